/*
 * Drives the dashboard view from the loaded fusion configuration and API settings once a view
 * model is attached, covering pulse web content, header background, featured image, footer image,
 * tiles or navigation items, rotating banner, belly bar, bottom web view and network visibility.
 * setViewModel is the entry point and returns early without touching the view when a required
 * config node is missing. Tiles and navigation items arrive through repository callbacks, which
 * style each item from the page and color config before handing it to the view. The accessDenied
 * flag is shared by every callback, so a 403 requests at most one refresh and suppresses results
 * that arrive afterwards.
 */
package com.zensanor.app.dashboard;

import com.zensanor.app.ui.home.belly.banner.BellyBannerFragment;
import com.zensanor.app.ui.home.belly.bar.BellyBarFragment;
import com.zensanor.app.webview2.SponsorWebViewFragment;
import com.zensanor.app.webview2.WebViewFragment;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.config.ThemeSettings;
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig;
import com.zensanor.data.models.retrofitted.config.nodes.EventConfig;
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig;
import com.zensanor.data.models.retrofitted.objects.Tile;
import com.zensanor.utils.AppUtils;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class HomePresenter implements DashboardContract.ConfigSource {

    /**
     * Set on the first 403 and never cleared here, so later successful results are dropped and no
     * further refresh is requested.
     */
    boolean accessDenied = false;
    DashboardContract.DashboardView view;
    FusionConfigModel fusionConfig;

    private MPRepository repository;

    private ThemeSettings themeSettings;
    private ApiSettings apiSettings;

    private HomeViewModel viewModel;

    /**
     * Only stores its arguments; nothing is shown until setViewModel runs.
     */
    public HomePresenter(MPRepository repository, DashboardContract.DashboardView view,
                         FusionConfigModel fusionConfigModel, ThemeSettings themeSettings,
                         ApiSettings apiSettings
    ) {
        this.repository = repository;
        this.view = view;

        this.fusionConfig = fusionConfigModel;
        this.themeSettings = themeSettings;
        this.apiSettings = apiSettings;
    }


    /**
     * Returns the repository's full API URL.
     */
    @Override
    public final String getEventId() {
        return repository.getFullApiUrl();
    }

    @Override
    public final ApiSettings getApiSettings() {
        return apiSettings;
    }

    @Override
    public final ThemeSettings getThemeSettings() {
        return themeSettings;
    }


    /**
     * The view model is stored before the null checks, so it is kept even when the config is
     * incomplete and nothing else is shown.
     */
    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        if (fusionConfig == null || apiSettings == null) {
            return;
        }

        EventConfig eventConfig = fusionConfig.getEventConfigModel();
        final HomePageConfig pageConfig = fusionConfig.getHomePageConfig();
        final ColorConfig colorConfig = fusionConfig.getColorConfig();

        if (eventConfig == null || pageConfig == null || colorConfig == null) {
            return;
        }


        // The pulse web content uses the page config's pulse height.
        if (!eventConfig.getPulseURL().isEmpty()) {
            view.showWebContent(eventConfig.getPulseURL(), pageConfig.getPulseHeight());
        }


        // With no background image, the header falls back to the color at index 24 of the color
        // config.
        if (pageConfig.getBackgroundImage().isEmpty()) {
            view.setBackgroundColor(colorConfig.getColorByIndex(24));
        } else {
            view.setHeaderImage(pageConfig.getBackgroundImage());
        }

        // A null message tells observers there is no featured image to show.
        if (pageConfig.getFeaturedImage().isEmpty()) {
            viewModel.postMessage(null);
        } else {

            String currentEventName = "rfcontainer";
            String featuredImage = pageConfig.getFeaturedImage();

            // In the admin build, a featured image that is not a URL is shown as a placeholder
            if (currentEventName.equalsIgnoreCase("mpadmin")) {
                if (!featuredImage.matches("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")) {

                    viewModel.postMessage("admin_feat_image");
                } else viewModel.postMessage(pageConfig.getFeaturedImage());
            } else viewModel.postMessage(pageConfig.getFeaturedImage());


        }

        if (!pageConfig.getBellyImage().isEmpty()) {
            view.setFooterImage(pageConfig.getBellyImage());
        }

        // These flags record which asynchronous load was started, and the bottom web view check
        // further down reads them.
        boolean pulseLoaded = false;
        boolean navigationLoaded = false;

        // Pulse tiles take precedence, so navigation items are fetched only when pulse is off and
        // either quick links or icons are enabled.
        if (pageConfig.isPulseEnabled()) {
            pulseLoaded = true;
            repository.fetchPulseTiles(result -> applyTiles(pageConfig, colorConfig, result));
        } else if (!pageConfig.isPulseEnabled()) {
            if (eventConfig.getQuickLinksEnabled() || pageConfig.isIconEnabled()) {
                navigationLoaded = true;

                repository.fetchNavigationItemsFromServer(new ResultCallback<List<NavigationItem>>() {
                    @Override
                    public final void onComplete(Result<List<NavigationItem>> result) {
                        // Failures and any result arriving after a 403 are dropped; only a 403
                        // seen before access was denied triggers the single refresh.
                        if (!result.isSuccess() || accessDenied) {

                            // A 403 asks the view to refresh, only once
                            if ((result.errorCode == 403) && !accessDenied) {
                                accessDenied = true;
                                view.requestRefresh();
                            }
                            return;
                        }
                        List<NavigationItem> value = result.value;

                        for (NavigationItem item : value) {
                            // Styling needs the quick link title font: its own color is used when
                            // set, otherwise color index 6, and icons get raw color index 7 unless
                            // items are shown as tiles.
                            if (pageConfig.getQuickLinkTitleFont() != null) {
                                if (!pageConfig.getQuickLinkTitleFont().getFontColorString().isEmpty()) {
                                    item.setFontColor(pageConfig.getQuickLinkTitleFont().getFontColor());
                                } else {
                                    item.setFontColor(colorConfig.getColorByIndex(6));
                                }

                                if (!AppUtils.usesNavigationTiles()) {
                                    item.setIconColor(colorConfig.getRawColorByIndex(7));
                                }
                            }


                            // Items without a background color take raw color index 5, whether or
                            // not a title font is configured.
                            if (item.getBackgroundColor().isEmpty()) {
                                item.setBackgroundColor(colorConfig.getRawColorByIndex(5));
                            }
                        }

                        if (AppUtils.usesNavigationTiles()) {
                            // Navigation items are shown as tiles instead
                            ArrayList<Tile> tiles = new ArrayList<>();
                            int index = 0;
                            // Positions follow list order from zero, so three items get positions
                            // 0, 1 and 2.
                            for (NavigationItem item : value) {
                                // Masking with 0xffffff keeps only the low 24 bits, dropping the
                                // alpha byte: 0xFF336699 becomes 0x336699.
                                int navigationIconcolor = item.getIconColorValue() & 0xffffff;
                                String navigationIconString = String.format("", navigationIconcolor);

                                Tile tile = new Tile();
                                // The top bar color is copied only when it is present and
                                // non-empty, so the tile keeps its own default otherwise.
                                if (item.getTopBarColor() != null) {
                                    if (!item.getTopBarColor().isEmpty()) {
                                        tile.setTopBarColor(item.getTopBarColor());
                                    }
                                }
                                tile.setBgColor(item.getBackgroundColor());
                                tile.setContentType(item.getContentType());
                                tile.setWebLink(item.getWebviewURL());
                                // Every generated tile gets the same fixed aspect ratio of 0.7.
                                tile.setAspectRatio(0.7);
                                // An empty icon falls back to the item's FontAwesome name.
                                String iconString = (item.getIcon().isEmpty()) ? item.getFontAwesome() : item.getIcon();
                                tile.setIcon(iconString);

                                tile.setFooter(item.getTitle());
                                // A font size of zero means unset, so the tile keeps its default
                                // footer size.
                                if (pageConfig.getQuickLinkTitleFont().getFontSize() != 0)
                                    tile.setFooterFontSize(pageConfig.getQuickLinkTitleFont().getFontSize());
                                tile.setFooterFontName(fusionConfig.getNavigationDrawerConfig().getMainMenuTitleFont().getFontName());
                                tile.setFooterFontColor(navigationIconString);
                                tile.setTileType("Normal Tile (default)");
                                tile.setIconSize(pageConfig.getQuickLinkIconFont().getFontSize());
                                tile.setBodyFontColor(navigationIconString);
                                tile.setPosition(index);
                                tiles.add(tile);
                                index++;
                            }
                            view.showTiles(tiles);
                        } else {
                            view.showNavigation(value, pageConfig, colorConfig);
                        }
                    }
                });
            }
        }

        // The rotating banner needs both a header and a position; its height is passed to both the
        // fragment and the view.
        if (pageConfig != null && !pageConfig.getRotatingHeader().isEmpty() && !pageConfig.getRotatingBannerPosition().isEmpty()) {
            SponsorWebViewFragment bannerFragment = SponsorWebViewFragment.newInstance(pageConfig.getRotatingHeader(), pageConfig.getBannerHeight(), repository.getFullApiUrl());
            String bannerPosition = pageConfig.getRotatingBannerPosition();
            view.showRotatingBanner(bannerFragment, bannerPosition, pageConfig.getBannerHeight());
        }


        // Either the container build or an enabled belly bar with a positive height shows the bar
        // fragment. With the bar disabled, a non-empty event name and a height of 50, the banner
        // fragment is shown at height 50. In every other case the bar is hidden.
        if (AppUtils.isRfContainer() || (apiSettings.shouldDisplayBellyBar() && pageConfig.getBellyHeight() > 0)) {
            view.showBellyBar(BellyBarFragment.newInstance(), pageConfig.getBellyHeight());
        } else if (!apiSettings.shouldDisplayBellyBar() && !eventConfig.getEventName().isEmpty() && pageConfig.getBellyHeight() > 0) {

            view.showBellyBar(BellyBannerFragment.newInstance(), pageConfig.getBellyHeight());
        } else {
            view.hideBellyBar();
        }


        // The bottom web view is considered when the config asks for it or when neither pulse nor
        // navigation was loaded, and is shown only if pulse and quick links are off and the web
        // view is enabled.
        if (pageConfig.shouldLoadWebview() || (!pulseLoaded && !navigationLoaded)) {
            if (pageConfig != null) {
                if (!pageConfig.isPulseEnabled() && !eventConfig.getQuickLinksEnabled() && pageConfig.isWebViewEnabled()) {
                    WebViewFragment webFragment = WebViewFragment.newInstance(repository.getEventId() + "", repository.getFullApiUrl(), repository.getEventId());
                    view.showBottomFragment(webFragment);
                }
            }
        }

        // Network visibility uses the API settings passed at construction, not the ones fetched
        // just below.
        view.setNetworkVisibility(apiSettings.isNearMeEnabled(), apiSettings.isNetworkMatchesEnabled());

        // The fetched settings are only checked for errors here; a successful result changes
        // nothing in this presenter.
        repository.fetchApiSettings(apiSettingsResult -> {
            handleError(apiSettingsResult);
        });
    }

    /**
     * Success is ignored; a failure requests a refresh only for the first 403, and any other error
     * code is dropped silently.
     */
    private void handleError(Result<?> apiSettingsResult) {
        if (apiSettingsResult.isSuccess()) {
            return;
        }
        if ((apiSettingsResult.errorCode == 403) && !accessDenied) {
            accessDenied = true;
            view.requestRefresh();
        }
    }

    /**
     * Fills missing font settings on each pulse tile from the page's tile fonts, caches tiles that
     * changed and shows the list. The result value is cast to a list of tiles without a check.
     */
    private void applyTiles(HomePageConfig pageConfig, ColorConfig colorConfig, Result<?> result) {
        if (result.isSuccess() && !accessDenied) {
            List<Tile> value = (List<Tile>) result.value;
            HomePageConfig.TileFontItem tileFontItem = null;
            // The page's own tile font item wins; the default tile fonts are used only when it is
            // null.
            if (pageConfig.getTileFontItem() != null) {
                tileFontItem = pageConfig.getTileFontItem();
            } else {
                tileFontItem = pageConfig.getDefaultTileFonts();
            }

            // Without any font item the tiles are shown exactly as received.
            if (tileFontItem != null) {
                for (Tile tile : value) {

                    // Set when the tile got defaults filled in and has to be cached again
                    boolean cacheTile = false;

                    // In the container build every tile gets the background from raw color index
                    // 25, an empty body takes the tile title, and the tile is always re-cached.
                    if (AppUtils.isRfContainer()) {
                        tile.setBgColor(colorConfig.getRawColorByIndex(25));
                        int bodyColor = colorConfig.getColorByIndex(25);
                        if (tile.getBody().isEmpty()) {
                            tile.setBody(tile.getTileTitle());
                        }
                        cacheTile = true;
                    }


                    tile.setIconTypefaceFamily(pageConfig.getQuickLinkIconFont().getFontName());
                    // Header defaults apply only when the tile has header text; a blank name or
                    // color, or a size of zero, counts as unset.
                    if (!tile.getHeader().isEmpty()) {
                        if (tile.getHeaderFontName().isEmpty()) {
                            tile.setHeaderFontName(tileFontItem.getHeader().getFont());
                            cacheTile = true;
                        }
                        if (tile.getHeaderFontColor().isEmpty()) {
                            tile.setHeaderFontColor(tileFontItem.getHeader().getColor());
                            cacheTile = true;
                        }
                        if (tile.getHeaderFontSize() == 0) {
                            tile.setHeaderFontSize(tileFontItem.getHeader().getSize());
                            cacheTile = true;
                        }
                    }

                    if (!tile.getBody().isEmpty()) {
                        if (tile.getBodyFontName().isEmpty()) {
                            tile.setBodyFontName(tileFontItem.getBody().getFont());
                            cacheTile = true;
                        }
                        if (tile.getBodyFontColor().isEmpty()) {
                            tile.setBodyFontColor(tileFontItem.getBody().getColor());
                            cacheTile = true;
                        }
                        if (tile.getBodyFontSize() == 0) {
                            tile.setBodyFontSize(tileFontItem.getBody().getSize());
                            cacheTile = true;
                        }
                    }

                    // The icon size is always overwritten from the font item, and this alone does
                    // not mark the tile for caching.
                    tile.setIconSize(tileFontItem.getIcon().getSize());

                    if (!tile.getFooter().isEmpty()) {
                        if (tile.getFooterFontName().isEmpty()) {
                            tile.setFooterFontName(tileFontItem.getFooter().getFont());
                            cacheTile = true;
                        }
                        if (tile.getFooterFontColor().isEmpty()) {
                            tile.setFooterFontColor(tileFontItem.getFooter().getColor());
                            cacheTile = true;
                        }
                        if (tile.getFooterFontSize() == 0) {
                            tile.setFooterFontSize(tileFontItem.getFooter().getSize());
                            cacheTile = true;
                        }
                    }

                    // Only tiles that received a default value are written back to the repository.
                    if (cacheTile) {
                        repository.cacheTile(tile);
                    }

                }
            }
            this.view.showTiles(value);
            return;
        }

        // A failed result requests a refresh only for the first 403; a success arriving after
        // access was denied also ends here without showing tiles.
        if ((result.errorCode == 403) && !accessDenied) {
            accessDenied = true;
            view.requestRefresh();
        }
    }


    /**
     * Returns true only when the home page layout equals "offsetPulse", ignoring case; a missing
     * config, page config or layout gives false.
     */
    @Override
    public final boolean isNetworkEnabled() {
       if (fusionConfig == null) {
          return false;
       }

       if (fusionConfig.getHomePageConfig() == null) {
          return false;
       }

       final HomePageConfig pageConfig = fusionConfig.getHomePageConfig();
       if (pageConfig.getLayout() == null) {
          return false;
       }


       return pageConfig.getLayout().equalsIgnoreCase("offsetPulse");
    }
}
