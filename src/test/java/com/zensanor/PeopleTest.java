package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rodanandfields.convention2017.R;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeopleTest {
    private AppDriver driver;

    @After
    public void stop() {
        driver.stop();
    }

    private Fragment screen() {
        return ((FragmentActivity) driver.current).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The texts of the screen, scrolling the list with this id through to its end. */
    private List<String> listTexts(int listId) {
        androidx.recyclerview.widget.RecyclerView list = driver.current.findViewById(listId);
        List<String> out = new java.util.ArrayList<>(driver.texts());
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            driver.settle();
            out.addAll(driver.texts());
        }
        return out;
    }

    private View row(String name) {
        View v = driver.withText(name);
        if (v == null) {
            listTexts(R.id.rvAttendees);
            v = driver.withText(name);
        }
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private void tap(String text) {
        View v = driver.withText(text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        driver.click(v);
    }

    /** Opens the attendees' search panel, types the company and job title and applies them. */
    private void searchAttendees(String company, String jobTitle) {
        driver.click(driver.current.findViewById(R.id.btnSearch));
        View panel = screen().getChildFragmentManager().findFragmentByTag("ATTENDEE_FILTER").getView();
        ((EditText) panel.findViewById(R.id.etCompany)).setText(company);
        ((EditText) panel.findViewById(R.id.etTitle)).setText(jobTitle);
        driver.click(panel.findViewById(R.id.btnFilter));
    }

    private String serverGet(String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(driver.server.baseUrl() + "/" + name + "?user_id=1001").openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void attendeesListShowsServerPeopleSearchNarrowsAndClearingRestores() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Attendees");
        List<String> texts = listTexts(R.id.rvAttendees);
        assertTrue(texts.toString(), texts.containsAll(List.of("Archer, Alice", "Baker, Bob", "Chen, Carol", "Glow Inc", "Director")));

        searchAttendees("glow", "");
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
        tap("B");
        List<String> texts = listTexts(R.id.rvAttendees);
        assertTrue(texts.toString(), texts.contains("Baker, Bob") && !texts.contains("Archer, Alice") && !texts.contains("Chen, Carol"));
        tap("\u221e");
        assertTrue(listTexts(R.id.rvAttendees).containsAll(List.of("Archer, Alice", "Baker, Bob", "Chen, Carol")));
    }

    @Test
    public void attendeeFavouriteShowsAgainAfterReopeningAndOnServer() throws Exception {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Attendees");
        View bob = row("Baker, Bob");
        driver.click(bob.findViewById(R.id.circleButton));
        driver.click(bob.findViewById(R.id.favorite));
        assertTrue(serverGet("fetchUsers").replace(" ", "").matches(".*\"user_id\":1002,[^}]*\"user_followed\":1.*"));

        driver.openDrawerItem("Home");
        driver.openDrawerItem("Attendees");
        bob = row("Baker, Bob");
        assertEquals("Favorited", ((TextView) bob.findViewById(R.id.tvFavorite)).getText().toString());
        assertEquals("Favorite", ((TextView) row("Archer, Alice").findViewById(R.id.tvFavorite)).getText().toString());
    }

    @Test
    public void attendeeRowOpensThatPersonsProfilePage() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Attendees");
        driver.click(row("Chen, Carol"));
        Fragment detail = screen().getChildFragmentManager().findFragmentByTag("ATTENDEE_DETAIL");
        WebView web = AppDriver.find(detail.getView(), WebView.class);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/profile/1003"));
    }
}
