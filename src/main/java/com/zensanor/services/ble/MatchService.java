/*
 * Runs a repeating scan cycle that turns nearby Bluetooth devices into broadcast lists of matched
 * network users and nearby attendees. onBeaconServiceConnect installs a scan callback that fills
 * scannedDevices. Each onStartCommand call fetches settings, event config, attendees and network
 * users in nested callbacks. It then compares the devices gathered since the last cycle against
 * them, broadcasts the results, clears scannedDevices and sets an alarm that starts the service
 * again after scanPeriod milliseconds. The stop action tears this down: it stops ranging, clears
 * state, broadcasts an empty match list and cancels the pending restart.
 */
package com.zensanor.services.ble;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;

import com.zensanor.app.AppActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.ApiSettings;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.models.retrofitted.objects.Attendee;
import com.zensanor.data.models.retrofitted.objects.NetworkUser;
import com.zensanor.services.notification.NotificationChannelHelper;
import com.rodanandfields.convention2017.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.service.scanner.NonBeaconLeScanCallback;

public class MatchService extends LifecycleService implements BeaconConsumer {

    /**
     * Set by injection in onCreate and used by every fetch in the cycle, plus getUserId to exclude
     * the current user from results.
     */
    public MPRepository injector;
    private Region region;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder nearbyNotificationBuilder;
    /**
     * User ids already alerted with the nearby-match notification. Only the stop action clears it,
     * so each network user triggers the alert at most once between stops.
     */
    private ArrayList<Integer> notifiedUserIds = new ArrayList<>();

    /**
     * Minimum RSSI a device must reach to be counted; it is 0 until the first successful config
     * fetch and is replaced on every cycle that loads config.
     */
    private int rssiThreshold;
    /**
     * Both flags keep their previous values when the settings fetch fails, so nearby stays on and
     * network matches stay off until settings first load.
     */
    private boolean nearbyEnabled = true;
    private boolean networkMatchesEnabled = false;

    @Override
    public void onCreate() {
        ((BaseApplication) getApplicationContext()).appComponent.inject(this);

        // The BeaconManager is shared application-wide, so the parser change below affects every
        // user of it in the process.
        this.beaconManager = BeaconManager.getInstanceForApplication(this);
        // With no layouts registered, no advertisement is parsed as a beacon, so scans reach the
        // non-beacon callback installed in onBeaconServiceConnect.
        this.beaconManager.getBeaconParsers().clear();

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // region stays null until onBeaconServiceConnect runs, and ranging calls can throw; any
        // failure here is only logged so the rest of teardown still happens.
        try {
            beaconManager.stopRangingBeaconsInRegion(region);
            beaconManager.unbind(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        // Both null checks matter because a sticky restart can deliver a null intent, and an
        // intent may carry no action.
        if (intent != null && intent.getAction() != null &&
                intent.getAction().equalsIgnoreCase("com.rodanandfields.convention2017.STOP_NETWORK_SERVICE")) {
            try {
                beaconManager.stopRangingBeaconsInRegion(region);
                beaconManager.unbind(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clearing notifiedUserIds means users already alerted will alert again after the
            // service is next started.
            scannedDevices.clear();
            notifiedUserIds.clear();

            // An empty list under USER lets receivers drop any matches they are still showing.
            Intent intent1 = new Intent();
            intent1.setAction("com.exampleco.convention2017.MATCH_FOUND_ACTION");
            intent1.setPackage(getPackageName());
            intent1.putExtra("USER", new ArrayList<NetworkUser>());
            sendBroadcast(intent1);

            // Builds a PendingIntent equal to the one the cycle schedules (same request code 2 and
            // same component), so cancelling it and the alarm removes the pending restart.
            Intent intent2 = new Intent(getApplicationContext(), MatchService.class);
            PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);

            this.stopForeground(true);
            this.stopSelf();
            return START_NOT_STICKY;
        }

        // From O a started background service must call startForeground promptly; older versions
        // only post the same notification under id 1.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1,buildForegroundNotification(this));
        } else {
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(1, buildForegroundNotification(this));
        }

        // The fetches are nested so each step sees earlier results. A failed settings fetch keeps
        // the old flags and continues; a failed config fetch, a null event config or a failed
        // attendee fetch ends the chain without setting the alarm, so no further cycle is
        // scheduled.
        injector.fetchApiSettings(settingsResult -> {

            if(settingsResult.isSuccess() && settingsResult.value != null) {
                nearbyEnabled = ((ApiSettings) settingsResult.value).isNearMeEnabled();
                networkMatchesEnabled = ((ApiSettings) settingsResult.value).isNetworkMatchesEnabled();
            }

            injector.fetchFusionConfig(configResult -> {
                if (configResult.isSuccess()) {
                    if(((FusionConfigModel) configResult.value).getEventConfigModel() != null) {
                        // Value is in milliseconds and serves both as the scan window and, through
                        // scanPeriod, as the alarm delay.
                        int scanRate = ((FusionConfigModel) configResult.value).getEventConfigModel().getNearbyUpdateTime();

                        // Periods are pushed only on change; for example scanRate 8000 gives 8000
                        // ms scans with 11500 ms pauses, foreground and background alike. If
                        // config returns the default 10000, these setters are never called.
                        if(scanRate != scanPeriod) {
                            scanPeriod = scanRate;
                            beaconManager.setForegroundScanPeriod(scanPeriod);
                            beaconManager.setForegroundBetweenScanPeriod(scanPeriod + 3500);
                            beaconManager.setBackgroundScanPeriod(scanPeriod);
                            beaconManager.setBackgroundBetweenScanPeriod(scanPeriod + 3500);
                        }

                        rssiThreshold = ((FusionConfigModel) configResult.value).getEventConfigModel().getRssiThreshold();

                        // Binding leads to onBeaconServiceConnect, which installs the callback and
                        // starts ranging; later cycles skip this while still bound.
                        if (!beaconManager.isBound(this)) {
                            beaconManager.bind(this);
                        }

                        // Created once per onStartCommand and filled across every scanned device
                        // in this cycle, so one list holds results from all devices.
                        ArrayList<NetworkUser> matchedUsers = new ArrayList<>();
                        ArrayList<NetworkUser> nearbyUsers = new ArrayList<>();

                        injector.fetchAttendees(attendeesResult -> {

                            if (attendeesResult.isSuccess()) {

                                List<Attendee> attendees = (List<Attendee>) attendeesResult.value;

                                injector.fetchNetworkUsers(networkResult -> {

                                    if (networkResult.isSuccess()) {

                                        int myId = injector.getUserId();

                                        List<NetworkUser> networkUsers = (List<NetworkUser>) networkResult.value;

                                        // Snapshot of devices collected since the last clear;
                                        // devices the callback adds while this loop runs are not
                                        // evaluated and are removed by the clear further down.
                                        ArrayList<ScannedDevice> localDevices = new ArrayList<>(scannedDevices.values());

                                        for (ScannedDevice localDevice : localDevices) {
                                            // Removes every "_0" and then every underscore, e.g.
                                            // "Beac_12_0" becomes "Beac_12" and then "Beac12",
                                            // which is compared case-insensitively with stored
                                            // beacon ids.
                                            String beaconName = localDevice.name.replace("_0", "");
                                            String beaconId = beaconName.replace("_", "");

                                            // RSSI is a negative dBm value, so >= keeps stronger
                                            // signals: with a threshold of -70, a reading of -65
                                            // passes and -80 is skipped.
                                            if (localDevice.rssi >= rssiThreshold) {
                                                //check for network match
                                                if (networkMatchesEnabled) {
                                                    // Network users with a null beacon id are skipped;
                                                    // every other user whose id matches this device is
                                                    // checked.
                                                    for (NetworkUser networkUser : networkUsers) {
                                                        if (networkUser.getBeaconid() != null &&
                                                                networkUser.getBeaconid().equalsIgnoreCase(beaconId)) {
                                                            for (Attendee attendee : attendees) {
                                                                // The first attendee with the same user id supplies
                                                                // the profile data, provided it is not the current
                                                                // user; break stops the search there.
                                                                if (networkUser.getUserid().equals(attendee.getUserId()) && networkUser.getUserid() != myId) {
                                                                    NetworkUser matchedNetworkUser = new NetworkUser(attendee.getFirstName(),
                                                                            attendee.getLastName(), attendee.getPhoto(),
                                                                            attendee.getEmail(), attendee.getJobTitle(), attendee.getCompany(),
                                                                            attendee.getUserId(), attendee.getBeaconId());
                                                                    matchedUsers.add(matchedNetworkUser);
                                                                    break;
                                                                }
                                                            }
                                                            // The alert fires for any network user on a matching
                                                            // beacon, whether or not an attendee was added
                                                            // above, and only once per user id.
                                                            if (!notifiedUserIds.contains(networkUser.getUserid())) {
                                                                notifiedUserIds.add(networkUser.getUserid());
                                                                Intent resultIntent = new Intent(this, AppActivity.class);
                                                                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                PendingIntent resultPendingIntent = PendingIntent.getActivity(
                                                                        this,
                                                                        0,
                                                                        resultIntent,
                                                                        PendingIntent.FLAG_UPDATE_CURRENT
                                                                );
                                                                // Channel id "10001" must equal the channel
                                                                // registered below for the alert to show on O and
                                                                // later.
                                                                nearbyNotificationBuilder = new NotificationCompat.Builder(this, "10001");
                                                                nearbyNotificationBuilder.setSmallIcon(android.R.drawable.alert_light_frame)
                                                                        .setContentTitle("Nearby Match!")
                                                                        .setContentText("A match from your network is near you!")
                                                                        .setAutoCancel(false)
                                                                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                                                                        .setContentIntent(resultPendingIntent);
                                                                notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                                                                // Registering the channel again on each alert is
                                                                // allowed, since the platform accepts a repeat of an
                                                                // existing channel id.
                                                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                    int importance = NotificationManager.IMPORTANCE_HIGH;
                                                                    String NOTIFICATION_CHANNEL_ID = "10001";
                                                                    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
                                                                    notificationChannel.enableLights(true);
                                                                    notificationChannel.setLightColor(Color.RED);
                                                                    notificationChannel.enableVibration(true);
                                                                    notificationChannel.setVibrationPattern(new long[]{300});
                                                                    assert notificationManager != null;
                                                                    nearbyNotificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                                                                    notificationManager.createNotificationChannel(notificationChannel);
                                                                }
                                                                assert notificationManager != null;
                                                                // The fixed id 9998 makes each new alert replace the
                                                                // previous one instead of stacking.
                                                                notificationManager.notify(9998, nearbyNotificationBuilder.build());
                                                            }
                                                        }
                                                    }
                                                }

                                                // Nearby results are independent of the network
                                                // list: any attendee on a matching beacon may be
                                                // added.
                                                if (nearbyEnabled) {
                                                    for (Attendee attendee : attendees) {
                                                        // Attendees with an empty beacon id are skipped;
                                                        // others are compared case-insensitively with the
                                                        // normalized beaconId.
                                                        if (!attendee.getBeaconId().isEmpty() && attendee.getBeaconId().toLowerCase().equalsIgnoreCase(beaconId)) {
                                                            // The current user and attendees whose showLocation
                                                            // is not 1 are left out of the nearby list.
                                                            if (myId != attendee.getUserId() && attendee.getShowLocation() == 1) {
                                                                NetworkUser nearbyUser = new NetworkUser(attendee.getFirstName(),
                                                                        attendee.getLastName(), attendee.getPhoto(),
                                                                        attendee.getEmail(), attendee.getJobTitle(), attendee.getCompany(),
                                                                        attendee.getUserId(), attendee.getBeaconId());
                                                                nearbyUsers.add(nearbyUser);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Broadcasts go to this package only; receivers read the
                                        // list under USER, which is empty when nothing matched.
                                        if (networkMatchesEnabled) {
                                            ArrayList<NetworkUser> matchedUsersCopy = new ArrayList<>(matchedUsers);
                                            Intent intent3 = new Intent();
                                            intent3.setAction("com.exampleco.convention2017.MATCH_FOUND_ACTION");
                                            intent3.setPackage(getPackageName());
                                            intent3.putExtra("USER", matchedUsersCopy);
                                            sendBroadcast(intent3);
                                        }

                                        if (nearbyEnabled) {
                                            Intent intent4 = new Intent();
                                            intent4.setAction("com.exampleco.convention2017.NEARBY_USER_ACTION");
                                            intent4.setPackage(getPackageName());
                                            intent4.putExtra("USER", nearbyUsers);
                                            sendBroadcast(intent4);
                                        }

                                        // Clearing makes the next cycle evaluate only devices
                                        // heard after this point.
                                        scannedDevices.clear();
                                    }

                                    // Runs whether or not network users loaded; with scanPeriod
                                    // 10000 at time t, the service restarts near t + 10000 ms.
                                    long totalMillis = System.currentTimeMillis();
                                    long l = totalMillis + (long) scanPeriod;

                                    Intent intent3 = new Intent(getApplicationContext(), MatchService.class);
                                    PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 2, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
                                    // setAndAllowWhileIdle lets the alarm fire during Doze from M
                                    // on; RTC (not RTC_WAKEUP) does not wake a sleeping device.
                                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC, l, pendingIntent);
                                    } else {
                                        alarmManager.set(AlarmManager.RTC, l, pendingIntent);
                                    }
                                });
                            }
                        });
                    }
                }
            });
        });

        /*
         * Returns sticky to indicate to the system that this service should remain running.
         */
        return START_STICKY;
    }

    private BeaconManager beaconManager;
    /**
     * Milliseconds; the default 10000 stays in force until config reports a different value.
     */
    private int scanPeriod = 10000;
    /**
     * Keyed by Bluetooth address. A concurrent map is used because the scan callback writes while
     * the fetch callbacks snapshot and clear it.
     */
    private ConcurrentHashMap<String, ScannedDevice> scannedDevices = new ConcurrentHashMap<>();

    /*
     * Note: Creating a notification channel is required for Android O devices.
     */
    private static Notification buildForegroundNotification(Context context) {

        // On O and later the builder comes from NotificationChannelHelper, bound to its silent
        // minimum-importance channel; older versions use the constructor without a channel.
        Notification.Builder builder;

        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)    {
            builder = NotificationChannelHelper.createNotificationBuilder(context);
        } else {
            builder = new Notification.Builder(context);
        }

        // PRIORITY_MIN applies only below O, where channels do not exist; setOngoing keeps the
        // notice from being swiped away while the service runs.
        builder.setPriority(Notification.PRIORITY_MIN)
                .setShowWhen(false)
                .setStyle(new Notification.BigTextStyle()
                        .bigText("Your approximate location is being shared to other users at your event. You can disable this in " +
                                "app by looking in the right-side navigation."))
                .setContentText("Your approximate location is being shared to other users at your event. You can disable this in " +
                        "app by looking in the right-side navigation.")
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, AppActivity.class),
                        PendingIntent.FLAG_UPDATE_CURRENT))
                .setSmallIcon(R.drawable.ic_user_location)
                .setOngoing(true);

        return builder.build();
    }

    @Override
    public void onBeaconServiceConnect() {

        // Only devices whose name contains "Beac_" are kept; unnamed devices are ignored.
        beaconManager.setNonBeaconLeScanCallback(new NonBeaconLeScanCallback() {
            @Override
            public final void onNonBeaconLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] bytes) {
                ScannedDevice scannedDevice = new ScannedDevice(rssi, bluetoothDevice.getName(), bluetoothDevice.getAddress());
                if (scannedDevice.name != null && scannedDevice.name.contains("Beac_")) {
                    // ConcurrentHashMap.contains checks values, using ScannedDevice.equals by
                    // name. A name already stored under any address is therefore not added again,
                    // and its first RSSI is kept until the map is cleared.
                    if (!scannedDevices.contains(scannedDevice)) {
                        scannedDevices.put(scannedDevice.address, scannedDevice);
                    }
                }
            }
        });

        try {
            // Null identifiers make the region match any beacon. Ranging keeps scanning active,
            // and updateScanPeriods applies the periods set earlier.
            region = new Region("MPRegion", null, null, null);
            beaconManager.startRangingBeaconsInRegion(region);
            beaconManager.updateScanPeriods();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

}
