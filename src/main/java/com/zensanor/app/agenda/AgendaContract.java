/*
 * Defines the agenda screen's two sides: AgendaView holds the display actions the presenter drives
 * (loading state, filter dialogs, opening sessions or links, sharing, messages), and
 * AgendaPresenter holds what the view calls to bind a view model, reload data and open filters. In
 * the presenter shown, the load methods read the model set by bind, so bind has to come first.
 */
package com.zensanor.app.agenda;

import com.zensanor.app.agenda.filter.FilterFragment;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.utils.result.ResultCallback;

import java.util.Date;

public interface AgendaContract {
    interface AgendaView {
        void showLoading();

        void hideLoading();

        void showFilters(FilterFragment filterDialogFragment);

        /**
         * The presenter passes its track ID here, taken from the view model's agenda type.
         */
        void setupAgenda(AgendaPageConfig agendaPageConfig, ApiSettings apiSettings, int selectedDate);

        void openSession(Session session);

        void openSessionUrl(Session session, String url);

        void openUrl(String url);

        void openMeetup();

        void shareText(String text);

        void showMessage(String message);

        void showConventionFilter();
    }

    interface AgendaPresenter {
        void bind(String source, AgendaViewModel model);

        void refresh();

        String getBaseUrl();

        void fetchSession(int id, ResultCallback<Session> callback);

        void addToCalendar();

        void setDate(Date date);

        void loadSessions();

        void loadFilters();

        void openFilters();
    }
}
