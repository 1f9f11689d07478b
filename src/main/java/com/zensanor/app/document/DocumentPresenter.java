/*
 * Decides how a chosen document asset is shown, then loads the app config to style its header.
 * onAssetChosen shows the pager for pdf, the image view for jpg, jpeg, png or gif (ignoring case),
 * and neither for any other extension. In every case it then requests the config, and
 * onConfigLoaded calls showHeader only when the result succeeded and carries a general info page
 * config.
 */
package com.zensanor.app.document;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.utils.result.Result;

public final class DocumentPresenter implements DocumentContract.DocumentCallback {
    private MPRepository repository;
    private DocumentContract.DocumentView view;
    private FusionConfigModel config;

    private String source;
    private DocumentViewModel viewModel;

    public DocumentPresenter(MPRepository repository, DocumentContract.DocumentView view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void onAssetChosen(DocumentViewModel viewModel, String source, Asset asset) {
        this.viewModel = viewModel;
        this.source = source;

        if (asset.getAssetExtension().equalsIgnoreCase("pdf")) {
            view.showPager();
        } else {
            String ext = asset.getAssetExtension();
            boolean isImage = ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("jpeg") || ext.equalsIgnoreCase("png") || ext.equalsIgnoreCase("gif");
            if (isImage) {
                view.showImage();
            }
        }
        repository.fetchFusionConfig(result -> onConfigLoaded(result));
    }

    private void onConfigLoaded(Result result) {
        // A failed or empty result leaves the header unstyled.
        if (!result.isSuccess() || result.value == null) {
            return;
        }

        config = (FusionConfigModel) result.value;
        if (config == null || config.getGeneralInfoPageConfig() == null) {
            return;
        }

        view.showHeader(config.getGeneralInfoPageConfig());
    }
}
