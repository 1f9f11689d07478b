/*
 * Loads the shared app config and, when it has a general-info page section, sends the current item
 * to the view in four steps: header style, HTML body, photo URL, then assets. present must run
 * first, since the config callback reads the item it stores. Asset downloads and the base URL are
 * passed straight through to the repository.
 */
package com.zensanor.app.ui.generalinfo.detail;

import com.zensanor.app.ui.generalinfo.detail.InfoDetailContract.InfoDetailPresenter;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailContract.InfoDetailView;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.Information;
import com.zensanor.data.MPRepository;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

public final class InfoDetailPresenterImpl implements InfoDetailPresenter {

    private MPRepository repository;
    private InfoDetailView view;
    private InfoDetailViewModel viewModel;
    private Information info;

    public InfoDetailPresenterImpl(MPRepository repository, InfoDetailView view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void present(InfoDetailViewModel vm, Information config) {
        this.viewModel = vm;
        this.info = config;

        repository.fetchFusionConfig(this::onConfigLoaded);
    }

    private void onConfigLoaded(Result configResult) {
        // A failed result, a null value or a missing general-info section leaves the view
        // untouched.
        if (configResult.isSuccess() && configResult.value != null) {
            FusionConfigModel config = (FusionConfigModel) configResult.value;

            if(config != null) {
                if(config.getGeneralInfoPageConfig() != null) {
                    this.view.showConfig(config.getGeneralInfoPageConfig());
                    // The body goes to the web view as HTML; the page config styles only the
                    // header and asset list.
                    this.view.showHtml(info.getContent());
                    this.view.showImage(info.getPhotoUrl());
                    this.view.showAssets(config.getGeneralInfoPageConfig(), info.getAssets());
                }
            }
        }
    }

    @Override
    public void downloadAsset(String url, ResultCallback<String> callback) {
        this.repository.downloadAsset(url, callback);
    }

    @Override
    public String getBaseUrl() {
        return this.repository.prefs.getBaseUrl();
    }
}
