/*
 * Exercises the app's background services under Robolectric through an AppDriver, with the test
 * doing the system's work by hand. runStartedServices takes the service starts the app requested
 * from the shadow application and runs them, keeping one ServiceController per class in services.
 * alarmOf and fireAlarmOf find and fire the alarms those services arm through the shadow
 * AlarmManager. Each test builds its own driver and edits the fake server's JSON to set up a case.
 * It then drives screens, scans or sensors and checks stored data, alarms, screens or the server's
 * state. Every test must assign driver, since stop() runs after each one.
 */
package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zensanor.app.crash.CrashActivity;
import com.zensanor.app.dialog.MatchDialog;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.services.ble.MatchService;
import com.zensanor.services.data.DataRefreshService;
import com.zensanor.ui.events.RFEventByNameActivity;
import com.zensanor.ui.splash.SplashActivity;
import com.rodanandfields.convention2017.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.altbeacon.beacon.BeaconManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private AppDriver driver;
    /**
     * Keyed by the service's class name. An entry is replaced only once its service has stopped
     * itself, so later starts reach the same running instance.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Counts up across all starts in a test, so each onStartCommand gets a new start id, as the
     * system gives.
     */
    private int startId;

    @After
    public void stop() {
        driver.stop();
    }

    /** Runs the services the app started, as the system would: one instance per service while it runs. */
    private void runStartedServices() throws Exception {
        // Loops until no start request is left. Settling after each start can queue further
        // starts, and the same loop then picks those up.
        for (Intent intent; (intent = shadowOf(driver.app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> c = services.get(name);
            // A service that called stopSelf is treated as gone. Its controller is destroyed and a
            // new instance is created from this intent, so onCreate runs again as it would on a
            // real restart.
            if (c == null || shadowOf(c.get()).isStoppedBySelf()) {
                if (c != null) c.destroy();
                c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, c);
            }
            // withIntent sets the intent the service sees for this start; the flags are 0.
            c.withIntent(intent).startCommand(0, ++startId);
            // Lets the work this start posted run before the next intent is taken.
            driver.settle();
        }
    }

    /** The alarm a service armed to start itself again, or null. */
    private ShadowAlarmManager.ScheduledAlarm alarmOf(Class<? extends Service> type) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) driver.app.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms())
            if (type.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())) return a;
        return null;
    }

    /** Fires that alarm, then runs what it started. */
    private void fireAlarmOf(Class<? extends Service> type) throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = alarmOf(type);
        assertNotNull("no alarm armed by " + type.getSimpleName(), alarm);
        shadowOf((AlarmManager) driver.app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
        // The fired alarm must be gone, so a later non-null alarmOf shows that the service armed a
        // new one.
        assertNull(alarmOf(type));
        runStartedServices();
    }

    private JsonObject serverUser(int id) {
        for (JsonElement u : driver.server.data().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("user_id").getAsInt() == id) return u.getAsJsonObject();
        // The id itself is the failure message, so a missing fixture user shows which one was
        // asked for.
        throw new AssertionError(id);
    }

    /** Signs in as alice after the server's settings say whether the step challenge has started. */
    private void signInWithStepStartDate(String date) {
        // Set before sign-in so the settings the app loads already carry it. The other tests pass
        // an empty string here.
        driver.server.data().getAsJsonObject("apiSettings").addProperty("stepcountstartdate", date);
        driver.pickEvent("convention");
        driver.signIn("alice@example.com", "secret1");
        driver.finishOnboarding();
    }

    @Test
    public void refreshStartedWithMainScreenStoresServersChangedDataAndRearms() throws Exception {
        // The services that start with the main screen run first and arm the refresh alarm. Only
        // after that is the server data changed, so the change can arrive only through the alarm's
        // refresh.
        driver = AppDriver.startSignedIn();
        runStartedServices();
        driver.server.data().getAsJsonArray("speakers").get(0).getAsJsonObject().addProperty("firstname", "Renamed");

        fireAlarmOf(DataRefreshService.class);
        DataRefreshService refresh = (DataRefreshService) services.get(DataRefreshService.class.getName()).get();
        // Reads the DAO on a separate single-thread executor and blocks on get() until the list
        // comes back.
        List<Speaker> stored = Executors.newSingleThreadExecutor().submit(() -> refresh.dataRepository.speakerDao.getSpeakers()).get();
        assertTrue(stored.stream().anyMatch(s -> "Renamed".equals(s.getFirstname())));
        // After storing, the refresh must stop itself and arm its next alarm.
        assertTrue(shadowOf(refresh).isStoppedBySelf());
        assertNotNull(alarmOf(DataRefreshService.class));
    }

    @Test
    public void nearbyBeaconUserShowsInSheetAndOpensMatchCard() throws Exception {
        driver = AppDriver.start();
        // The assertion below this setup checks that, with the Bluetooth LE feature reported, the
        // match service was started.
        shadowOf(driver.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // An empty last name must still give a label, checked below as a bare first name.
        serverUser(1003).addProperty("last_name", "");
        signInWithStepStartDate("");
        runStartedServices();
        assertTrue(services.containsKey(MatchService.class.getName()));
        // The one-shot network intro opens in the app (a page of the event's own address); the user goes home.
        driver.openDrawerItem("Home");

        driver.click(driver.current.findViewById(R.id.peak));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Nearby", "No one near you yet")));
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // The advertised name carries user id 1002, whom the sheet must show as "Bob B.". Each
        // scan reports RSSI -40 and an empty record.
        shadowOf(device).setName("Beac_1002_0");
        BeaconManager.getInstanceForApplication(driver.app).getNonBeaconLeScanCallback().onNonBeaconLeScan(device, -40, new byte[0]);
        BluetoothDevice carol = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        shadowOf(carol).setName("Beac_1003_0");
        BeaconManager.getInstanceForApplication(driver.app).getNonBeaconLeScanCallback().onNonBeaconLeScan(carol, -40, new byte[0]);
        // The found devices reach the sheet only once the match service's alarm fires and its next
        // start runs.
        fireAlarmOf(MatchService.class);
        assertFalse(driver.texts().contains("No one near you yet"));
        View bob = driver.withText("Bob B.");
        assertNotNull(driver.texts().toString(), bob);
        assertNotNull("a last name left empty", driver.withText("Carol"));
        while (!bob.isClickable()) bob = (View) bob.getParent();
        driver.click(bob);
        // The match card is a dialog fragment added under the tag "NETWORK".
        DialogFragment card = (DialogFragment) ((FragmentActivity) driver.current).getSupportFragmentManager().findFragmentByTag("NETWORK");
        assertTrue(card instanceof MatchDialog);
        assertEquals("Bob Baker", ((TextView) card.getView().findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void logoutStopsRefreshAndNearbyServicesAndTheirAlarms() throws Exception {
        driver = AppDriver.start();
        signInWithStepStartDate("");
        // Signing in arms both alarms, and the two checks confirm this before logout.
        runStartedServices();
        assertNotNull(alarmOf(DataRefreshService.class));
        assertNotNull(alarmOf(MatchService.class));

        driver.openDrawerItem("Logout");
        // Runs whatever service starts logout requested, after which neither alarm may remain and
        // the match service must have stopped itself.
        runStartedServices();
        assertEquals(RFEventByNameActivity.class, driver.current.getClass());
        assertNull(alarmOf(DataRefreshService.class));
        assertNull(alarmOf(MatchService.class));
        assertTrue(shadowOf(services.get(MatchService.class.getName()).get()).isStoppedBySelf());
    }

    @Test
    public void stepsCountedAfterStartDateReachServer() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // The step counter is registered before the app starts, so it is already present when the
        // app runs.
        shadowOf(sensors).addSensor(counter);
        driver = AppDriver.start();
        serverUser(1001).addProperty("stepcount", 100);
        signInWithStepStartDate("06/05/2017 00:00:00");
        runStartedServices();

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{500f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{523f}).build());
        driver.settle();
        // The expected 123 is the server's 100 plus the 23 steps between the readings of 500 and
        // 523.
        assertEquals(123, serverUser(1001).get("stepcount").getAsInt());
    }

    @Test
    public void uncaughtErrorShowsCrashScreenAndRestartGoesToSplash() throws Exception {
        driver = AppDriver.startSignedIn();
        // The exception escapes a plain thread, so it reaches the default uncaught-exception
        // handler instead of failing the test.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        // Joining makes sure the handler has run before the main looper is settled.
        worker.join();
        driver.settle();
        assertEquals(CrashActivity.class, driver.current.getClass());
        assertNotNull(driver.withText("Something went wrong"));

        driver.current.findViewById(R.id.btnRestart).performClick();
        // peek leaves the intent queued, so the settle that follows still launches the splash
        // screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(driver.app).peekNextStartedActivity().getComponent().getClassName());
        driver.settle();
        assertEquals(RFEventByNameActivity.class, driver.current.getClass());
    }

    @Test
    public void pushGetsThePushFlagTheUserTagsAndSendsThePlayerId() {
        driver = AppDriver.startSignedIn();
        // The flag and the tag string are read straight from ak. The tags must carry user id 1001
        // in JSON form.
        assertTrue(com.onesignal.ak.subscribed);
        assertTrue(com.onesignal.ak.tags, com.onesignal.ak.tags.contains("_userID\":1001"));
        // Reporting the ids must lead the app to send the player id to the server for user 1001.
        com.onesignal.ak.setIds("player-7", "registration-7");
        driver.settle();
        assertEquals("player-7", driver.server.playerIds.get(1001));
    }
}
