/*
 * Runs the agenda screens end to end under Robolectric against the replacement server. Each test
 * signs in through AppDriver, opens the Agenda drawer item, and then taps, scrolls and reads views
 * as a user would. Assertions check both what the screen shows and what the server now holds,
 * which serverSession fetches directly over HTTP. The driver is created per test in openAgenda,
 * and its server is stopped after every test.
 */
package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.CalendarContract;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rodanandfields.convention2017.R;
import com.zensanor.app.agenda.adapter.AgendaSessionAdapter;
import com.zensanor.data.models.retrofitted.objects.Session;

import com.zensanor.base.BaseApplication;
import com.zensanor.data.MPRepository;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import javax.inject.Provider;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgendaTest {
    /**
     * Set by openAgenda; it stays null if a test fails before that point, which stop() tolerates.
     */
    private AppDriver driver;

    @After
    public void stop() {
        if (driver != null) driver.stop();
    }

    private void openAgenda() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Agenda");
    }

    /** Taps the on-screen text's clickable row. */
    private void tap(String text) {
        // Text views inside a row usually carry no listener, so the walk climbs parents until one
        // has a listener; the row, not the label, gets the click.
        View v = driver.withText(text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        driver.click(v);
    }

    /** Scrolls the session list to the session and taps it. */
    private void openSession(String title) {
        RecyclerView list = driver.current.findViewById(R.id.primaryList);
        // Scrolling to the title's adapter position makes the RecyclerView bind and lay out that
        // row, so withText can see it before the tap.
        list.scrollToPosition(titles().indexOf(title));
        driver.settle();
        tap(title);
    }

    /** Taps the first clickable view under root showing exactly this text. */
    private boolean tapIn(View root, String text) {
        // Invisible subtrees are skipped whole, so a hidden entry with the same text cannot be
        // tapped.
        if (root.getVisibility() != View.VISIBLE) return false;
        // Unlike tap, the match must itself be a clickable TextView showing exactly the text; the
        // depth-first search stops at the first hit.
        if (root instanceof TextView && root.hasOnClickListeners() && text.contentEquals(((TextView) root).getText())) {
            driver.click(root);
            return true;
        }
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (tapIn(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Collects every TextView's text depth-first, including invisible or off-screen views and
     * empty strings, unlike driver.texts().
     */
    private static List<String> textsIn(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textsIn(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The titles the session list holds, in order. */
    private List<String> titles() {
        RecyclerView list = driver.current.findViewById(R.id.primaryList);
        List<String> out = new ArrayList<>();
        // Reads the adapter's submitted list rather than the views, so rows scrolled out of view
        // still count and the order is the adapter's.
        for (Session s : ((AgendaSessionAdapter) list.getAdapter()).getCurrentList()) out.add(s.getTitle());
        return out;
    }

    private View inDetail(int id) {
        // Searching inside the detail container keeps a matching id elsewhere on the screen from
        // being found first.
        return driver.current.findViewById(R.id.container).findViewById(id);
    }

    /** The session as the server now serves it to alice. */
    private JsonObject serverSession(int id) throws Exception {
        // The user id 1001 is the one sign-in answers with, as DataLayerTest asserts.
        URL url = new URL(driver.server.baseUrl() + "/getSessions?user_id=1001");
        try (InputStreamReader in = new InputStreamReader(url.openStream())) {
            // Walks data.sessions in the server's answer and returns the first entry whose
            // schedule_id matches; with no match it returns null, and the caller's get then fails.
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("sessions"))
                if (e.getAsJsonObject().get("schedule_id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void agendaShowsTheServersSessionsOfTheFirstDay() {
        openAgenda();
        // The first day is selected on opening, and the list keeps the server's order.
        assertEquals(Arrays.asList("Opening Keynote", "Product Deep Dive", "Sales Workshop"), titles());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("5", "6", "Monday, June 05, 2017", "Opening Keynote", "Grand Ballroom")));
    }

    @Test
    public void switchingDayShowsOnlyThatDaysSessions() {
        openAgenda();
        // The day tabs are labelled by day-of-month number; tapping one replaces both the list and
        // the date header.
        tap("6");
        assertEquals(Arrays.asList("Morning Run", "Future of Skincare", "Gala Dinner"), titles());
        assertTrue(driver.texts().contains("Tuesday, June 06, 2017"));
        tap("5");
        assertEquals(Arrays.asList("Opening Keynote", "Product Deep Dive", "Sales Workshop"), titles());
    }

    @Test
    public void filterByTrackThenClearIt() {
        openAgenda();
        // The action button opens the filter panel; tapIn reports false when no visible clickable
        // Product entry exists, which fails the test.
        driver.click(driver.current.findViewById(R.id.actionButton));
        assertTrue(tapIn(driver.current.findViewById(R.id.filterContainer), "Product"));
        driver.click(driver.current.findViewById(R.id.applyButton));
        // The track filter spans all days, so sessions from both days appear in one list.
        assertEquals(Arrays.asList("Product Deep Dive", "Morning Run", "Future of Skincare"), titles());
        driver.click(driver.current.findViewById(R.id.actionButton));
        driver.click(driver.current.findViewById(R.id.clearButton));
        // Only containsAll is asserted after clearing, so extra sessions from other days do not
        // fail it.
        assertTrue(titles().toString(), titles().containsAll(Arrays.asList("Opening Keynote", "Sales Workshop")));
    }

    @Test
    public void favouriteFromTheListStaysAfterReopeningAndReachesTheServer() throws Exception {
        openAgenda();
        RecyclerView list = driver.current.findViewById(R.id.primaryList);
        // Favourites the top row through its own star view.
        driver.click(list.getChildAt(0).findViewById(R.id.ivFavorite));
        // This assertion expects the server's followed field to hold the session's id once the
        // follow has reached it.
        assertEquals(501, serverSession(501).get("followed").getAsInt());
        // Leaving for Home and returning rebuilds the list, so the highlight must come from stored
        // state rather than from the old views.
        driver.openDrawerItem("Home");
        driver.openDrawerItem("Agenda");
        list = driver.current.findViewById(R.id.primaryList);
        View row = list.getChildAt(0).findViewById(R.id.linearLayout4);
        // The followed first row and the unfollowed row checked below must show these two
        // different background colours.
        assertEquals(0xfffdf2e9, ((ColorDrawable) row.getBackground()).getColor());
        // After scrolling, the last laid-out child is an unfollowed row.
        list.scrollToPosition(1);
        driver.settle();
        assertEquals(0xffffffff, ((ColorDrawable) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.linearLayout4).getBackground()).getColor());

        driver.openDrawerItem("My Agenda");
        // The permission is granted before the tap because the export writes through the calendar
        // provider.
        shadowOf(driver.app).grantPermissions(android.Manifest.permission.WRITE_CALENDAR);
        driver.click(driver.withText("Add sessions to Calendar"));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(driver.app.getContentResolver()).getInsertStatements();
        // Returns null until the recorded inserts reach the number of listed My Agenda sessions,
        // so await keeps settling.
        driver.await(() -> inserts.size() < titles().size() ? null : inserts);
        List<String> written = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement i : inserts) {
            // Each event goes to the Events table and carries the device's default time zone.
            assertEquals(CalendarContract.Events.CONTENT_URI, i.getUri());
            assertEquals(java.util.TimeZone.getDefault().getID(), i.getContentValues().getAsString(CalendarContract.Events.EVENT_TIMEZONE));
            written.add(i.getContentValues().getAsString(CalendarContract.Events.TITLE));
        }
        assertTrue(titles().contains("Opening Keynote"));
        // There is one insert per listed session, in list order, and the followed keynote must be
        // among them.
        assertEquals(titles(), written);
    }

    @Test
    public void openingASessionShowsItsDetailAndLogsTheView() {
        openAgenda();
        tap("Opening Keynote");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("overview", "downloads", "polls", "A-501", "Dana Diaz")));
        // The detail fragment's root must be opaque and clickable, so the list under it neither
        // shows through nor takes taps.
        assertTrue(AppDriver.covers(((ViewGroup) driver.current.findViewById(R.id.container)).getChildAt(0)));
        // The server's activity log records the detail view under the session's path.
        assertTrue(driver.server.activity.toString(), driver.server.activity.toString().contains("session/501"));
    }

    @Test
    public void ratingASessionSendsTheStarsAndComment() throws Exception {
        openAgenda();
        tap("Opening Keynote");
        View stars = inDetail(R.id.simpleRatingBar);
        // Down and up share one timestamp and hit the bar at 70% of its width, 5 px from its top;
        // the test expects this touch to set 4 stars.
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 5, 0));
        driver.settle();
        ((EditText) inDetail(R.id.etRateComment)).setText("Inspiring");
        driver.click(inDetail(R.id.btnRegister));
        // The first ratings entry holds the overall rating, and the comment is stored among the
        // session's notes.
        JsonObject overall = serverSession(501).getAsJsonArray("ratings").get(0).getAsJsonObject();
        assertEquals(4, overall.get("lastRating").getAsInt());
        assertTrue(serverSession(501).get("notes").toString().contains("Inspiring"));
    }

    @Test
    public void addingANoteSavesItOnTheServerAndShowsIt() throws Exception {
        openAgenda();
        tap("Opening Keynote");
        tap("Note");
        // The note editor is the newest dialog, so its views are searched from its window's decor
        // view and not from the activity.
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.find(dialog, EditText.class).setText("Bring samples");
        driver.click(dialog.findViewById(R.id.btnAddNote));
        assertTrue(serverSession(501).get("notes").toString().contains("Bring samples"));
        assertTrue(textsIn(inDetail(R.id.rvNotes)).contains("Bring samples"));
        // Some text in the notes list must be a timestamp: a four-digit year, two-digit month and
        // day, an unpadded hour, two-digit minutes, then AM or PM.
        assertTrue(textsIn(inDetail(R.id.rvNotes)).toString(), textsIn(inDetail(R.id.rvNotes)).stream().anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d+:\\d\\d [AP]M")));
    }

    @Test
    public void answeringAPollOpensThePollPageInTheApp() throws Exception {
        openAgenda();
        tap("Opening Keynote");
        tap("polls");
        // The label's parent row carries the click listener.
        driver.click((View) driver.withText("Take the poll").getParent());
        WebView web = driver.current.findViewById(R.id.webview_main);
        // The poll must load in the app's WebView, matched case-insensitively by the URL's ending,
        // and nothing may be started outside the app.
        assertTrue(String.valueOf(web), shadowOf(web).getLastLoadedUrl().toLowerCase().endsWith("/e/rf2017/poll/71"));
        assertEquals(0, driver.outside.size());
    }

    @Test
    public void requestingADownloadSendsIt() {
        openAgenda();
        tap("Opening Keynote");
        tap("downloads");
        driver.click(inDetail(R.id.ivAccessory));
        // A toast confirms the download request.
        assertEquals("Download Sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerThenUnregisterForASession() throws Exception {
        openAgenda();
        openSession("Product Deep Dive");
        // Opens the Register tab first; the button text then toggles between register and
        // unregister.
        tap("Register");
        tap("REGISTER FOR SESSION");
        assertEquals(1, serverSession(502).get("isOnPersonalAgenda").getAsInt());
        // The spots count goes from 20 to 19 on registering and back to 20 on unregistering.
        assertTrue(driver.texts().toString(), driver.texts().contains("19 Spots Remaining"));
        tap("UNREGISTER FOR SESSION");
        assertEquals(0, serverSession(502).get("isOnPersonalAgenda").getAsInt());
        assertTrue(driver.texts().contains("20 Spots Remaining"));
    }

    @Test
    public void openingASpeakerOfTheSessionShowsTheSpeakerProfile() {
        openAgenda();
        tap("Opening Keynote");
        tap("Dana Diaz");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Dana Diaz", "Acme Beauty", "dana@example.com")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void dayQueryKeepsToTheSelectedDayAndFromTheStartTime() throws Exception {
        openAgenda();
        // Reaches into the app's dependency component by reflection to get the same repository the
        // screens use, so the query runs on their stored data.
        Object component = ((BaseApplication) driver.app).appComponent;
        Field field = component.getClass().getDeclaredField("dataRepositoryProvider");
        field.setAccessible(true);
        MPRepository repo = ((Provider<MPRepository>) field.get(component)).get();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // With no start, the end date selects that whole day, giving all three sessions of the
        // second day; with a start of 10:00 on the first day, the earlier keynote drops out; with
        // neither, all six sessions come back.
        assertEquals(Arrays.asList("Morning Run", "Future of Skincare", "Gala Dinner"), query(repo, null, f.parse("2017-06-06 00:00")));
        assertEquals(Arrays.asList("Product Deep Dive", "Sales Workshop"), query(repo, f.parse("2017-06-05 10:00"), f.parse("2017-06-05 00:00")));
        assertEquals(6, query(repo, null, null).size());
    }

    private static List<String> query(MPRepository repo, Date start, Date end) throws Exception {
        List<String> out = new ArrayList<>();
        // The query runs on its own thread, as DataLayerTest's DAO reads do, and join makes the
        // filled list visible before it is returned.
        Thread t = new Thread(() -> {
            for (Session s : repo.agendaDao.getSessionsRaw(repo.buildAgendaQuery(-2, start, end, null, null, null, null, null, null, null, null, null)))
                out.add(s.getTitle());
        });
        t.start();
        t.join();
        return out;
    }
}
