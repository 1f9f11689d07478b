package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zensanor.app.AppActivity;
import com.zensanor.app.onboarding.OnboardingActivity;
import com.zensanor.data.local.prefs.AppPreferencesImpl;
import com.zensanor.ui.events.RFEventByNameActivity;
import com.zensanor.ui.login.LoginViewModel;
import com.zensanor.ui.login.RFLoginActivity;
import com.zensanor.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private AppDriver driver;

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void newUserFindsEventSignsInPagesOnboardingAndReachesMainScreen() {
        driver = AppDriver.start();
        assertEquals(RFEventByNameActivity.class, driver.current.getClass());
        driver.pickEvent("convention");
        assertEquals(RFLoginActivity.class, driver.current.getClass());
        driver.signIn("alice@example.com", "secret1");
        assertEquals(OnboardingActivity.class, driver.current.getClass());
        driver.finishOnboarding();
        assertEquals(AppActivity.class, driver.current.getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("Annual Convention 2017"));
    }

    @Test
    public void eventIsFoundByItsCodeToo() {
        driver = AppDriver.start();
        driver.pickEvent("RF2017");
        assertEquals(RFLoginActivity.class, driver.current.getClass());
    }

    @Test
    public void freshInstallPickingAnEventWhoseServerIsDownStaysOnLoginWithTheTerms() {
        driver = AppDriver.start();
        driver.server.data().getAsJsonArray("events").get(0).getAsJsonObject()
                .addProperty("url", driver.server.rootUrl().replaceFirst(":\\d+$", ":1") + "/e/rf2017");
        driver.pickEvent("convention");
        assertEquals(RFLoginActivity.class, driver.current.getClass());
        LoginViewModel form = androidx.lifecycle.ViewModelProviders.of((RFLoginActivity) driver.current).get(LoginViewModel.class);
        assertEquals(android.view.View.VISIBLE, form.termsVisibility.get());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheMessage() {
        driver = AppDriver.start();
        driver.pickEvent("convention");
        driver.signIn("alice@example.com", "wrong");
        assertEquals(RFLoginActivity.class, driver.current.getClass());
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedUserGoesStraightToMainScreenAndStaleVersionStartsOver() {
        driver = AppDriver.startSignedIn();
        driver.launch(new Intent(driver.app, SplashActivity.class));
        assertEquals(AppActivity.class, driver.current.getClass());

        new AppPreferencesImpl(driver.app, driver.app.getPackageName()).setLastVersion(0);
        driver.launch(new Intent(driver.app, SplashActivity.class));
        assertEquals(RFEventByNameActivity.class, driver.current.getClass());
        driver.launch(new Intent(driver.app, SplashActivity.class));
        assertEquals(RFEventByNameActivity.class, driver.current.getClass());
    }
}
