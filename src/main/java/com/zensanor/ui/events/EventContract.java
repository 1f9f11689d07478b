package com.zensanor.ui.events;

import com.zensanor.data.models.retrofitted.EventConfigModel;

import java.util.List;

/**
 * Event selection: find the event by its name or its code, then pick it.
 */
public interface EventContract {

    interface View2 {

        void showEvents(List<EventConfigModel> events);

        void showMessage(String message);

        /**
         * The picked event is stored; the login selection screen opens for it.
         */
        void openLogin(EventConfigModel event);
    }

    interface Presenter {

        /**
         * Looks the text up as an event name, and as an event code when no name matches.
         */
        void search(String text);

        void select(EventConfigModel event);
    }
}
