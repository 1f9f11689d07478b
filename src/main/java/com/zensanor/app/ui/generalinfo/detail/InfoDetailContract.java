/*
 * Defines both sides of the general-info detail screen. The view receives the header style, HTML
 * body, photo URL and assets to render. The presenter loads that data, gives the base URL and
 * downloads asset files.
 */
package com.zensanor.app.ui.generalinfo.detail;

import com.zensanor.data.models.retrofitted.config.nodes.GeneralInfoPageConfig;
import com.zensanor.data.models.retrofitted.objects.Asset;
import com.zensanor.data.models.retrofitted.objects.Information;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;

public interface InfoDetailContract {
    interface InfoDetailView {
        void showConfig(GeneralInfoPageConfig config);
        void showAssets(GeneralInfoPageConfig config, ArrayList<Asset> assets);
        void showImage(String imageUrl);
        void showHtml(String html);
    }
    interface InfoDetailPresenter {
        String getBaseUrl();
        /**
         * Keeps the view model and item, then starts the config load whose result drives the
         * view's show calls.
         */
        void present(InfoDetailViewModel vm, Information config);
        void downloadAsset(String url, ResultCallback<String> callback);
    }
}
