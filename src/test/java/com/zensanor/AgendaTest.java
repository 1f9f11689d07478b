package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgendaTest {
    private AppDriver driver;

    @After
    public void stop() {
        driver.stop();
    }

    private void openAgenda() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Agenda");
    }

    /** Taps the on-screen text's clickable row. */
    private void tap(String text) {
        View v = driver.withText(text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        driver.click(v);
    }

    /** The titles the session list holds, in order. */
    private List<String> titles() {
        RecyclerView list = driver.current.findViewById(R.id.primaryList);
        List<String> out = new ArrayList<>();
        for (Session s : ((AgendaSessionAdapter) list.getAdapter()).getCurrentList()) out.add(s.getTitle());
        return out;
    }

    private View inDetail(int id) {
        return driver.current.findViewById(R.id.container).findViewById(id);
    }

    /** The session as the server now serves it to alice. */
    private JsonObject serverSession(int id) throws Exception {
        URL url = new URL(driver.server.baseUrl() + "/getSessions?user_id=1001");
        try (InputStreamReader in = new InputStreamReader(url.openStream())) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("sessions"))
                if (e.getAsJsonObject().get("schedule_id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void agendaShowsTheServersSessionsOfTheFirstDay() {
        openAgenda();
        assertEquals(Arrays.asList("Opening Keynote", "Product Deep Dive", "Sales Workshop"), titles());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("5", "6", "MONDAY, JUNE 05, 2017", "Opening Keynote", "Grand Ballroom")));
    }

    @Test
    public void switchingDayShowsOnlyThatDaysSessions() {
        openAgenda();
        tap("6");
        assertEquals(Arrays.asList("Morning Run", "Future of Skincare", "Gala Dinner"), titles());
        assertTrue(driver.texts().contains("TUESDAY, JUNE 06, 2017"));
        tap("5");
        assertEquals(Arrays.asList("Opening Keynote", "Product Deep Dive", "Sales Workshop"), titles());
    }

    @Test
    public void filterByTrackThenClearIt() {
        openAgenda();
        driver.click(driver.current.findViewById(R.id.actionButton));
        tap("Product");
        driver.click(driver.current.findViewById(R.id.applyButton));
        assertEquals(Arrays.asList("Product Deep Dive", "Morning Run", "Future of Skincare"), titles());
        driver.click(driver.current.findViewById(R.id.actionButton));
        driver.click(driver.current.findViewById(R.id.clearButton));
        assertTrue(titles().toString(), titles().containsAll(Arrays.asList("Opening Keynote", "Sales Workshop")));
    }

    @Test
    public void favouriteFromTheListStaysAfterReopeningAndReachesTheServer() throws Exception {
        openAgenda();
        RecyclerView list = driver.current.findViewById(R.id.primaryList);
        driver.click(list.getChildAt(0).findViewById(R.id.ivDetail));
        assertEquals(1, serverSession(501).get("followed").getAsInt() != 0 ? 1 : 0);
        driver.openDrawerItem("Home");
        driver.openDrawerItem("Agenda");
        list = driver.current.findViewById(R.id.primaryList);
        assertTrue(((AgendaSessionAdapter) list.getAdapter()).getCurrentList().get(0).isFollowed());
    }

    @Test
    public void openingASessionShowsItsDetailAndLogsTheView() {
        openAgenda();
        tap("Opening Keynote");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("overview", "downloads", "polls", "A-501", "Dana Diaz")));
        assertTrue(driver.server.activity.toString(), driver.server.activity.toString().contains("session/501"));
    }

    @Test
    public void ratingASessionSendsTheStarsAndComment() throws Exception {
        openAgenda();
        tap("Opening Keynote");
        View stars = inDetail(R.id.simpleRatingBar);
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 5, 0));
        driver.settle();
        ((EditText) inDetail(R.id.etRateComment)).setText("Inspiring");
        driver.click(inDetail(R.id.btnRegister));
        JsonObject overall = serverSession(501).getAsJsonArray("ratings").get(0).getAsJsonObject();
        assertEquals(4, overall.get("lastRating").getAsInt());
        assertTrue(serverSession(501).get("notes").toString().contains("Inspiring"));
    }

    @Test
    public void addingANoteSavesItOnTheServerAndShowsIt() throws Exception {
        openAgenda();
        tap("Opening Keynote");
        tap("Note");
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.find(dialog, EditText.class).setText("Bring samples");
        driver.click(dialog.findViewById(R.id.btnAddNote));
        assertTrue(serverSession(501).get("notes").toString().contains("Bring samples"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Bring samples"));
    }

    @Test
    public void answeringAPollOpensThePollPage() {
        openAgenda();
        tap("Opening Keynote");
        tap("polls");
        tap("Take the poll");
        WebView web = driver.find(WebView.class);
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()), shadowOf(web).getLastLoadedUrl().contains("/e/RF2017/poll/71"));
    }

    @Test
    public void requestingADownloadSendsIt() {
        openAgenda();
        tap("Opening Keynote");
        tap("downloads");
        driver.click(inDetail(R.id.ivAccessory));
        assertEquals("Download Sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerThenUnregisterForASession() throws Exception {
        openAgenda();
        tap("Product Deep Dive");
        tap("Register");
        tap("REGISTER FOR SESSION");
        assertEquals(1, serverSession(502).get("isOnPersonalAgenda").getAsInt());
        assertTrue(driver.texts().toString(), driver.texts().contains("19 Spots Remaining"));
        tap("UNREGISTER FOR SESSION");
        assertEquals(0, serverSession(502).get("isOnPersonalAgenda").getAsInt());
        assertTrue(driver.texts().contains("20 Spots Remaining"));
    }

    @Test
    public void openingASpeakerOfTheSessionShowsTheSpeaker() {
        openAgenda();
        tap("Opening Keynote");
        tap("Dana Diaz");
        System.out.println("PROBE speaker " + driver.texts());
        WebView web = driver.find(WebView.class);
        System.out.println("PROBE speaker " + (web == null ? null : shadowOf(web).getLastLoadedUrl()));
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " #" + id + " " + v.getWidth() + "x" + v.getHeight() + (v.hasOnClickListeners() ? " CLICK" : "")
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v instanceof WebView ? " URL " + shadowOf((WebView) v).getLastLoadedUrl() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void probe() {
        openAgenda();
        driver.click(driver.current.findViewById(R.id.actionButton));
        System.out.println("PROBE ======== filter");
        dump(driver.current.findViewById(R.id.container), "");
        driver.openDrawerItem("Agenda");
        tap("Product Deep Dive");
        System.out.println("PROBE ======== 502");
        dump(driver.current.findViewById(R.id.detail_toolbar), "");
        tap("Note");
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.find(dialog, EditText.class).setText("Bring samples");
        driver.click(dialog.findViewById(R.id.btnAddNote));
        System.out.println("PROBE ======== note");
        dump(driver.current.findViewById(R.id.viewPager), "");
        driver.openDrawerItem("Agenda");
        tap("Opening Keynote");
        tap("polls");
        tap("Take the poll");
        System.out.println("PROBE ======== poll");
        dump(driver.current.findViewById(R.id.content_frame), "");
        driver.openDrawerItem("Agenda");
        tap("Opening Keynote");
        tap("Dana Diaz");
        System.out.println("PROBE ======== speaker");
        dump(driver.current.findViewById(R.id.content_frame), "");
    }
}
