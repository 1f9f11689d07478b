/*
 * On attach, uses the config it was built with to set the bar's background colour and choose where
 * bar items are fetched from, then passes the items, home page config and colours to the view.
 * With no config, attach only stores the view model and nothing is fetched.
 */
package com.zensanor.app.ui.home.belly.bar;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.navigation.BellyBarItem;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.List;

public final class BellyBarPresenter implements BellyBarContract.Presenter {

    private MPRepository repository;
    private BellyBarViewModel viewModel;

    private FusionConfigModel config;

    private BellyBarContract.View2 view;
    /**
     * Default height, replaced in attach from the home page config.
     */
    private int bellyHeight = 55;

    public BellyBarPresenter(MPRepository repository, BellyBarContract.View2 view, FusionConfigModel config ) {
        this.repository = repository;
        this.view = view;
        this.config = config;
    }

    @Override
    public final void attach(BellyBarViewModel viewModel) {
        this.viewModel = viewModel;

        if (this.config == null)
            return;

        ColorConfig colors = config.getColorConfig();


        if (colors != null) {
            // setValue delivers the colour to the fragment's observer; without a colour config it
            // stays unset.
            viewModel.backgroundColor.setValue(colors.getColorByIndex(3));
        }

        // getHomePageConfig is used without a null check.
        bellyHeight = config.getHomePageConfig().getBellyHeight();
        ResultCallback callback = (result) -> handleResult(colors, result);

        // RF containers use fetchBellyBarItems, all others fetchBellyBarItemsFromNetwork; both
        // report to the same callback.
        if (AppUtils.isRfContainer()) {
            repository.fetchBellyBarItems(callback);
        } else {
            repository.fetchBellyBarItemsFromNetwork(callback);
        }
    }

    @SuppressWarnings("unchecked")
    private void handleResult(ColorConfig colors, Result result) {
        // A failure sends nothing; on success the value is cast to a list unchecked, and colours
        // may still be null when passed on.
        if (result.isSuccess()) {
            List<BellyBarItem> items = (List<BellyBarItem>) result.value;

            HomePageConfig homePageConfig = config.getHomePageConfig();

           view.showConfig(homePageConfig, colors, items);
        }
    }
}
