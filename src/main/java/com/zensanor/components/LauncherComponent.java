/*
 * Inject entry points for the three launch screens: splash, login and event search by name.
 */
package com.zensanor.components;

import com.zensanor.ui.events.RFEventByNameActivity;
import com.zensanor.ui.login.RFLoginActivity;
import com.zensanor.ui.splash.SplashActivity;

public interface LauncherComponent {
    void inject(SplashActivity activity);

    void inject(RFLoginActivity activity);

    void inject(RFEventByNameActivity activity);
}
