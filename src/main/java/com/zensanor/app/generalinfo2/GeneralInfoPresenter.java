/*
 * Loads the page config and then the notifications, and pushes each result to the GeneralInfoView.
 * attachViewModel stores the view model and starts the config fetch. If the config is loaded,
 * non-null and has a general-info node, the header is shown first. Notifications are then fetched,
 * reversed and shown with that same node. Any failure or missing piece ends the chain without
 * calling the view.
 */
package com.zensanor.app.generalinfo2;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.Notification;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.Collections;
import java.util.List;

public final class GeneralInfoPresenter implements GeneralInfoContract.ViewModelAttacher {

    private MPRepository repository;
    private GeneralInfoViewModel viewModel;

    GeneralInfoContract.GeneralInfoView view;

    public GeneralInfoPresenter(MPRepository repository, GeneralInfoContract.GeneralInfoView view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    final public void attachViewModel(GeneralInfoViewModel viewModel) {
        this.viewModel = viewModel;

        repository.fetchFusionConfig(result -> {this.onConfigLoaded(result);});
    }

    private void onConfigLoaded(Result result) {
        if (result.isSuccess()) {
            FusionConfigModel config = (FusionConfigModel) result.value;

            if (config != null) {
                if (config.getGeneralInfoPageConfig() != null) {
                    view.showHeader(config.getGeneralInfoPageConfig());

                    repository.fetchNotifications(new ResultCallback<List<Notification>>() {
                        @Override
                        public void onComplete(Result<List<Notification>> result) {
                            if (result.isSuccess()) {
                                List<Notification> data = result.value;
                                // Reverses the fetched list in place, so a list delivered as [a,
                                // b, c] is shown as [c, b, a]. The list must be mutable.
                                Collections.reverse(data);
                                view.showNotifications(config.getGeneralInfoPageConfig(), data);
                            }
                        }
                    });
                }
            }
        }
    }

}
