// Stand-in for OneSignal's OneSignal class (push; not served). Keeps the ids handlers; no network.
package com.onesignal;

public class OneSignal {
    public interface IdsAvailableHandler {
        void idsAvailable(String playerId, String registrationId);
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
        // Fires only after ak.setIds supplies ids, since nothing here registers with a server.
        ak.a(handler::idsAvailable);
    }
}
