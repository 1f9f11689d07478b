/*
 * Links the belly bar screen and its presenter: the presenter gets the view model through attach
 * and returns page config, colours and bar items through showConfig.
 */
package com.zensanor.app.ui.home.belly.bar;

import com.zensanor.data.models.navigation.BellyBarItem;
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig;

import java.util.List;

public interface BellyBarContract {
    interface View2 {
        void showConfig(HomePageConfig homePageConfig, ColorConfig colorConfig, List<BellyBarItem> items );
    }
    interface Presenter {
        void attach(BellyBarViewModel viewModel);
    }
}
