/*
 * Loads the config first and, only when it has a general info page section, styles the header and
 * then fetches the information items, passing on the active ones. A failed load at either step
 * shows nothing. onInfoViewed logs a view entry for an item.
 */
package com.zensanor.app.generalinfo;

import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.Information;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class GeneralInfoPresenter implements GeneralInfoContract.Presenter {
    private MPRepository repository;

    GeneralInfoContract.View2 view;

    public GeneralInfoPresenter(MPRepository repository, GeneralInfoContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }


    @Override
    public void attach() {
        repository.fetchFusionConfig(this::onConfigLoaded);

    }


    private void onConfigLoaded(Result<FusionConfigModel> result) {
        if (result.isSuccess()) {
            FusionConfigModel config = result.value;

            // A config without the page section stops here silently, so the list is never
            // requested.
            if (config == null || config.getGeneralInfoPageConfig() == null) {

                return;
            }

            view.showConfig(config.getGeneralInfoPageConfig());

            repository.fetchGeneralInfo(new ResultCallback<List<Information>>() {
                @Override
                public void onComplete(Result<List<Information>> result) {
                    if (result.isSuccess()) {
                        List<Information> informations = result.value;
                        List<Information> filteredInformations = new ArrayList<>();
                        // Keeps items whose active value is exactly 1; for items with values 1, 0,
                        // 1 the view gets the first and third, in their original order.
                        for (Information information : informations) {
                            if (information.getActive() == 1) {
                                filteredInformations.add(information);
                            }
                        }
                        view.showList(config.getGeneralInfoPageConfig(), filteredInformations);
                    }

                }
            });
        }
    }

    @Override
    public void onInfoViewed(Information information) {
        // The event id is concatenated directly before the path, so with event id abc and link
        // value 7 the target is abcgeneral-information/?page=7.
        repository.logActivityWithId("viewed", "general-information",
            repository.getEventId() + "general-information/?page=" + information.getLinkValue(),
            "source: " + repository.getEventId() + "general-information", information.getContentID());
    }
}
