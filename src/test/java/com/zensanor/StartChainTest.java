package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.zensanor.app.AppActivity;
import com.zensanor.app.onboarding.OnboardingActivity;
import com.zensanor.binding.LoginBinding;
import com.zensanor.ui.events.RFEventByNameActivity;
import com.zensanor.ui.login.RFLoginActivity;
import com.zensanor.ui.login.RFLoginSelectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private AppDriver driver;

    @Before
    public void start() {
        driver = AppDriver.start();
    }

    @After
    public void stop() {
        driver.stop();
    }

    private void searchAndPick(String text) {
        assertEquals(RFEventByNameActivity.class, driver.current.getClass());
        driver.find(SearchView.class).setQuery(text, true);
        driver.settle();
        assertTrue(driver.texts().toString(), driver.texts().contains("Annual Convention"));
        driver.click(((RFEventByNameActivity) driver.current).findViewById(com.rodanandfields.convention2017.R.id.cardview));
        assertEquals(RFLoginSelectionActivity.class, driver.current.getClass());
        driver.click(driver.current.findViewById(com.rodanandfields.convention2017.R.id.loginButton));
        assertEquals(RFLoginActivity.class, driver.current.getClass());
    }

    @Test
    public void newUserFindsEventSignsInAndReachesMainScreen() {
        searchAndPick("convention");
        driver.click(login("alice@example.com", "secret1"));
        assertEquals(OnboardingActivity.class, driver.current.getClass());
        driver.click(driver.withText("Continue"));
        android.view.ViewGroup privacyRow = (android.view.ViewGroup) driver.withText("I accept the privacy policy").getParent();
        driver.click(AppDriver.find(privacyRow, android.widget.Switch.class));
        driver.click(driver.withText("Continue"));
        driver.click(driver.withText("Finish"));
        assertEquals(AppActivity.class, driver.current.getClass());
        System.out.println("MAIN " + driver.texts());
    }

    private android.view.View login(String email, String password) {
        RFLoginActivity activity = (RFLoginActivity) driver.current;
        LoginBinding binding = androidx.databinding.DataBindingUtil.getBinding(activity.findViewById(android.R.id.content) instanceof android.view.ViewGroup
                ? ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) : null);
        binding.emailField.setText(email);
        binding.passwordField.setText(password);
        binding.rememberCheckBox.setChecked(true);
        return binding.loginButton;
    }
}
