/*
 * Drives the app under Robolectric the way the tests need: it starts a fresh EventServer, writes
 * the server's events-list URL into the default preferences, and launches the splash activity.
 * Every interaction goes through click or await, and both call settle. settle pumps the main
 * looper, makes any activity the app starts the current one, and draws frames until the app goes
 * quiet. Lookup helpers search the current activity's decor view for visible views by type or by
 * exact text. Any step may replace current, so callers read it after settling rather than caching
 * it.
 */
package com.zensanor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zensanor.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import server.EventServer;

/** Drives the app as a user would: the replacement server, the launcher, and every activity it starts. */
public final class AppDriver {
    public final EventServer server;
    public final Application app;
    /**
     * Replaced by launch, and by settle whenever the app starts one of its own activities; earlier
     * activities are not finished here.
     */
    public Activity current;
    /** The fragment the main screen shows in its content frame. */
    public androidx.fragment.app.Fragment content() {
        // Throws ClassCastException if the current activity is not a FragmentActivity.
        return ((androidx.fragment.app.FragmentActivity) current).getSupportFragmentManager()
                .findFragmentById(com.rodanandfields.convention2017.R.id.content_frame);
    }

    /** Started intents for no app activity (browser, scanner…), in order; settle() collects them. */
    public final List<Intent> outside = new ArrayList<>();

    private AppDriver(EventServer server) {
        this.server = server;
        this.app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the URL is in place before any activity starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("events_list_url", server.eventsListUrl()).commit();
    }

    /** Starts the server, points the app's events-list setting at it and launches the launcher activity. */
    public static AppDriver start() {
        AppDriver driver = new AppDriver(EventServer.start());
        driver.launch(new Intent(driver.app, SplashActivity.class));
        return driver;
    }

    /** A user's way in: finds the event by name, picks it, signs in as alice, pages through onboarding. */
    public static AppDriver startSignedIn() {
        AppDriver driver = start();
        // The steps run in the order the screens appear, and each one waits for its own screen.
        driver.pickEvent("convention");
        driver.signIn("alice@example.com", "secret1");
        driver.finishOnboarding();
        return driver;
    }

    /** On onboarding: continues through the pages; the privacy switch starts accepted, as the page says. */
    public void finishOnboarding() {
        // The first Continue appears only once sign-in has finished, hence the await; the next
        // page shows Continue again, then Finish.
        click(await(() -> withText("Continue")));
        click(withText("Continue"));
        click(withText("Finish"));
    }

    /** On the event search: searches the text and taps the first event found, then "log in". */
    public void pickEvent(String search) {
        // Passing true submits the query, which starts the search.
        await(() -> find(androidx.appcompat.widget.SearchView.class)).setQuery(search, true);
        click(await(() -> current.findViewById(com.rodanandfields.convention2017.R.id.cardview)));
        // The probe returns null until the login selection activity is current, so the tap never
        // lands on the previous screen.
        click(await(() -> current instanceof com.zensanor.ui.login.RFLoginSelectionActivity
                ? current.findViewById(com.rodanandfields.convention2017.R.id.loginButton) : null));
    }

    /** On the login screen: types the credentials, accepts the terms and taps log in. */
    public void signIn(String email, String password) {
        // The binding is read from the first child of the content frame once the login activity is
        // current.
        com.zensanor.binding.LoginBinding binding = await(() -> current instanceof com.zensanor.ui.login.RFLoginActivity
                ? androidx.databinding.DataBindingUtil.<com.zensanor.binding.LoginBinding>getBinding(
                        ((ViewGroup) current.findViewById(android.R.id.content)).getChildAt(0)) : null);
        binding.emailField.setText(email);
        binding.passwordField.setText(password);
        binding.rememberCheckBox.setChecked(true);
        click(binding.loginButton);
    }

    /** On the main screen: opens the drawer item with this title. */
    public void openDrawerItem(String title) {
        androidx.drawerlayout.widget.DrawerLayout drawer = find(androidx.drawerlayout.widget.DrawerLayout.class);
        // Settling after opening lets the drawer finish opening and the list lay out before its
        // rows are searched.
        drawer.openDrawer(androidx.core.view.GravityCompat.START);
        settle();
        androidx.recyclerview.widget.RecyclerView list = current.findViewById(com.rodanandfields.convention2017.R.id.nav_left_rv);
        View row = withText(list, title);
        while (row == null && list.canScrollVertically(1)) {
            // Scrolls by half the list's height at a time and stops once the list cannot scroll
            // further down.
            list.scrollBy(0, list.getHeight() / 2);
            settle();
            row = withText(list, title);
        }
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
    }

    /** Settles until the probe gives something (slow first answers), at most 20 s; returns it. */
    public <T> T await(java.util.function.Supplier<T> probe) {
        // The 20 s deadline is wall-clock time, since each settle pass sleeps for real.
        long end = System.currentTimeMillis() + 20000;
        // Probing once before settling returns at once when the result is already there; on
        // timeout the null is handed back to the caller.
        T found = probe.get();
        while (found == null && System.currentTimeMillis() < end) {
            settle();
            found = probe.get();
        }
        return found;
    }

    public Activity launch(Intent intent) {
        try {
            // Needs an explicit component; setup takes the activity through create, start and
            // resume before settling.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return current;
    }

    /** Runs the main looper and the real background work until nothing new happens, following started activities. */
    public void settle() {
        // Ends after 700 ms of wall time without activity, or after 20 s overall; since each pass
        // sleeps at least 30 ms, a quiet exit takes over twenty passes.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 700) {
            // Pending main-looper work counts as activity; it is checked before idling, so the
            // work run in this pass keeps the loop going.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            // Advances the looper's clock by 100 ms and runs everything due, so posted delays
            // elapse without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // One started intent is taken per pass. An intent naming a component becomes the new
            // current activity, and one without a component is kept in outside. A component class
            // that cannot be loaded fails with IllegalStateException.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type;
                try {
                    type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                current = Robolectric.buildActivity(type, next).setup().get();
                busy = true;
            } else if (next != null) {
                outside.add(next);
            }
            // Any activity restarts the quiet window.
            if (busy) quietSince = System.currentTimeMillis();
            frame();
            try {
                // The real sleep gives background threads time to finish their work.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops settling early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Draws the screen once, as a display frame would: scrollers and animations advance. */
    private void frame() {
        // With no window or a zero-sized decor view, nothing has been laid out yet, so there is
        // nothing to draw.
        if (current == null || current.getWindow() == null) return;
        View root = current.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        // The bitmap is sized once from the first measured root and reused for every frame;
        // drawing runs the views' draw code, which advances scrollers and animations.
        if (canvas == null) canvas = new android.graphics.Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        root.draw(canvas);
    }

    private android.graphics.Canvas canvas;

    public void click(View view) {
        // Settling after each click lets the app react, including starting activities, before the
        // next step.
        view.performClick();
        settle();
    }

    /** The first visible view of the given type on the current screen, or null. */
    public <T extends View> T find(Class<T> type) {
        return find(current.getWindow().getDecorView(), type);
    }

    public static <T extends View> T find(View view, Class<T> type) {
        // A hidden view hides its whole subtree, so the search prunes there; matches are found
        // depth-first, an outer one before its children.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first visible text view showing exactly this text, or null. */
    public TextView withText(String text) {
        return withText(current.getWindow().getDecorView(), text);
    }

    public static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // getGlobalVisibleRect rejects text views that are scrolled out or clipped off screen,
        // even when they are marked visible.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new android.graphics.Rect())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Uses the same visibility rules as withText; empty texts are skipped, and the order
        // follows the view tree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** True when the view hides what lies under it and takes the touches on it: opaque background, clickable. */
    public static boolean covers(View view) {
        // Requires both clickability and an opaque background drawable; a translucent or missing
        // background fails.
        return view.isClickable() && view.getBackground() != null
                && view.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE;
    }

    public void screenshot(File file) throws Exception {
        View root = current.getWindow().getDecorView();
        // A zero-sized root still gets a 1x1 bitmap, because createBitmap needs positive sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // Creates missing parent directories; try-with-resources closes the stream even if
        // compress fails.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public void stop() {
        // Only the server is stopped; activities are left as they are.
        server.stop();
    }
}
