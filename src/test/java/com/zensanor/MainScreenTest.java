package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.onesignal.ak;
import com.rodanandfields.convention2017.R;
import com.zensanor.app.AppActivity;
import com.zensanor.app.agenda.AgendaFragment;
import com.zensanor.app.attendee.AttendeeFragment;
import com.zensanor.app.dashboard.DashboardFragment;
import com.zensanor.app.dialog.GdprDialog;
import com.zensanor.app.webview3.WebViewFragment;
import com.zensanor.ui.events.RFEventByNameActivity;
import com.zensanor.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AppDriver driver;

    @After
    public void stop() {
        driver.stop();
    }

    private Fragment content() {
        return ((FragmentActivity) driver.current).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The page the main web view last loaded ("x/?a" and "x?a" count as the same page). */
    private String webPage() {
        Fragment f = content();
        assertTrue(String.valueOf(f), f instanceof WebViewFragment);
        return shadowOf(((WebViewFragment) f).binding.webviewMain).getLastLoadedUrl().replace("/?", "?");
    }

    /** Taps the row (the nearest clickable parent) showing this text inside the given view. */
    private void tap(View root, String text) {
        View row = AppDriver.withText(root, text);
        assertNotNull(text, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        driver.click(row);
    }

    private void signInAfterServerChange() {
        driver.pickEvent("convention");
        driver.signIn("alice@example.com", "secret1");
        driver.finishOnboarding();
    }

    @Test
    public void mainScreenShowsEventTitleColoursAndLogo() {
        driver = AppDriver.startSignedIn();
        assertEquals(AppActivity.class, driver.current.getClass());
        Toolbar toolbar = driver.current.findViewById(R.id.toolbar);
        assertEquals("Annual Convention 2017", toolbar.getTitle().toString());
        assertEquals(0xff1f397d, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(0xff1f397d, driver.current.getWindow().getStatusBarColor());
        assertNotNull("event logo", ((ImageView) driver.current.findViewById(R.id.toolbarLogo)).getDrawable());
        assertNotNull("sidebar logo", ((ImageView) driver.current.findViewById(R.id.ivLogo)).getDrawable());
    }

    @Test
    public void drawerListsServerItemsAndEachOpensItsScreen() {
        driver = AppDriver.startSignedIn();
        Iterable<JsonElement> items = driver.server.data().getAsJsonObject("navigation")
                .getAsJsonObject("sideNavigationItems").getAsJsonArray("navigation");
        RecyclerView list = driver.current.findViewById(R.id.nav_left_rv);
        assertEquals(driver.server.data().getAsJsonObject("navigation").getAsJsonObject("sideNavigationItems")
                .getAsJsonArray("navigation").size(), list.getAdapter().getItemCount());
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String title = item.get("title").getAsString(), url = item.get("webviewURL").getAsString();
            switch (item.get("contentType").getAsString()) {
                case "MTPContentTypeLogout":
                    continue;
                case "MTPContentTypeExternal":
                    driver.openDrawerItem(title);
                    Intent browser = driver.outside.get(driver.outside.size() - 1);
                    assertEquals(title, Intent.ACTION_VIEW, browser.getAction());
                    assertEquals(title, url, browser.getDataString());
                    break;
                case "MTPContentTypeHome":
                    driver.openDrawerItem(title);
                    assertTrue(title, content() instanceof DashboardFragment);
                    break;
                case "MTPContentTypeAgenda":
                    driver.openDrawerItem(title);
                    assertTrue(title, content() instanceof AgendaFragment);
                    break;
                case "MTPContentTypeAttendees":
                    driver.openDrawerItem(title);
                    assertTrue(title, content() instanceof AttendeeFragment);
                    break;
                default:
                    // This build (a container app) shows every other type as the event's web page.
                    driver.openDrawerItem(title);
                    assertEquals(title, url, webPage());
            }
            assertEquals(title, AppActivity.class, driver.current.getClass());
        }
    }

    @Test
    public void homeShowsServerTilesAndBellyBarAndOpensThem() {
        driver = AppDriver.startSignedIn();
        assertTrue(content() instanceof DashboardFragment);
        RecyclerView tiles = driver.current.findViewById(R.id.rvQuickLinks);
        View belly = driver.current.findViewById(R.id.bellyBar);
        assertEquals(driver.server.data().getAsJsonArray("tiles").size(), tiles.getAdapter().getItemCount());
        assertNotNull(AppDriver.withText(belly, "Notifications"));

        tap(tiles, "Agenda");
        assertTrue(content() instanceof AgendaFragment);
        driver.openDrawerItem("Home");
        tap(driver.current.findViewById(R.id.rvQuickLinks), "Speakers");
        assertTrue(webPage(), webPage().startsWith(driver.server.baseUrl()) && webPage().endsWith("/speakers"));
        driver.openDrawerItem("Home");
        tap(driver.current.findViewById(R.id.bellyBar), "Notifications");
        assertEquals(driver.server.baseUrl() + "/notifications", webPage());
    }

    @Test
    public void homeShowsTheServerHomeItemsAsQuickLinksWhenTheLayoutAsksForIcons() {
        driver = AppDriver.start();
        driver.server.data().getAsJsonObject("config").getAsJsonObject("homePageAppearance").addProperty("layout", "icon");
        signInAfterServerChange();
        RecyclerView links = driver.current.findViewById(R.id.rvQuickLinks);
        assertEquals(driver.server.data().getAsJsonObject("navigation").getAsJsonArray("homePageMenuItems").size(),
                links.getAdapter().getItemCount());
        assertNull("side-only item", AppDriver.withText(links, "Opening Keynote"));

        tap(links, "Sponsors");
        assertEquals(driver.server.baseUrl() + "/sponsor-list?tierIDs=1,2", webPage());
    }

    @Test
    public void consentDialogShowsWhenRequiredAndAcceptingReachesServer() {
        driver = AppDriver.start();
        // A step count start date in the past skips the consent on that start, so none here.
        driver.server.data().getAsJsonObject("apiSettings").addProperty("stepcountstartdate", "");
        signInAfterServerChange();
        JsonObject alice = driver.server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        GdprDialog dialog = (GdprDialog) ((FragmentActivity) driver.current).getSupportFragmentManager().findFragmentByTag("GDPR");
        assertNotNull("consent dialog", dialog);
        assertEquals(0, alice.get("hasconsented").getAsInt());

        driver.click(dialog.getView().findViewById(R.id.btnAccept));
        assertEquals(1, alice.get("hasconsented").getAsInt());
        assertFalse(dialog.isAdded());
        assertEquals(AppActivity.class, driver.current.getClass());
    }

    @Test
    public void logoutReturnsToEventSelection() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Logout");
        assertEquals(RFEventByNameActivity.class, driver.current.getClass());
        driver.launch(new Intent(driver.app, SplashActivity.class));
        assertEquals(RFEventByNameActivity.class, driver.current.getClass());
    }

    @Test
    public void openedPushOpensTheNotificationsPage() {
        driver = AppDriver.startSignedIn();
        ak.fireNotificationOpened("{\"title\":\"Keynote moved\"}");
        driver.settle();
        assertEquals(AppActivity.class, driver.current.getClass());
        assertEquals(driver.server.baseUrl() + "/notifications", webPage());
    }
}
