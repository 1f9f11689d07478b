/*
 * Declares how a sponsor list screen and its presenter talk to each other. The view asks the
 * Presenter to load, search, follow, unfollow or open sponsors. The presenter answers through View
 * callbacks that show the header, the tier index, the grouped sponsor sections, a sponsor's detail
 * or profile, or an error.
 */
package com.zensanor.app.sponsors;

import android.util.Pair;

import com.zensanor.data.models.retrofitted.config.nodes.sponsors.SponsorPageConfig;
import com.zensanor.data.models.retrofitted.objects.Sponsor;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;

public interface SponsorContract {

    interface Presenter {
        void loadSponsors(SponsorViewModel sponsorViewModel, int listType, ArrayList<Integer> arrayList, String str);

        void addFavorite(Sponsor sponsor, ResultCallback<String> resultCallback);

        void openSponsor(Sponsor sponsor);

        void removeFavorite(Sponsor sponsor, ResultCallback<String> resultCallback);

        void search(String str);

        String getBaseUrl();
    }

    interface View {
        void openSponsorProfile(int i);

        void showError();

        void showHeader(SponsorPageConfig sponsorPageConfig);

        void showHeaderTiers(SponsorPageConfig sponsorPageConfig, ArrayList<String> arrayList);

        void showSponsorDetail(Sponsor sponsor);

        /**
         * Each pair holds a section heading and the sponsors listed under it. The fragment builds
         * one SponsorAdapter per pair, in list order.
         */
        void showSponsors(SponsorPageConfig sponsorPageConfig, ArrayList<Pair<String, ArrayList<Sponsor>>> arrayList);
    }
}
