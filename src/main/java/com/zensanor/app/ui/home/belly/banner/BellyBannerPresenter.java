/*
 * Fetches the fusion config when attached and forwards its home page, colour and event sections to
 * the view. A failed result or a null value sends nothing to the view.
 */
package com.zensanor.app.ui.home.belly.banner;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.utils.result.Result;

public final class BellyBannerPresenter implements BellyBannerContract.Presenter {

    private MPRepository repository;
    private BellyBannerViewModel viewModel;


    private BellyBannerContract.View2 view;


    public BellyBannerPresenter(MPRepository repository, BellyBannerContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public final void attach(BellyBannerViewModel viewModel) {
        this.viewModel = viewModel;

        // The repository reports back through handleResult.
        repository.fetchFusionConfig(this::handleResult);
    }

    private void handleResult(Result result) {
        // On success the value is treated as a FusionConfigModel and all three sections are read
        // from it.
        if (result.isSuccess() && result.value != null) {

            view.showConfig(((FusionConfigModel)result.value).getHomePageConfig(),
                           ((FusionConfigModel)result.value).getColorConfig(),
                           ((FusionConfigModel)result.value).getEventConfigModel());

        }
    }


}
