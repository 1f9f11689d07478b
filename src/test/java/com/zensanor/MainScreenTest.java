/*
 * Checks the main activity after sign-in: toolbar title, colours and logos, drawer items and what
 * each opens, the home tiles and belly bar, the consent dialog, logout and opening from a push.
 * Tests needing different server data start the driver signed out, edit the server's JSON, then
 * sign in through signInAfterServerChange so the app fetches the edited data. Native graphics mode
 * makes drawables and bitmaps render for real, which the logo checks depend on.
 */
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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.onesignal.ak;
import com.rodanandfields.convention2017.R;
import com.zensanor.app.AppActivity;
import com.zensanor.app.agenda.AgendaFragment;
import com.zensanor.app.agenda.detail.AgendaDetailFragment;
import com.zensanor.app.attendee.AttendeeFragment;
import com.zensanor.app.convowall.ConvoWallFragment;
import com.zensanor.app.dashboard.DashboardFragment;
import com.zensanor.app.dialog.GdprDialog;
import com.zensanor.app.fastpass.FastPassFragment;
import com.zensanor.app.generalinfo.GeneralInfoFragment;
import com.zensanor.app.maps.MapsFragment;
import com.zensanor.app.speaker.SpeakerDetailFragment;
import com.zensanor.app.speakers.SpeakerFragment;
import com.zensanor.app.sponsor.profile.SponsorDetailFragment;
import com.zensanor.app.sponsors.SponsorListFragment;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailFragment;
import com.zensanor.app.webview3.WebViewFragment;
import com.zensanor.ui.events.RFEventByNameActivity;
import com.zensanor.ui.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    private AppDriver driver;

    @After
    public void stop() {
        driver.stop();
    }

    /** The page the main web view last loaded ("x/?a" and "x?a" count as the same page). */
    private String webPage() {
        Fragment f = driver.content();
        // Fails with the actual fragment's description when the content is not a web view screen.
        assertTrue(String.valueOf(f), f instanceof WebViewFragment);
        // Every "/?" is replaced, and the drawer test normalizes its expected URL the same way, so
        // both spellings compare equal.
        return shadowOf(((WebViewFragment) f).binding.webviewMain).getLastLoadedUrl().replace("/?", "?");
    }

    /** Taps the row (the nearest clickable parent) showing this text inside the given view. */
    private void tap(View root, String text) {
        // The search is limited to the given view, so a text that appears both in tiles and
        // elsewhere is taken from the right place.
        View row = AppDriver.withText(root, text);
        assertNotNull(text, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        driver.click(row);
    }

    private void signInAfterServerChange() {
        // Picks the event, signs in and finishes onboarding in the same order as a first start of
        // the app.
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
        // The toolbar and status bar must both carry the event's primary colour, the opaque
        // 0xff1f397d.
        assertEquals(0xff1f397d, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(0xff1f397d, driver.current.getWindow().getStatusBarColor());
        assertNotNull("event logo", ((ImageView) driver.current.findViewById(R.id.toolbarLogo)).getDrawable());
        assertNotNull("sidebar logo", ((ImageView) driver.current.findViewById(R.id.ivLogo)).getDrawable());
    }

    @Test
    public void qrWithALinkButNoImageShowsTheQrIcon() {
        driver = AppDriver.start();
        // An empty qrImage leaves the QR link without an image of its own.
        driver.server.data().getAsJsonObject("config").getAsJsonObject("eventInformation").addProperty("qrImage", "");
        signInAfterServerChange();
        Toolbar toolbar = driver.current.findViewById(R.id.toolbar);
        // Menu item 27 must still get an icon when the server gives none.
        assertNotNull(toolbar.getMenu().findItem(27).getIcon());
    }

    @Test
    public void drawerListsServerItemsAndEachOpensItsScreen() {
        driver = AppDriver.startSignedIn();
        // Maps each content type to the fragment it must open; several types share a screen, and
        // notifications use the generalinfo2 fragment, not the general info one.
        Map<String, Class<?>> screens = new HashMap<>();
        screens.put("MTPContentTypeHome", DashboardFragment.class);
        screens.put("MTPContentTypeAgenda", AgendaFragment.class);
        screens.put("MTPContentTypeAgendaSegments", AgendaFragment.class);
        screens.put("MTPContentTypeSession", AgendaDetailFragment.class);
        screens.put("MTPContentTypeSpeakers", SpeakerFragment.class);
        screens.put("MTPContentTypeSpeakerMember", SpeakerDetailFragment.class);
        screens.put("MTPContentTypeSponsors", SponsorListFragment.class);
        screens.put("MTPContentTypeExhibitors", SponsorListFragment.class);
        screens.put("MTPContentTypeSponsorMember", SponsorDetailFragment.class);
        screens.put("MTPContentTypeExhibitorMember", SponsorDetailFragment.class);
        screens.put("MTPContentTypeAttendees", AttendeeFragment.class);
        screens.put("MTPContentTypeConvoWall", ConvoWallFragment.class);
        screens.put("MTPContentTypeMaps", MapsFragment.class);
        screens.put("MTPContentTypeFloorPlans", MapsFragment.class);
        screens.put("MTPContentTypeNotifications", com.zensanor.app.generalinfo2.GeneralInfoFragment.class);
        screens.put("MTPContentTypeGeneralInfo", GeneralInfoFragment.class);
        screens.put("MTPContentTypeGeneralInfoMember", InfoDetailFragment.class);
        screens.put("MTPContentTypePassKit", FastPassFragment.class);
        JsonArray items = driver.server.data().getAsJsonObject("navigation")
                .getAsJsonObject("sideNavigationItems").getAsJsonArray("navigation");
        // The drawer row count must equal the server's item count, logout included.
        assertEquals(items.size(), ((RecyclerView) driver.current.findViewById(R.id.nav_left_rv)).getAdapter().getItemCount());
        for (JsonElement e : items) {
            String title = e.getAsJsonObject().get("title").getAsString(), url = e.getAsJsonObject().get("webviewURL").getAsString();
            String type = e.getAsJsonObject().get("contentType").getAsString();
            // Logout is skipped because it would leave the main screen; a separate test covers it.
            if (type.equals("MTPContentTypeLogout")) continue;
            // The number of intents sent outside the app is recorded before the tap, so the intent
            // this item sends is at that index.
            int started = driver.outside.size();
            driver.openDrawerItem(title);
            assertEquals(title, AppActivity.class, driver.current.getClass());
            if (type.startsWith("MTPContentTypeExternal")) {
                assertEquals(title, Intent.ACTION_VIEW, driver.outside.get(started).getAction());
                assertEquals(title, url, driver.outside.get(started).getDataString());
            } else if (type.equals("MTPContentTypeQRReader")) {
                // The QR reader item must send the scanner's SCAN intent instead of opening a
                // screen inside the app.
                assertEquals(title, "com.google.zxing.client.android.SCAN", driver.outside.get(started).getAction());
            } else if (screens.containsKey(type)) {
                assertEquals(title, screens.get(type), driver.content().getClass());
            } else {
                // Web view items and types with no screen of their own show the page in the app.
                assertEquals(title, url.replace("/?", "?"), webPage());
            }
        }
    }

    @Test
    public void homeShowsServerTilesAndBellyBarAndOpensThem() {
        driver = AppDriver.startSignedIn();
        assertTrue(driver.content() instanceof DashboardFragment);
        RecyclerView tiles = driver.current.findViewById(R.id.rvQuickLinks);
        View belly = driver.current.findViewById(R.id.bellyBar);
        // The tile count must equal the server's tiles array.
        assertEquals(driver.server.data().getAsJsonArray("tiles").size(), tiles.getAdapter().getItemCount());
        assertNotNull(AppDriver.withText(belly, "Notifications"));

        tap(tiles, "Agenda");
        assertTrue(driver.content() instanceof AgendaFragment);
        driver.openDrawerItem("Home");
        // The tile list is looked up again after returning home rather than reusing the earlier
        // reference.
        tap(driver.current.findViewById(R.id.rvQuickLinks), "Speakers");
        assertTrue(driver.content() instanceof SpeakerFragment);
        driver.openDrawerItem("Home");
        tap(driver.current.findViewById(R.id.bellyBar), "Notifications");
        assertTrue(driver.content() instanceof com.zensanor.app.generalinfo2.GeneralInfoFragment);
    }

    @Test
    public void homeWithoutBellyBarItemsStillShowsItsTiles() {
        driver = AppDriver.start();
        // An empty bellyBar array must not keep the home tiles from showing.
        driver.server.data().add("bellyBar", new JsonArray());
        signInAfterServerChange();
        assertTrue(driver.content() instanceof DashboardFragment);
        assertNotNull(AppDriver.withText(driver.current.findViewById(R.id.rvQuickLinks), "Agenda"));
    }

    @Test
    public void homeShowsTheServerHomeItemsAsQuickLinksWhenTheLayoutAsksForIcons() {
        driver = AppDriver.start();
        // The "icon" layout makes the home page build its quick links from homePageMenuItems
        // instead of the tiles.
        driver.server.data().getAsJsonObject("config").getAsJsonObject("homePageAppearance").addProperty("layout", "icon");
        signInAfterServerChange();
        RecyclerView links = driver.current.findViewById(R.id.rvQuickLinks);
        assertEquals(driver.server.data().getAsJsonObject("navigation").getAsJsonArray("homePageMenuItems").size(),
                links.getAdapter().getItemCount());
        // Opening Keynote appears only in the side navigation, so it must not show among the quick
        // links.
        assertNull("side-only item", AppDriver.withText(links, "Opening Keynote"));

        tap(links, "Sponsors");
        assertTrue(driver.content() instanceof SponsorListFragment);
    }

    @Test
    public void consentDialogShowsWhenRequiredAndAcceptingReachesServer() {
        driver = AppDriver.start();
        // Without the onboarding privacy switch the main screen asks for the consent.
        driver.server.data().getAsJsonArray("onboarding").get(1).getAsJsonObject().getAsJsonArray("toggles").remove(3);
        // A step count start date in the past skips the consent on that start, so none here.
        driver.server.data().getAsJsonObject("apiSettings").addProperty("stepcountstartdate", "");
        signInAfterServerChange();
        // The server's own user record is read, so the consent flag proves the accept request
        // reached the server.
        JsonObject alice = driver.server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        GdprDialog dialog = (GdprDialog) ((FragmentActivity) driver.current).getSupportFragmentManager().findFragmentByTag("GDPR");
        assertNotNull("consent dialog", dialog);
        assertEquals(0, alice.get("hasconsented").getAsInt());

        driver.click(dialog.getView().findViewById(R.id.btnAccept));
        assertEquals(1, alice.get("hasconsented").getAsInt());
        // Accepting dismisses the dialog and leaves the user on the main screen.
        assertFalse(dialog.isAdded());
        assertEquals(AppActivity.class, driver.current.getClass());
    }

    @Test
    public void decliningConsentSignsOutWithoutConsenting() {
        driver = AppDriver.start();
        // Without the onboarding privacy switch the main screen asks for the consent.
        driver.server.data().getAsJsonArray("onboarding").get(1).getAsJsonObject().getAsJsonArray("toggles").remove(3);
        // The same setup as the accept test makes the consent dialog show on this start.
        driver.server.data().getAsJsonObject("apiSettings").addProperty("stepcountstartdate", "");
        signInAfterServerChange();
        GdprDialog dialog = (GdprDialog) ((FragmentActivity) driver.current).getSupportFragmentManager().findFragmentByTag("GDPR");
        driver.click(dialog.getView().findViewById(R.id.btnDecline));
        assertEquals(RFEventByNameActivity.class, driver.current.getClass());
        // Declining returns to event selection and must not set the server's consent flag.
        assertEquals(0, driver.server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("hasconsented").getAsInt());
    }

    @Test
    public void logoutReturnsToEventSelection() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Logout");
        assertEquals(RFEventByNameActivity.class, driver.current.getClass());
        // Relaunching from the splash screen still lands on event selection, showing that the
        // sign-out persisted across launches.
        driver.launch(new Intent(driver.app, SplashActivity.class));
        assertEquals(RFEventByNameActivity.class, driver.current.getClass());
    }

    @Test
    public void openedPushOpensTheNotificationsPage() {
        driver = AppDriver.startSignedIn();
        // The payload carries only a title, and the test still expects the notifications screen in
        // the main activity.
        ak.fireNotificationOpened("{\"title\":\"Keynote moved\"}");
        driver.settle();
        assertEquals(AppActivity.class, driver.current.getClass());
        assertTrue(String.valueOf(driver.content()), driver.content() instanceof com.zensanor.app.generalinfo2.GeneralInfoFragment);
    }
}
