/*
 * Builds one Dagger component when the app starts and stores it in four public fields that all
 * point to that same instance. It also sends opened push notifications to the main screen and
 * replaces the default uncaught-exception handler.
 */
package com.zensanor.base;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.onesignal.ak;
import com.zensanor.app.AppActivity;
import com.zensanor.app.crash.CrashActivity;
import com.zensanor.components.ApplicationComponent;
import com.zensanor.components.DaggerAppComponent;
import com.zensanor.di.factory.AppModule;
import com.zensanor.di.factory.DataManager;
import com.zensanor.ui.login.RFLoginActivity;

/**
 * Builds the app component at start; callers reach it under the names they use.
 */
public class BaseApplication extends Application {
    public ApplicationComponent appComponent;
    public ApplicationComponent component;
    public ApplicationComponent activityComponent;
    public ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both modules get this application before the component is built from the builder.
        DaggerAppComponent.Builder builder = new DaggerAppComponent.Builder((byte) 0);
        builder.appComponent = new AppModule(this);
        builder.applicationModule = new DataManager(this);
        appComponent = component = activityComponent = applicationComponent = new DaggerAppComponent(builder, (byte) 0);

        // An opened push notification opens the main screen on its notifications page.
        ak.setNotificationOpenedHandler(payload -> startActivity(new Intent(this, AppActivity.class)
                .putExtra(RFLoginActivity.EXTRA_OPEN_NOTIFICATIONS, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));

        // An uncaught crash opens the crash screen, which clears the stored data.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            // The error is logged first, because the process is killed right after.
            Log.e("BaseApplication", "Uncaught exception in " + thread.getName(), e);
            // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK
            // drops the screens of the task that crashed.
            startActivity(new Intent(this, CrashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // Killing the process stops the default handler from running and ends the broken
            // state.
            Process.killProcess(Process.myPid());
        });
    }

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }
}
