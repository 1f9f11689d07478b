/*
 * Holds whichever of the splash, login or events view a screen supplies, for SplashViewFactory,
 * LoginViewFactory and EventsViewFactory to return. Each constructor fills one field and leaves
 * the other two null. It also builds the splash presenter with the version code of the installed
 * package.
 */
package com.zensanor.di.factory;

import android.app.Application;

import androidx.core.content.pm.PackageInfoCompat;

import com.zensanor.data.MPRepository;
import com.zensanor.ui.events.EventContract;
import com.zensanor.ui.login.LoginContract;
import com.zensanor.ui.splash.SplashContract;
import com.zensanor.ui.splash.SplashPresenter;

public final class UiModule {
    SplashContract.View2 splashView;
    LoginContract.LoginView loginView;
    EventContract.View2 eventsView;

    public UiModule() {
    }
    public UiModule(SplashContract.View2 splashView) {
        this.splashView = splashView;
    }
    public UiModule(LoginContract.LoginView loginView) {
        this.loginView = loginView;
    }
    public UiModule(EventContract.View2 eventsView) {
        this.eventsView = eventsView;
    }

    /**
     * Called by SplashPresenterFactory.get. It reads the package info for this app's own package
     * name, so SplashPresenter receives that version code.
     */
    static SplashContract.Presenter provideSplashPresenter(MPRepository dataRepository, Application application, SplashContract.View2 splashView){
        // stays 0 when the package info cannot be read
        int versionCode = 0;
        try {
            // The int cast keeps the low 32 bits of the long code, so a code of 42 stays 42.
            versionCode = (int) PackageInfoCompat.getLongVersionCode(application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SplashPresenter(dataRepository,versionCode, splashView);
    }
}
