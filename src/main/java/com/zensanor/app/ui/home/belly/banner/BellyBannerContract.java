/*
 * Links the banner screen and its presenter: the presenter receives the view model through attach
 * and later pushes home page, colour and event configs back through showConfig.
 */
package com.zensanor.app.ui.home.belly.banner;

import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.EventConfig;
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig;

public interface BellyBannerContract {
    interface View2 {
        void showConfig(HomePageConfig homePageConfig, ColorConfig colorConfig, EventConfig eventConfigModel );
    }
    interface Presenter {
        void attach(BellyBannerViewModel viewModel);
    }
}
