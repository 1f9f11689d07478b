/*
 * Robolectric tests of the start-up chain from event search through login and onboarding to the
 * main screen. They follow driver.current as each activity hands over to the next and check both
 * the screens and the user record held by the test server. Several tests edit the served JSON
 * (login options, onboarding toggles, the event URL) or the saved preferences before the step that
 * reads them. Two helpers reach into the data-bound login layout and find the Switch next to an
 * onboarding label.
 */
package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import com.zensanor.app.AppActivity;
import com.zensanor.app.onboarding.OnboardingActivity;
import com.zensanor.binding.LoginBinding;
import com.zensanor.data.local.prefs.AppPreferencesImpl;
import com.zensanor.ui.events.RFEventByNameActivity;
import com.zensanor.ui.login.LoginViewModel;
import com.zensanor.ui.login.RFLoginActivity;
import com.zensanor.ui.splash.SplashActivity;

import java.util.List;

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
        LoginBinding login = loginScreen();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Annual Convention", "Las Vegas, NV")));
        assertTrue("event logo", login.logoImage.getDrawable() instanceof BitmapDrawable);
        assertEquals("Password", login.passwordInputLayout.getHint().toString());
        assertEquals(View.VISIBLE, login.signUpButton.getVisibility());
        driver.signIn("alice@example.com", "secret1");
        assertEquals(OnboardingActivity.class, driver.current.getClass());

        // This is the server's live record for the first user, so changes the app sends appear in
        // it without being fetched again.
        JsonObject alice = driver.server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        // Waits for Continue, because the onboarding pages are only shown once they have loaded.
        driver.click(driver.await(() -> driver.withText("Continue")));
        assertTrue(toggle("I accept the privacy policy").isChecked());
        Switch share = toggle("Share my profile");
        assertTrue(share.isChecked());
        // Switching sharing off is sent to the server straight away; appshare is checked before
        // Continue is pressed.
        driver.click(share);
        assertEquals(0, alice.get("appshare").getAsInt());
        driver.click(driver.withText("Continue"));
        assertEquals(1, alice.get("hasconsented").getAsInt());
        driver.click(driver.withText("Finish"));
        assertEquals(AppActivity.class, driver.current.getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("Annual Convention 2017"));
    }

    @Test
    public void privacySwitchTurnedOffSendsNoConsent() {
        driver = AppDriver.start();
        // Making the privacy toggle optional lets the user switch it off and still continue, so
        // consent stays 0 on the server.
        driver.server.data().getAsJsonArray("onboarding").get(1).getAsJsonObject().getAsJsonArray("toggles")
                .get(3).getAsJsonObject().addProperty("isRequired", false);
        driver.pickEvent("convention");
        driver.signIn("alice@example.com", "secret1");
        driver.click(driver.await(() -> driver.withText("Continue")));
        driver.click(toggle("I accept the privacy policy"));
        driver.click(driver.withText("Continue"));
        assertEquals(0, driver.server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("hasconsented").getAsInt());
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
        // The port is replaced by :1 so connections to the event's server fail; a root URL ending
        // in :8080 becomes one ending in :1. The login screen must still show the terms checkbox
        // and its text.
        driver.server.data().getAsJsonArray("events").get(0).getAsJsonObject()
                .addProperty("url", driver.server.rootUrl().replaceFirst(":\\d+$", ":1") + "/e/rf2017");
        driver.pickEvent("convention");
        assertEquals(RFLoginActivity.class, driver.current.getClass());
        // The terms visibility is read from the activity's LoginViewModel rather than from the
        // view.
        LoginViewModel form = androidx.lifecycle.ViewModelProviders.of((RFLoginActivity) driver.current).get(LoginViewModel.class);
        assertEquals(android.view.View.VISIBLE, form.termsVisibility.get());
        assertEquals("I agree to the terms of use", loginScreen().rememberCheckBox.getText().toString());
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
    public void eventWithPinAsksForItAndSignsInWithThePinOnly() {
        driver = AppDriver.start();
        JsonObject page = driver.server.data().getAsJsonObject("loginOptions");
        page.addProperty("pinPlaceholderText", "Your PIN");
        page.addProperty("placeholderText", "Work e-mail");
        page.addProperty("registerButtonText", "");
        driver.pickEvent("convention");
        LoginBinding login = loginScreen();
        assertEquals("Work e-mail", login.emailInputLayout.getHint().toString());
        assertEquals("Your PIN", login.passwordInputLayout.getHint().toString());
        assertEquals(View.GONE, login.signUpButton.getVisibility());

        driver.signIn("alice@example.com", "secret1");
        assertEquals(RFLoginActivity.class, driver.current.getClass());
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
        driver.signIn("alice@example.com", "1234");
        assertEquals(OnboardingActivity.class, driver.current.getClass());
    }

    private LoginBinding loginScreen() {
        // The data-binding root is the first child of the activity's content view.
        return DataBindingUtil.getBinding(((ViewGroup) driver.current.findViewById(android.R.id.content)).getChildAt(0));
    }

    private Switch toggle(String text) {
        // Looks for the Switch among the label's siblings, since the label itself is not the
        // switch.
        return AppDriver.find((ViewGroup) driver.withText(text).getParent(), Switch.class);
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
