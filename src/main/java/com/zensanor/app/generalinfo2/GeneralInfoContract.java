/*
 * Contract between the general-info presenter and its screen. The presenter receives the view
 * model to start loading, then calls back the view with header styling and notifications.
 */
package com.zensanor.app.generalinfo2;

import com.zensanor.data.models.retrofitted.config.nodes.GeneralInfoPageConfig;
import com.zensanor.data.models.retrofitted.objects.Notification;

import java.util.List;

public interface GeneralInfoContract {

    interface GeneralInfoView {

        void showHeader(GeneralInfoPageConfig config);

        void showNotifications(GeneralInfoPageConfig config, List<Notification> data);

    }

    interface ViewModelAttacher {

        void attachViewModel(GeneralInfoViewModel viewModel);

    }

}
