/*
 * Connects the attendee screen's view to its presenter. The presenter is attached to a shared view
 * model and fills it with query results and filters. It calls back into the view to style the
 * screen or to re-observe the list.
 */
package com.zensanor.app.attendee;

import com.zensanor.data.models.retrofitted.config.nodes.AttendeePageConfig;
import com.zensanor.data.models.retrofitted.objects.Attendee;

public interface AttendeeContract {

    interface AttendeeView {

        void refreshList();

        void applyConfig(AttendeePageConfig config);

    }

    interface AttendeePresenter {

        void attach(AttendeeViewModel viewModel);

        void refresh();

        void loadData();

        void loadAttendee(int userId);

        void updateFilters();

        String getTitle();

        void requestConnection(Attendee attendee);

        void cancelConnection(Attendee attendee);

    }
}
