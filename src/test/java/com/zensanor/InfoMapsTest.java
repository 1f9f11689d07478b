/*
 * UI tests that drive the signed-in app through AppDriver: floor plans with their pins and filter
 * sheet, a web-page location link, info pages with their HTML and PDF assets, a notification tap,
 * and the fast pass QR code. Every test assigns driver before anything else, and @After stops it.
 * Helpers find views, synthesize taps and swipes from screen coordinates, bind every adapter row
 * to read its texts, and read the map's private pin list by reflection to see which pins are
 * highlighted. Tests that need different data edit the server's JSON before the app first fetches
 * it.
 */
package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.rodanandfields.convention2017.R;
import com.zensanor.app.document.DocumentFragment;
import com.zensanor.app.floorplan.MapDetailFragment;
import com.zensanor.app.ui.generalinfo.detail.InfoDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import pager.view.PdfPagerView;
import pager.view.adapter.PdfPagerAdapter;
import photoview.MapPin;
import photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class InfoMapsTest {
    private AppDriver driver;

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Searches the current content fragment's view tree for the first WebView; follow and the
     * web-link test rely on it.
     */
    private WebView page() {
        return AppDriver.find(driver.content().getView(), WebView.class);
    }

    /** Follows links in the shown web page as the WebView does: its first request is the page's own load. */
    private void follow(String... urls) {
        WebView web = page();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The last loaded URL is replayed first, so the client spends its first-request handling
        // on the page load, and each given link is then treated as a real click.
        client.shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl());
        for (String url : urls) client.shouldOverrideUrlLoading(web, url);
        driver.settle();
    }

    private void clickRow(String text) {
        // The assertion message lists every visible text, so a missing row shows what was on
        // screen instead.
        View view = driver.withText(text);
        assertNotNull(text + " in " + driver.texts(), view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        driver.click(view);
    }

    private <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Returns the first child fragment of that type in the manager's order, or null when none
        // is attached.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Drags the plan's filter sheet open and returns its list. */
    private RecyclerView openSheet(MapDetailFragment plan) {
        // The sheet is taken as the coordinator's first child; it is expanded through its behavior
        // instead of a drag, and the driver settles so the list is laid out before use.
        View sheet = ((ViewGroup) plan.getView().findViewById(R.id.coordinator)).getChildAt(0);
        BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        driver.settle();
        return sheet.findViewById(R.id.rvCategories);
    }

    /** The texts of every row of the list, as each row shows them. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each position is bound into a freshly created holder that never joins the list, so rows
        // scrolled off screen are read too.
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(text(holder.itemView).trim());
        }
        return out;
    }

    private static String text(View view) {
        // Only GONE views are skipped; INVISIBLE ones still contribute their text.
        if (view.getVisibility() == View.GONE) return "";
        // A non-empty TextView yields its text plus a space, so a row with "Room 101" and "3
        // ITEMS" reads "Room 101 3 ITEMS " before rows() trims it; empty TextViews add nothing,
        // which keeps single spaces between words.
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).length() > 0 ? ((android.widget.TextView) view).getText() + " " : "";
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(text(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    @SuppressWarnings("unchecked")
    private static List<MapPin> pins(PhotoView map) throws Exception {
        // Reads the map's private "pins" field; the list returned is the map's own one, so later
        // reads see later highlight changes.
        java.lang.reflect.Field f = PhotoView.class.getDeclaredField("pins");
        f.setAccessible(true);
        return (List<MapPin>) f.get(map);
    }

    private static TreeSet<Integer> highlighted(PhotoView map) throws Exception {
        // A TreeSet sorts the IDs, so the string is "[43, 45]" whatever order the pins are stored
        // in.
        TreeSet<Integer> ids = new TreeSet<>();
        for (MapPin pin : pins(map)) if (pin.highlighted) ids.add(pin.id);
        return ids;
    }

    /** Taps the screen where the pin is drawn (its icon stands on the point). */
    private void tap(PhotoView map, MapPin pin) {
        float[] p = {pin.x, pin.y};
        // The pin's image coordinates are mapped through the current image matrix into view
        // coordinates, so the tap follows any zoom or offset.
        map.getImageMatrix().mapPoints(p);
        // Moves the touch 10 dp up, scaled by density: 10 px at density 1, 30 px at density 3.
        float y = p[1] - 10 * map.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, which the view handles as a single tap.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], y, 0));
        driver.settle();
    }

    /** Drags the view from right to left across most of its width, as a finger swipes to the next page. */
    private void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        float w = view.getWidth(), y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        // Eight moves 20 ms apart step the finger from 90% of the width to 10%, so the last move
        // reaches where the up lands at 180 ms, a drag of 80% of the width.
        for (int i = 1; i <= 8; i++) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, w * (0.9f - 0.1f * i), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 180, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        driver.settle();
    }

    @Test
    public void floorPlanShowsPinsAndALocationListsItsSessionsAndSponsorsAndASponsorOpensNatively() throws Exception {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Maps");
        assertTrue(driver.texts().containsAll(List.of("Main Hall", "Expo")));
        clickRow("Main Hall");
        MapDetailFragment plan = child(driver.content(), MapDetailFragment.class);
        assertNotNull(plan);
        PhotoView map = AppDriver.find(plan.getView(), PhotoView.class);
        // The Main Hall plan has two pins, and none is highlighted until a filter or location asks
        // for it.
        assertEquals(2, pins(map).size());
        assertEquals("[]", highlighted(map).toString());
        assertEquals(null, plan.getView().findViewById(R.id.container).getBackground());
        assertTrue(AppDriver.covers(plan.getView()));
        tap(map, pins(map).get(0));
        // Tapping the first pin shows that location's name as a toast.
        assertEquals("Grand Ballroom", ShadowToast.getTextOfLatestToast());

        RecyclerView list = openSheet(plan);
        assertEquals(List.of("Grand Ballroom 3 ITEMS", "Room 101 3 ITEMS"), rows(list));
        // The detail button sits in the same row as the location name, reached through the name
        // view's parent.
        driver.click(((View) driver.withText("Room 101").getParent()).findViewById(R.id.tvDetail));
        List<String> rows = rows(list);
        // Expanding Room 101 adds a date header, two sessions and one sponsor below the two
        // location rows, for six in all.
        assertEquals(rows.toString(), 6, rows.size());
        assertEquals("Monday, June 05, 2017", rows.get(2));
        assertTrue(rows.get(3).startsWith("Product Deep Dive 06/05/17 10:30"));
        assertTrue(rows.get(4).startsWith("Sales Workshop 06/05/17 14:00"));
        assertTrue(rows.get(5).startsWith("Dew Drops"));
        View ballroom = ((View) driver.withText("Grand Ballroom").getParent()).findViewById(R.id.tvDetail);
        driver.click(ballroom);
        // A second click collapses what the first opened, so the rows must match the Room 101
        // expansion exactly.
        driver.click(ballroom);
        assertEquals(rows, rows(list));
        list.scrollToPosition(5);
        // Scrolling and settling lay out position 5, since findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        driver.settle();
        driver.click(list.findViewHolderForAdapterPosition(5).itemView);
        assertNotNull(child(plan, com.zensanor.app.sponsor.profile.SponsorDetailFragment.class));
    }

    @Test
    public void categoryFilterHighlightsTheCheckedCategoriesAndATappedLocationTogglesItsPin() throws Exception {
        driver = AppDriver.startSignedIn();
        // The second floor plan is Expo; its first location is copied as ID 45 with a new name, so
        // the copy shares the original's category and adds a third pin.
        com.google.gson.JsonArray locations = driver.server.data().getAsJsonArray("floorplans").get(1).getAsJsonObject().getAsJsonArray("locations");
        com.google.gson.JsonObject booths = locations.get(0).deepCopy().getAsJsonObject();
        booths.addProperty("locationID", 45);
        booths.addProperty("name", "Expo Booths");
        locations.add(booths);
        driver.openDrawerItem("Maps");
        clickRow("Expo");
        MapDetailFragment plan = child(driver.content(), MapDetailFragment.class);
        PhotoView map = AppDriver.find(plan.getView(), PhotoView.class);
        assertEquals(3, pins(map).size());
        RecyclerView list = openSheet(plan);
        assertEquals(List.of("Exhibitors", "Food"), rows(list));

        View exhibitors = (View) driver.withText("Exhibitors").getParent(), food = (View) driver.withText("Food").getParent();
        driver.click(exhibitors.findViewById(R.id.checkBox));
        // Checking Exhibitors highlights both the original location 43 and its copy 45, while
        // Food's 44 stays off until its own box is checked.
        assertEquals("[43, 45]", highlighted(map).toString());
        driver.click(food.findViewById(R.id.checkBox));
        assertEquals("[43, 44, 45]", highlighted(map).toString());
        driver.click(food.findViewById(R.id.checkBox));
        assertEquals("[43, 45]", highlighted(map).toString());
        // Tapping the category row itself, not its box, expands it to list its locations beneath.
        driver.click(exhibitors);
        assertEquals(List.of("Exhibitors", "Expo Hall", "Expo Booths", "Food"), rows(list));
        clickRow("Expo Booths");
        // Tapping a listed location toggles its own pin, so Expo Booths (45) turns off while 43
        // stays.
        assertEquals("[43]", highlighted(map).toString());

        // Clearing a category redraws its shown locations with the hidden pin.
        driver.click(exhibitors.findViewById(R.id.checkBox));
        assertEquals("[]", highlighted(map).toString());
        // A fresh holder bound at position 1 gives the drawable the Expo Hall row should show now;
        // the shown row must hold that same drawable object.
        RecyclerView.ViewHolder expoHall = list.getAdapter().createViewHolder(list, 1);
        list.getAdapter().bindViewHolder(expoHall, 1);
        assertSame(((ImageView) expoHall.itemView.findViewById(R.id.ivPin)).getDrawable(),
                ((ImageView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivPin)).getDrawable());

        // A category row reused for another category shows that category's box, and a tap checks it.
        RecyclerView.ViewHolder reused = list.getAdapter().createViewHolder(list, 0);
        // The holder is created as a category row, type 0, and bound at position 3, which is Food
        // in the expanded list; checking it must affect Food, not Exhibitors.
        list.getAdapter().bindViewHolder(reused, 3);
        driver.click(reused.itemView.findViewById(R.id.checkBox));
        assertEquals("[44]", highlighted(map).toString());
        // Rebinding the same holder to Exhibitors must show that category's unchecked box, not the
        // Food check left from the previous bind.
        list.getAdapter().bindViewHolder(reused, 0);
        assertFalse(((android.widget.CheckBox) reused.itemView.findViewById(R.id.checkBox)).isChecked());
        driver.click(reused.itemView.findViewById(R.id.checkBox));
        assertEquals("[43, 44, 45]", highlighted(map).toString());
    }

    @Test
    public void locationLinkInAWebPageOpensTheNativeFloorPlanAtThatLocation() throws Exception {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Event Website");
        // The Event Website item is expected to open the event's about page.
        assertTrue(shadowOf(page()).getLastLoadedUrl().endsWith("/page/about"));
        // The link uses the server's own base URL, and the app is expected to open the native plan
        // instead of loading it in the web view.
        follow(driver.server.baseUrl() + "/location/42");
        MapDetailFragment plan = child(driver.content(), MapDetailFragment.class);
        assertNotNull(plan);
        assertTrue(driver.texts().contains("Main Hall"));
        assertEquals("[42]", highlighted(AppDriver.find(plan.getView(), PhotoView.class)).toString());
    }

    @Test
    public void infoPageShowsItsTextAndAssetsAndAPdfAssetShowsItsPages() {
        // Started without signing in, so the extra docx asset is added before the app fetches the
        // info pages.
        driver = AppDriver.start();
        com.google.gson.JsonArray assets = driver.server.data().getAsJsonArray("generalInfo").get(1).getAsJsonObject().getAsJsonArray("assetData");
        // The copy gets ID 63 and a docx extension, and the test expects opening it to load the
        // server's download URL for that ID.
        com.google.gson.JsonObject docx = assets.get(0).deepCopy().getAsJsonObject();
        docx.addProperty("assetID", 63);
        docx.addProperty("assetName", "Price list");
        docx.addProperty("assetExtension", "docx");
        assets.add(docx);
        driver.pickEvent("convention");
        driver.signIn("alice@example.com", "secret1");
        driver.finishOnboarding();
        driver.openDrawerItem("General Info");
        assertTrue(driver.texts().containsAll(List.of("Wi-Fi", "Getting there", "Dress code")));
        clickRow("Getting there");
        InfoDetailFragment detail = child(driver.content(), InfoDetailFragment.class);
        assertTrue(AppDriver.covers(detail.getView()));
        WebView html = detail.getView().findViewById(R.id.wvDetails);
        // The detail HTML is loaded as Base64 data, so it is decoded as UTF-8 before searching for
        // the text.
        String loaded = new String(Base64.decode(shadowOf(html).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(loaded.contains("Shuttle buses run every 20 minutes."));
        assertTrue(driver.texts().toString(), driver.texts().contains("Brochure"));
        clickRow("Price list");
        WebView file = detail.getView().findViewById(R.id.wvFile);
        assertEquals(driver.server.baseUrl() + "/downloads-individual/?aID=63", shadowOf(file).getLastLoadedUrl());

        // The info list is reopened so Brochure is tapped from a fresh detail screen rather than
        // the one showing the docx.
        driver.openDrawerItem("General Info");
        clickRow("Getting there");
        detail = child(driver.content(), InfoDetailFragment.class);
        clickRow("Brochure");
        assertTrue(AppDriver.covers(child(detail, DocumentFragment.class).getView()));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Brochure", "1 / 2")));
        PdfPagerView pages = AppDriver.find(detail.getView(), PdfPagerView.class);
        swipeLeft(pages);
        assertTrue(driver.texts().toString(), driver.texts().contains("2 / 2"));
        // the file's pages are 200 x 100 and 200 x 300 points (MediaBox, stubs/server/asset.pdf)
        Map<Integer, Bitmap> drawn = ((PdfPagerAdapter) pages.getAdapter()).cache;
        // Bitmaps keep each page's proportions: at width 1080, page 0 must be 540 high and page 1
        // must be 1620, using integer division.
        assertEquals(drawn.get(0).getWidth() / 2, drawn.get(0).getHeight());
        assertEquals(drawn.get(1).getWidth() * 3 / 2, drawn.get(1).getHeight());
    }

    @Test
    public void notificationTapOpensItsTarget() {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Notifications");
        assertTrue(driver.texts().contains("Welcome to the convention."));
        clickRow("The opening keynote starts at 9:00 in the Grand Ballroom.");
        assertTrue(driver.texts().toString(), driver.texts().contains("Opening Keynote"));
    }

    @Test
    public void fastPassShowsTheUsersQrCodeAndItsTerms() throws Exception {
        driver = AppDriver.startSignedIn();
        driver.openDrawerItem("Fast Pass");
        assertTrue(driver.texts().containsAll(List.of("Alice Archer", "Annual Convention 2017")));
        Bitmap qr = ((BitmapDrawable) ((ImageView) driver.content().getView().findViewById(R.id.ivQR)).getDrawable()).getBitmap();
        // Pixels are read as ARGB ints into a luminance source and binarized so the QR reader can
        // decode them; decode throws if no code is found.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("FP-1001", new QRCodeReader().decode(image).getText());

        driver.click(driver.content().getView().findViewById(R.id.ivInfo));
        // The info icon opens the terms as a dialog fragment tagged "fastpass" in the content
        // fragment's child manager, and its WebView lives in the dialog's window.
        Fragment terms = driver.content().getChildFragmentManager().findFragmentByTag("fastpass");
        WebView web = AppDriver.find(((androidx.fragment.app.DialogFragment) terms).getDialog().getWindow().getDecorView(), WebView.class);
        assertEquals("Show this pass at registration, Las Vegas, NV.", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
