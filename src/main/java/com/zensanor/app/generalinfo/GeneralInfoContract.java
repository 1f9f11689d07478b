/*
 * Splits the general info screen into a View2 that styles the header and lists items, and a
 * Presenter that loads them on attach and records each viewed item.
 */
package com.zensanor.app.generalinfo;

import com.zensanor.data.models.retrofitted.config.nodes.GeneralInfoPageConfig;
import com.zensanor.data.models.retrofitted.objects.Information;

import java.util.List;

public interface GeneralInfoContract {

    interface View2 {

        void showList(GeneralInfoPageConfig config, List<Information> informationList);

        void showConfig(GeneralInfoPageConfig generalInfoConfig);
    }

    interface Presenter {

        void attach();

        void onInfoViewed(Information information);
    }
}
