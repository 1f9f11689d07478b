/*
 * Defines the two sides of the dashboard screen. The view side receives pushed colours, images,
 * banners, belly bar, web content, tiles or navigation, and network-list visibility. The config
 * source receives the HomeViewModel and answers theme, API, network and event-id queries.
 * DashboardFragment implements the view and hands its view model to the config source in
 * onViewCreated.
 */
package com.zensanor.app.dashboard;

import androidx.fragment.app.Fragment;

import com.zensanor.app.webview2.SponsorWebViewFragment;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.ThemeSettings;
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig;
import com.zensanor.data.models.retrofitted.objects.Tile;

import java.util.List;

public interface DashboardContract {

    interface DashboardView {
        void setBackgroundColor(int color);

        void setHeaderImage(String url);

        void setFooterImage(String url);

        void hideBellyBar();

        void showBellyBar(Fragment container, int height);

        void showWebContent(String url, int webViewBottom);

        /**
         * The position string picks the slot. DashboardFragment handles "top", "middle" and
         * "bottom" and ignores any other value.
         */
        void showRotatingBanner(SponsorWebViewFragment sponsorWebViewFragment, String top, int rotatingImageBannerTop);

        void showNavigation(List<NavigationItem> navItemList, HomePageConfig homeConfig, ColorConfig colorConfig);

        void showTiles(List<Tile> moduleList);

        void showBottomFragment(Fragment container);

        void requestRefresh();

        void setNetworkVisibility(boolean isNearbyEnabled, boolean isMatchedEnabled);
    }


    interface ConfigSource {
        void setViewModel(HomeViewModel viewModel);

        ThemeSettings getThemeSettings();

        boolean isNetworkEnabled();

        ApiSettings getApiSettings();

        String getEventId();
    }

}
