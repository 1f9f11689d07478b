/*
 * Declares the two roles behind a web-view screen: a presenter that supplies URLs and checks
 * links, and a navigator that shows native detail content or hands URLs onward.
 */
package com.zensanor.app.webview3;

import com.zensanor.data.models.navigation.NavigationItem;
import com.zensanor.data.models.retrofitted.objects.FloorPlan;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;

public interface WebViewContract {

    interface Presenter {
        String getHomeUrl();

        void setCurrentUrl(String url);

        /**
         * Answers asynchronously through the callback; WebViewFragment treats a non-null value and
         * a null value as separate routing cases.
         */
        void checkUrl(String url, ResultCallback<Boolean> callback);

        String getBaseUrl();
    }
    interface ContentNavigator {

        void onRefresh();

        void showSession(Session session);

        void showNavigationItem(NavigationItem navigationItem);

        void showSpeaker(Speaker speaker);

        void showSponsor(Sponsor sponsor);

        void showFloorPlan(FloorPlan plan, ArrayList<Integer> unavailable);

        void showUrl(String url);
    }
}
