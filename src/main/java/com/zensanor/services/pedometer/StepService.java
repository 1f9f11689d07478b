package com.zensanor.services.pedometer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.zensanor.base.BaseApplication;
import com.zensanor.data.MPRepository;

import java.util.TimeZone;

/**
 * Pedometer: adds the steps the step counter reports after start to the attendee's count (extra
 * STEP_COUNT), stores the total in prefs and sends it to the server.
 */
public class StepService extends Service implements SensorEventListener {
    public static final String EXTRA_STEP_COUNT = "STEP_COUNT";

    public MPRepository apiClient;
    private SensorManager sensorManager;
    private int startSteps;
    private float firstReading = -1;

    @Override
    public void onCreate() {
        ((BaseApplication) getApplicationContext()).appComponent.inject(this);
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepSensor != null) {
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            startSteps = intent.getIntExtra(EXTRA_STEP_COUNT, startSteps);
        }
        return START_STICKY;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The counter counts since boot, so the first reading is the zero point.
        if (firstReading < 0) {
            firstReading = event.values[0];
        }
        int steps = startSteps + (int) (event.values[0] - firstReading);
        apiClient.prefs.setSteps(steps);
        int timezone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
        apiClient.sendUserSteps(steps, timezone, null);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
