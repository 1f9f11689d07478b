// Stand-in for OneSignal (obfuscated name `ak`; not served). Keeps the push flag, the tags, the player
// id and the handlers in memory; no network. Ids arrive only through setIds, a notification
// opening only through fireNotificationOpened.
package com.onesignal;

import java.util.ArrayList;
import java.util.List;

public class ak {
    public interface g {
        void a(String playerId, String registrationId);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(String payloadJson);
    }

    public static boolean subscribed = true;
    public static String tags;
    public static String playerId;
    public static String registrationId;
    public static final List<g> idsHandlers = new ArrayList<>();
    public static NotificationOpenedHandler openedHandler;

    /** setSubscription */
    public static void a(boolean enable) {
        subscribed = enable;
    }

    /** idsAvailable: called back now if ids are known, else once they arrive */
    public static void a(g handler) {
        if (playerId != null) {
            handler.a(playerId, registrationId);
        } else {
            idsHandlers.add(handler);
        }
    }

    /** sendTags(String json) */
    public static void b(String json) {
        tags = json;
    }

    public static void setIds(String player, String registration) {
        playerId = player;
        registrationId = registration;
        List<g> pending = new ArrayList<>(idsHandlers);
        idsHandlers.clear();
        for (g h : pending) {
            h.a(player, registration);
        }
    }

    public static void setNotificationOpenedHandler(NotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static void fireNotificationOpened(String payloadJson) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(payloadJson);
        }
    }
}
