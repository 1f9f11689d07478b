/*
 * Registers a silent, minimum-importance notification channel and returns a Notification.Builder
 * bound to it, used for MatchService's ongoing status notice. Registration repeats on every call,
 * which the platform permits for an existing channel id.
 */
package com.zensanor.services.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * TargetApi only silences lint; callers must check for O or later first, as MatchService does.
 */
@TargetApi(Build.VERSION_CODES.O)
public final class NotificationChannelHelper {

    public static Notification.Builder createNotificationBuilder(Context context) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "Notification";
        String channelName = "Notification";
        int importance = NotificationManager.IMPORTANCE_NONE;

        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        // Importance ends at IMPORTANCE_MIN, overriding the IMPORTANCE_NONE passed to the
        // constructor.
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_MIN);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);
        notificationChannel.setBypassDnd(false);
        notificationChannel.setSound(null, null);
        notificationManager.createNotificationChannel(notificationChannel);

        return new Notification.Builder(context, channelId);
    }

}
