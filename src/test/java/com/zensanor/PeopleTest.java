/*
 * Robolectric tests that drive the app from sign-in into its attendee, speaker and sponsor
 * screens. They check each list, search, letter strip, favourite, detail page and download against
 * the JSON that the driver's test server serves. Each test creates the driver itself, either
 * already signed in or through signIn, which can first edit the served navigation and API settings
 * before entering the event; the @After hook stops that driver. Helpers find a row by climbing
 * from a text view up to the RecyclerView's direct child, read the app's SQLite database directly,
 * query the test server over HTTP, and draw an icon into a bitmap to test its colour.
 */
package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rodanandfields.convention2017.R;
import com.zensanor.app.floorplan.MapDetailFragment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes View.draw produce real pixels, which drawnIn reads back; the colour
 * checks in the follow and favourite tests depend on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeopleTest {
    /**
     * Assigned at the start of every test, directly or inside signIn, and used by every helper
     * below.
     */
    private AppDriver driver;

    @After
    public void stop() {
        driver.stop();
    }

    private Fragment screen() {
        // The casts and lookups assume the current activity is a FragmentActivity hosting a
        // fragment in content_frame; filter panels and detail pages are found as child fragments
        // of this one.
        return ((FragmentActivity) driver.current).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The texts of the screen, scrolling the list with this id through to its end. */
    private List<String> listTexts(int listId) {
        // The list is looked up in the current activity, so this only works while the screen
        // holding that id is showing.
        androidx.recyclerview.widget.RecyclerView list = driver.current.findViewById(listId);
        // The texts visible before any scrolling come first; the loop then appends one visible
        // snapshot per scroll step.
        List<String> out = new java.util.ArrayList<>(driver.texts());
        while (list.canScrollVertically(1)) {
            // Scrolling by half the height makes consecutive snapshots overlap, so no row falls
            // between two of them; for an 800-pixel list each step moves 400. The overlap repeats
            // texts, which is why callers test with contains or containsAll and never with
            // equality.
            list.scrollBy(0, list.getHeight() / 2);
            // Settling lets the list bind the newly exposed rows before their texts are read.
            driver.settle();
            out.addAll(driver.texts());
        }
        return out;
    }

    /**
     * Returns the row view itself, so the ids of its buttons (circleButton, ivHeart, favorite) can
     * be looked up inside that one row.
     */
    private View row(String name) {
        View v = driver.withText(name);
        if (v == null) {
            // A name that is not on screen is searched for by scrolling the attendee list to its
            // end. The attendee id is used whatever list is showing, and the list is left at its
            // end.
            listTexts(R.id.rvAttendees);
            v = driver.withText(name);
        }
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        // The loop stops at the RecyclerView's direct child, which is the whole item view.
        return v;
    }

    /**
     * Needed because the view carrying a label, such as a letter in the strip, may not carry the
     * click listener itself.
     */
    private void tap(String text) {
        View v = driver.withText(text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        driver.click(v);
    }

    /** Opens the attendees' search panel, types the company and job title and applies them. */
    private void searchAttendees(String company, String jobTitle) {
        // The search button shows a filter panel as a child fragment tagged ATTENDEE_FILTER; its
        // fields are then filled directly and the filter button applies both at once.
        driver.click(driver.current.findViewById(R.id.btnSearch));
        View panel = screen().getChildFragmentManager().findFragmentByTag("ATTENDEE_FILTER").getView();
        ((EditText) panel.findViewById(R.id.etCompany)).setText(company);
        ((EditText) panel.findViewById(R.id.etTitle)).setText(jobTitle);
        driver.click(panel.findViewById(R.id.btnFilter));
    }

    private String serverGet(String name) throws Exception {
        // Every request is made as user 1001. The raw body is returned so tests can look for
        // follow flags in it as text.
        HttpURLConnection c = (HttpURLConnection) new URL(driver.server.baseUrl() + "/" + name + "?user_id=1001").openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Signs in after taking these native detail page types out of the served navigation, with follow icons in the speaker list if asked. */
    private void signIn(boolean followIcons, String... withoutPages) {
        // The server data is edited after the driver starts but before enter(), so the app reads
        // the altered navigation and settings during sign-in.
        driver = AppDriver.start();
        JsonObject d = driver.server.data();
        // Walks backwards so removing an item does not shift the indices still to be visited.
        // Stripping the prefix means a name like SpeakerDetail matches the contentType
        // MTPContentTypeSpeakerDetail.
        for (int i = navigation().size() - 1; i >= 0; i--)
            if (List.of(withoutPages).contains(navigation().get(i).getAsJsonObject().get("contentType").getAsString().replace("MTPContentType", ""))) navigation().remove(i);
        // Turning key contacts off and choosing layout-1 puts the heart icons in the speaker rows
        // that the follow tests click.
        if (followIcons) {
            d.getAsJsonObject("apiSettings").addProperty("keycontactsenabled", 0);
            d.getAsJsonObject("apiSettings").addProperty("speakerLayoutType", "layout-1");
        }
        enter();
    }

    /**
     * The live array inside the server's data, so removals made through it change what the app is
     * served.
     */
    private JsonArray navigation() {
        return driver.server.data().getAsJsonObject("navigation").getAsJsonObject("sideNavigationItems").getAsJsonArray("navigation");
    }

    /**
     * Kept separate from signIn so a test can change the served data between AppDriver.start() and
     * signing in.
     */
    private void enter() {
        driver.pickEvent("convention");
        driver.signIn("alice@example.com", "secret1");
        driver.finishOnboarding();
    }

    /**
     * Throws if no child fragment has this tag, which makes the calling test fail at that step.
     */
    private View child(String tag) {
        return screen().getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Searching only under root means a text that also appears elsewhere on screen, such as a
     * sponsor's location, is found in the detail page rather than in the list behind it.
     */
    private void tapIn(View root, String text) {
        View v = AppDriver.withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        driver.click(v);
    }

    /**
     * Each failure message is the missing text.
     */
    private static void assertShows(View root, String... texts) {
        for (String t : texts) assertTrue(t, AppDriver.withText(root, t) != null);
    }

    /** The list's texts from its first section header on. */
    private List<String> listFrom(String first) {
        // The header is the first index of its text, so list rows above it are dropped. If the
        // header is absent, indexOf gives -1 and subList throws.
        List<String> texts = driver.texts();
        return texts.subList(texts.indexOf(first), texts.size());
    }

    /** The first column of the query's first row in the app's user database. */
    private String stored(String sql) {
        // Opened read-only, and the try-with-resources closes both the cursor and the database
        // even when an assertion fails later.
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                driver.app.getDatabasePath("UserDatabase.db").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor c = db.rawQuery(sql, null)) {
            // Gives null when the query matches no row.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * The colour a followed heart icon is expected to be drawn in.
     */
    private static final int STAR = 0xfff1c40f;

    /** Whether the icon is drawn in this colour (the star is grey until followed). */
    private static boolean drawnIn(View icon, int color) {
        // The icon must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(b));
        // One exactly matching pixel is enough, so antialiased edges in other shades do not affect
        // the result.
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (b.getPixel(x, y) == color) return true;
        return false;
    }

    @Test
    public void attendeesListShowsServerPeopleSearchNarrowsAndClearingRestores() {
        // Checks the list, the stored photo path and the idle filter state, then a company search,
        // then clearing the filters.
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Attendees");
        List<String> texts = listTexts(R.id.rvAttendees);
        assertTrue(texts.toString(), texts.containsAll(List.of("Archer, Alice", "Baker, Bob", "Chen, Carol", "Glow Inc", "Director")));
        // The photo stored for user 1002 is expected to carry the server's root URL in front of
        // the image path.
        assertEquals(driver.server.rootUrl() + "/images/u1002.png", stored("SELECT photo FROM Attendee WHERE userId = 1002"));
        // Before any search there is no Clear filters control and the result count is hidden.
        assertEquals(null, driver.withText("Clear filters"));
        assertEquals(View.GONE, driver.current.findViewById(R.id.tvResultCount).getVisibility());

        searchAttendees("glow", "");
        // No scrolling is needed here because the filtered list has a single row.
        texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("Baker, Bob") && texts.contains("(1 Result)"));
        assertFalse(texts.toString(), texts.contains("Archer, Alice") || texts.contains("Chen, Carol"));

        driver.click(driver.withText("Clear filters"));
        texts = listTexts(R.id.rvAttendees);
        assertTrue(texts.toString(), texts.containsAll(List.of("Archer, Alice", "Baker, Bob", "Chen, Carol")));
    }

    @Test
    public void attendeeSearchMatchesCompanyAndJobTitleEachInItsOwnField() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Attendees");
        searchAttendees("", "director");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Baker, Bob", "(1 Result)")));
        searchAttendees("director", "");
        assertTrue(driver.texts().toString(), driver.texts().contains("(0 Results)"));
        assertFalse(driver.texts().toString(), driver.texts().contains("Baker, Bob"));
        searchAttendees("radiant", "consultant");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Chen, Carol", "(1 Result)")));
    }

    @Test
    public void attendeeLetterStripNarrowsToThatLetterAndInfinityShowsAll() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Attendees");
        // Tapping a letter keeps only names under that letter; the infinity sign brings the full
        // list back.
        tap("B");
        List<String> texts = listTexts(R.id.rvAttendees);
        assertTrue(texts.toString(), texts.contains("Baker, Bob") && !texts.contains("Archer, Alice") && !texts.contains("Chen, Carol"));
        tap("\u221e");
        assertTrue(listTexts(R.id.rvAttendees).containsAll(List.of("Archer, Alice", "Baker, Bob", "Chen, Carol")));
    }

    @Test
    public void attendeeFavouriteShowsAgainAfterReopeningAndOnServerAndMessageOpensInTheApp() throws Exception {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Attendees");
        // The circle button reveals the row's favourite and message actions, which are clicked
        // next.
        View bob = row("Baker, Bob");
        driver.click(bob.findViewById(R.id.circleButton));
        driver.click(bob.findViewById(R.id.favorite));
        // Spaces are removed so formatting does not matter, and [^}]* keeps the match inside user
        // 1002's own JSON object.
        assertTrue(serverGet("fetchUsers").replace(" ", "").matches(".*\"user_id\":1002,[^}]*\"user_followed\":1.*"));

        // Leaving the page and reopening it rebuilds the list, so the labels checked next come
        // from saved state rather than the view clicked earlier.
        driver.openDrawerItem("Home");
        driver.openDrawerItem("Attendees");
        bob = row("Baker, Bob");
        assertEquals("Favorited", ((TextView) bob.findViewById(R.id.tvFavorite)).getText().toString());
        assertEquals("Favorite", ((TextView) row("Archer, Alice").findViewById(R.id.tvFavorite)).getText().toString());
        driver.click(bob.findViewById(R.id.circleButton));
        driver.click(bob.findViewById(R.id.directMessage));
        // The message action has to load the individual chat in a WebView on the current screen,
        // and no intent may be sent out of the app.
        String chat = shadowOf(AppDriver.find(screen().getView(), WebView.class)).getLastLoadedUrl();
        assertTrue(chat, chat.endsWith("/chat-individual/1002") && driver.outside.isEmpty());
    }

    @Test
    public void attendeeRowOpensThatPersonsProfilePage() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Attendees");
        // Clicking a row opens an ATTENDEE_DETAIL child fragment whose WebView loads that user's
        // profile page.
        driver.click(row("Chen, Carol"));
        Fragment detail = screen().getChildFragmentManager().findFragmentByTag("ATTENDEE_DETAIL");
        WebView web = AppDriver.find(detail.getView(), WebView.class);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/profile/1003"));
    }

    @Test
    public void speakersListShowsServerSpeakersSearchAndLetterNarrowAndClearingRestores() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Speakers");
        // A speaker row also shows company, title, email and link, so all of them are expected in
        // the visible texts.
        List<String> all = List.of("Diaz, Dana", "Acme Beauty", "CEO", "dana@example.com", "https://www.linkedin.com/", "Evans, Evan", "Glow Inc", "Fox, Fay");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(all));
        EditText search = driver.current.findViewById(R.id.txt_search);
        // The search box filters as text changes, with no button; settle lets the list update
        // before it is read.
        search.setText("glow");
        driver.settle();
        assertTrue(driver.texts().contains("Evans, Evan") && !driver.texts().contains("Diaz, Dana") && !driver.texts().contains("Fox, Fay"));
        search.setText("");
        driver.settle();
        assertTrue(driver.texts().containsAll(all));
        tap("F");
        assertTrue(driver.texts().contains("Fox, Fay") && !driver.texts().contains("Evans, Evan"));
        tap("\u221e");
        // Tapping an email sends a send intent out of the app; the last recorded outgoing intent
        // is the one checked.
        tap("dana@example.com");
        Intent mail = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("dana@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(driver.server.rootUrl() + "/images/s301.png", stored("SELECT photo FROM Speaker WHERE speakerID = 301"));

        // Removing the third served speaker and reopening the page shows the list is loaded again
        // from the server when the page is reopened.
        driver.server.data().getAsJsonArray("speakers").remove(2);
        driver.openDrawerItem("Home");
        driver.openDrawerItem("Speakers");
        assertTrue(driver.texts().toString(), driver.texts().contains("Evans, Evan") && !driver.texts().contains("Fox, Fay"));
    }

    @Test
    public void speakerFollowShowsAgainAfterReopeningAndOnServer() throws Exception {
        // Follow icons are turned on because this test clicks the heart in the speaker rows.
        signIn(true);
        driver.openDrawerItem("Speakers");
        driver.click(row("Evans, Evan").findViewById(R.id.ivHeart));
        // Following is stored on the server as the speaker's id in a followed field; the second
        // click has to remove it.
        assertTrue(serverGet("speakers").contains("\"followed\":\"302\""));
        driver.openDrawerItem("Home");
        driver.openDrawerItem("Speakers");
        assertTrue(drawnIn(row("Evans, Evan").findViewById(R.id.ivHeart), STAR));
        assertTrue(drawnIn(row("Diaz, Dana").findViewById(R.id.ivHeart), Color.GRAY));

        driver.click(row("Evans, Evan").findViewById(R.id.ivHeart));
        assertFalse(serverGet("speakers").contains("\"followed\":\"302\""));
        assertTrue(drawnIn(row("Evans, Evan").findViewById(R.id.ivHeart), Color.GRAY));
    }

    @Test
    public void speakerDetailShowsThatSpeakersDataAndLinks() {
        signIn(true);
        driver.openDrawerItem("Speakers");
        driver.click(row("Diaz, Dana"));
        View detail = child("SPEAKER_DETAIL");
        assertShows(detail, "Dana Diaz", "CEO", "Acme Beauty", "dana@example.com", "https://www.linkedin.com/", "Founder and CEO.");
        tapIn(detail, "https://www.linkedin.com/");
        Intent link = driver.outside.get(driver.outside.size() - 1);
        assertTrue(link.getAction().equals(Intent.ACTION_VIEW) && link.getDataString().startsWith("https://www.linkedin.com"));
        driver.click(detail.findViewById(R.id.ivBack));
        assertTrue(screen().getChildFragmentManager().findFragmentByTag("SPEAKER_DETAIL") == null);
    }

    @Test
    public void speakersSessionOpensTheSessionDetail() {
        signIn(true);
        driver.openDrawerItem("Speakers");
        driver.click(row("Diaz, Dana"));
        View detail = child("SPEAKER_DETAIL");
        // The speaking-at tab lists only this speaker's sessions, so a session from elsewhere must
        // be absent.
        tapIn(detail, "speaking at");
        assertShows(detail, "Opening Keynote", "Future of Skincare");
        assertTrue(AppDriver.withText(detail, "Product Deep Dive") == null);
        tapIn(detail, "Opening Keynote");
        // The session detail is a child fragment of the speaker detail, not of the main screen.
        View session = screen().getChildFragmentManager().findFragmentByTag("SPEAKER_DETAIL").getChildFragmentManager().findFragmentByTag("AGENDA_DETAIL").getView();
        assertShows(session, "Opening Keynote", "overview", "A-501");
        assertTrue(AppDriver.covers(session));
    }

    @Test
    public void sponsorsListShowsTiersAndSponsorsSearchNarrowsAndClearingRestores() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Sponsors");
        // Exact order is checked: each tier header is followed by its sponsors, each with name
        // then location.
        List<String> all = List.of("Platinum", "Acme Labs", "Expo Hall", "Gold", "Dew Drops", "Expo Hall");
        assertEquals(all, listFrom("Platinum"));
        assertEquals(driver.server.rootUrl() + "/images/sp401.png", stored("SELECT logo FROM Sponsor WHERE sponsor_id = 401"));
        EditText search = driver.current.findViewById(R.id.txt_search);
        search.setText("dew");
        driver.settle();
        // The Gold header stays because its only sponsor still matches, while the Platinum section
        // is gone.
        assertEquals(List.of("Gold", "Dew Drops", "Expo Hall"), listFrom("Gold"));
        assertFalse(driver.texts().contains("Acme Labs"));
        search.setText("");
        driver.settle();
        assertEquals(all, listFrom("Platinum"));
        // Exhibitors use the same tiered layout with their own entries.
        driver.openDrawerItem("Exhibitors");
        assertEquals(List.of("Platinum", "Bright Co", "Expo Hall", "Gold", "Clear Skin", "Room 101"), listFrom("Platinum"));
        // A sponsor without a tier is listed in an untitled section.
        driver.server.data().getAsJsonArray("sponsors").get(3).getAsJsonObject().addProperty("tierName", "");
        driver.openDrawerItem("Sponsors");
        // Compared with the list above, only the Gold header is missing.
        assertEquals(List.of("Platinum", "Acme Labs", "Expo Hall", "Dew Drops", "Expo Hall"), listFrom("Platinum"));
    }

    @Test
    public void sponsorFavouriteShowsAgainAfterReopeningAndOnServer() throws Exception {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Sponsors");
        driver.click(row("Dew Drops").findViewById(R.id.ivHeart));
        assertTrue(serverGet("sponsors").contains("\"followed\":\"404\""));
        driver.openDrawerItem("Home");
        driver.openDrawerItem("Sponsors");
        // The page is reopened first, so the star colour comes from state loaded again rather than
        // from the click.
        assertTrue(drawnIn(row("Dew Drops").findViewById(R.id.ivHeart), STAR));
        assertTrue(drawnIn(row("Acme Labs").findViewById(R.id.ivHeart), Color.GRAY));
    }

    @Test
    public void sponsorDetailShowsItsDataAndTabs() {
        // The sponsor detail tests pass false, since they need no heart icons in the speaker list.
        signIn(false);
        driver.openDrawerItem("Sponsors");
        driver.click(row("Acme Labs"));
        View detail = child("SPONSOR_DETAIL");
        assertShows(detail, "Acme Labs", "Expo Hall", "about", "polls", "representatives", "downloads", "external websites");
        // The about text is loaded into the WebView as HTML through loadDataWithBaseURL, so it is
        // checked in that call's data.
        assertTrue(shadowOf(AppDriver.find(detail, WebView.class)).getLastLoadDataWithBaseURL().data.contains("Platinum sponsor."));
        tapIn(detail, "representatives");
        assertShows(detail, "Bob Baker");
        tapIn(detail, "external websites");
        assertShows(detail, "Website");
        driver.click(detail.findViewById(R.id.ivBack));
        assertTrue(screen().getChildFragmentManager().findFragmentByTag("SPONSOR_DETAIL") == null);
    }

    @Test
    public void sponsorDownloadIsSentByTheServer() {
        signIn(false);
        driver.openDrawerItem("Sponsors");
        driver.click(row("Acme Labs"));
        View detail = child("SPONSOR_DETAIL");
        tapIn(detail, "downloads");
        View brochure = AppDriver.withText(detail, "Brochure");
        while (!(brochure.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) brochure = (View) brochure.getParent();
        // The accessory button of the Brochure row is found by climbing to the row, as row() does,
        // but inside the detail page.
        driver.click(brochure.findViewById(R.id.ivAccessory));
        assertEquals("Download Sent", ShadowToast.getTextOfLatestToast());
        // The server records one request, for asset 62, made as user 1001.
        assertEquals("[{\"asset_id\":62,\"user_id\":1001}]", driver.server.sentAssets.toString());
    }

    @Test
    public void sponsorLocationOpensTheFloorPlan() {
        signIn(false);
        driver.openDrawerItem("Sponsors");
        driver.click(row("Acme Labs"));
        tapIn(child("SPONSOR_DETAIL"), "Expo Hall");
        // The floor plan opens as a MapDetailFragment nested inside the sponsor detail.
        androidx.fragment.app.Fragment map = screen().getChildFragmentManager().findFragmentByTag("SPONSOR_DETAIL").getChildFragmentManager().findFragmentByTag("MAP_DETAIL");
        assertTrue(String.valueOf(map), map instanceof MapDetailFragment);
        assertShows(map.getView(), "Expo");
    }

    @Test
    public void withoutANativeDetailPageSpeakerProfileAndSponsorLocationOpenAsWebPages() {
        // With no native speaker detail and floor plan pages in the navigation, both destinations
        // have to open as web pages carrying a nativeAppRedirect parameter.
        signIn(true, "SpeakerDetail", "FloorPlanDetail");
        driver.openDrawerItem("Speakers");
        driver.click(row("Diaz, Dana"));
        String url = shadowOf(AppDriver.find(child("SPEAKER_DETAIL"), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("/profile-speaker/301?nativeAppRedirect="));
        driver.openDrawerItem("Sponsors");
        driver.click(row("Acme Labs"));
        tapIn(child("SPONSOR_DETAIL"), "Expo Hall");
        View page = screen().getChildFragmentManager().findFragmentByTag("SPONSOR_DETAIL").getChildFragmentManager().findFragmentByTag("MAP_DETAIL").getView();
        url = shadowOf(AppDriver.find(page, WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("/location/43?nativeAppRedirect=eventapp://native?contentType=MTPContentTypeSponsors"));
    }

    @Test
    public void sponsorListKeepsToTheTiersItsPageNames() {
        driver = AppDriver.start();
        for (JsonElement item : navigation())
            if (item.getAsJsonObject().get("title").getAsString().equals("Sponsors")) item.getAsJsonObject().addProperty("webviewURL", driver.server.baseUrl() + "/sponsor-list?tierIDs=2");
        enter();
        driver.openDrawerItem("Sponsors");
        assertEquals(List.of("Gold", "Dew Drops", "Expo Hall"), listFrom("Gold"));
        assertFalse(driver.texts().contains("Platinum"));
    }
}
