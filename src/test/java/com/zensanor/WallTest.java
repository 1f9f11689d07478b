/*
 * Robolectric tests that drive the conversation wall end to end: each test signs in through
 * AppDriver, opens the wall from the drawer, acts on its views and checks both the screen and the
 * JSON data of the driver's server. openWall, or startSignedIn then showWall, must run first,
 * since they fill the driver, wall and screen fields every helper reads; stop() ends the driver
 * after each test. row and textIn find views by exact text in laid-out view trees, and
 * serverComment returns the server's live comment object, so tests can read or change it. Gallery
 * and BackCamera replace the device's image store and camera for the photo tests.
 */
package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rodanandfields.convention2017.R;
import com.zensanor.app.convowall.ConvoWallFragment;
import com.zensanor.binding.CommentDetailBinding;
import com.zensanor.binding.ConvoWallPostBase;
import com.zensanor.binding.ConvoWallScreenBase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallTest {
    /**
     * Texts of two posts in the server's data; row and serverComment compare whole texts, so these
     * must match the posts character for character. EXPO is the post the tests expect to be
     * promoted to the top, and KEYNOTE is the post the wall credits to another author.
     */
    private static final String KEYNOTE = "Great keynote! #keynote #RF2017", EXPO = "Expo is open until 6pm #expo";
    private AppDriver driver;
    private ConvoWallFragment wall;
    private ConvoWallScreenBase screen;

    @After
    public void stop() {
        driver.stop();
    }

    private void openWall() {
        // Tests that must change the server's data before the wall first loads call startSignedIn
        // and showWall themselves instead of this.
        driver = AppDriver.startSignedIn();
        showWall();
    }

    private void showWall() {
        driver.openDrawerItem("Conversation Wall");
        wall = (ConvoWallFragment) driver.content();
        // Reads the binding the wall fragment attached to its root view, so screen gives direct
        // access to the wall's views by field.
        screen = DataBindingUtil.getBinding(wall.getView());
    }

    /**
     * Only looks at rows the RecyclerView has currently laid out, so a post that is filtered away
     * and one that is scrolled off screen both give null; the null assertions rely on the short
     * list fitting on screen.
     */
    private View row(String text) {
        RecyclerView list = screen.rvConvoWall;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textIn(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given text;
     * contentEquals also works on spanned text, and a partial match such as "Bob" against "Bob
     * Baker" does not count.
     */
    private static TextView textIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the live object inside the server's data, not a copy, so a test can add likes or
     * tags or remove the comment before the app reads it. Every entry in comments must carry a
     * comment field.
     */
    private static JsonObject serverComment(AppDriver driver, String text) {
        for (JsonElement c : driver.server.data().getAsJsonArray("comments")) {
            if (c.getAsJsonObject().get("comment").getAsString().equals(text)) return c.getAsJsonObject();
        }
        return null;
    }

    private void tapInDialog(String text) {
        // Searches only the most recently shown dialog; text that is not there passes null to
        // driver.click.
        driver.click(textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /**
     * The composer opens as a child fragment of the wall tagged POST_COMMENT. The three GONE
     * checks pin the fresh state (no crop confirm, no photo actions, no progress) that the posting
     * tests build on.
     */
    private ConvoWallPostBase openComposer() {
        driver.click(screen.actionButton);
        driver.click(driver.withText("Post a comment"));
        Fragment post = wall.getChildFragmentManager().findFragmentByTag("POST_COMMENT");
        ConvoWallPostBase binding = DataBindingUtil.getBinding(post.getView());
        assertEquals(View.GONE, binding.confirmCropButton.getVisibility());
        assertEquals(View.GONE, binding.photoActionsLayout.getVisibility());
        assertEquals(View.GONE, binding.progress.getVisibility());
        return binding;
    }

    /** Touches the screen where the view is, as a finger would: the topmost view there takes it. */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Aims at the view's centre in window coordinates: a view at (100, 200) sized 40 by 20 is
        // touched at (120, 210).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Dispatching through the window's decor view sends the touch along the normal hit-testing
        // path, so whichever view is drawn on top at that point receives it, and a covered view
        // does not.
        View window = driver.current.getWindow().getDecorView();
        // Down at time 0 and up at 10 ms at the same point, which the framework reads as a tap.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        driver.settle();
    }

    @Test
    public void wallShowsTheServersPostsPromotedFirstWithTheirImagesFromTheServer() {
        openWall();
        assertNotNull(row(KEYNOTE));
        assertNotNull(textIn(row(KEYNOTE), "Bob Baker"));
        // Adapter position 0 is the top of the list, so this checks that the promoted post is
        // sorted ahead of the other post.
        assertEquals(0, screen.rvConvoWall.getChildAdapterPosition(row(EXPO)));
        assertEquals(View.VISIBLE, row(EXPO).findViewById(R.id.promoBanner).getVisibility());
        assertEquals("Promoted", ((TextView) row(EXPO).findViewById(R.id.promoBanner)).getText().toString());
        View photo = row(EXPO).findViewById(R.id.ivPhoto);
        // The post image must span the full width of its parent.
        assertEquals(((View) photo.getParent()).getWidth(), photo.getWidth());
        assertEquals(View.GONE, row(KEYNOTE).findViewById(R.id.promoBanner).getVisibility());
        // Opens the app's own database read-only to check the stored image fields: comment 802
        // keeps the author photo and the original image as full URLs under the server's root.
        // try-with-resources closes both the cursor and the connection.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(driver.app.getDatabasePath("MPDatabase.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT photo, original FROM ConvoComment WHERE commentID = 802", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(driver.server.rootUrl() + "/images/u1003.png", c.getString(0));
            assertEquals(driver.server.rootUrl() + "/images/c802.png", c.getString(1));
        }
        // Rows in ConvoCommentAssociate carry a photo URL too, built the same way.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(driver.app.getDatabasePath("MPDatabase.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT photo FROM ConvoCommentAssociate WHERE commentid = 811", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(driver.server.rootUrl() + "/images/u1003.png", c.getString(0));
        }
    }

    @Test
    public void segmentsSearchAndHashtagsFilterTheWall() {
        openWall();
        // Tab 1 keeps KEYNOTE and drops EXPO, and tab 2 does the reverse; tab 0 shows both again
        // before the search starts.
        screen.segmentView.getTabAt(1).select();
        driver.settle();
        assertNotNull(row(KEYNOTE));
        assertEquals(null, row(EXPO));
        screen.segmentView.getTabAt(2).select();
        driver.settle();
        assertEquals(null, row(KEYNOTE));
        assertNotNull(row(EXPO));
        screen.segmentView.getTabAt(0).select();
        driver.click(screen.actionButton);
        driver.click(driver.withText("Search"));
        // The query "bob" appears only in KEYNOTE's author name, in different case, so the search
        // matches author names without regard to case.
        screen.etSearch.setText("bob");
        driver.settle();
        assertNotNull(row(KEYNOTE));
        assertEquals(null, row(EXPO));
        // Closing the search has to bring back the posts it hid.
        driver.click(screen.ivCloseSearch);
        assertNotNull(row(EXPO));

        TextView keynote = textIn(row(KEYNOTE), KEYNOTE);
        // The hashtags in a post's text are clickable spans. EXPO carries neither of KEYNOTE's
        // tags, so tapping either one of them must leave KEYNOTE and drop EXPO.
        ClickableSpan[] tags = ((Spanned) keynote.getText()).getSpans(0, keynote.length(), ClickableSpan.class);
        tags[0].onClick(keynote);
        driver.settle();
        assertNotNull(row(KEYNOTE));
        assertEquals(null, row(EXPO));
    }

    @Test
    public void sortAndFilterSheetFiltersByAHashtagAndClears() {
        openWall();
        driver.click(screen.actionButton);
        driver.click(driver.withText("Sort and filter"));
        // Picks the #expo hashtag in the sort and filter sheet; Apply filters the wall to it, and
        // Cancel on a second opening clears the filter.
        driver.click(driver.withText("#expo"));
        driver.click(screen.filterSheet.btnApply);
        assertNotNull(row(EXPO));
        assertEquals(null, row(KEYNOTE));
        driver.click(screen.actionButton);
        driver.click(driver.withText("Sort and filter"));
        driver.click(screen.filterSheet.btnCancel);
        assertNotNull(row(KEYNOTE));
    }

    @Test
    public void sortsByLikesFollowersAndAgeAndFiltersToFollowedPosts() {
        openWall();
        // Sort choices 1 to 3 must each put KEYNOTE first, while choice 0 puts the promoted EXPO
        // first again.
        for (int sort = 1; sort <= 3; sort++) {
            applyFilter(sort, 0);
            assertEquals("sort " + sort, 0, screen.rvConvoWall.getChildAdapterPosition(row(KEYNOTE)));
        }
        applyFilter(0, 0);
        assertEquals(0, screen.rvConvoWall.getChildAdapterPosition(row(EXPO)));
        // Follows EXPO through the more sheet so that filter choice 1 shows followed posts only.
        driver.click(row(EXPO).findViewById(R.id.ivMore));
        driver.click(screen.moreSheet.btnFollow);
        applyFilter(0, 1);
        assertNotNull(row(EXPO));
        assertEquals(null, row(KEYNOTE));
    }

    /**
     * sort and filter are spinner positions; both are set before Apply, so each call replaces the
     * previous sort and filter.
     */
    private void applyFilter(int sort, int filter) {
        driver.click(screen.actionButton);
        driver.click(driver.withText("Sort and filter"));
        screen.filterSheet.spinnerSort.setSelection(sort);
        screen.filterSheet.spinnerFilter.setSelection(filter);
        driver.click(screen.filterSheet.btnApply);
    }

    @Test
    public void postsTextATaggedAttendeeAndACroppedGalleryPhoto() throws Exception {
        openWall();
        // Writes a 60 by 40 PNG into the app's files folder for the gallery to hand out.
        File photo = new File(driver.app.getFilesDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the provider is built, because the provider reads the static path on every
        // query and file open.
        Gallery.path = photo.getPath();
        // Registers Gallery under the media authority, the one MediaStore uses, so the app's
        // gallery queries reach it.
        Robolectric.buildContentProvider(Gallery.class).create("media");

        ConvoWallPostBase post = openComposer();
        post.commentInput.setText("Loving the expo");
        assertEquals(View.GONE, post.tagPanel.getVisibility());
        // touch, not click: the tag button has to be the topmost view at its position on screen to
        // open the tag panel.
        touch(post.tagButton);
        assertEquals(View.VISIBLE, post.tagPanel.getVisibility());
        // Tags one attendee and a second, then taps the second chip to untag it, so the post must
        // send only the first attendee's id, 1002.
        driver.click(textIn(post.attendeesRecycler, "Bob Baker"));
        assertNotNull(textIn(post.taggedAttendeesLayout, "Bob Baker"));
        driver.click(textIn(post.attendeesRecycler, "Carol Chen"));
        driver.click(textIn(post.taggedAttendeesLayout, "Carol Chen"));
        driver.click(post.photoView);
        GridView grid = AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class);
        // Picks the first image in the gallery dialog; the null view is accepted by AdapterView's
        // item click.
        grid.performItemClick(null, 0, grid.getAdapter().getItemId(0));
        driver.settle();
        // Opening the crop step changes the header title; confirming the crop leads back to the
        // composer before posting.
        driver.click(post.cropPhotoButton);
        assertEquals("Crop Photo", post.headerTitle.getText().toString());
        driver.click(post.confirmCropButton);
        driver.click(post.postButton);

        assertNotNull(row("Loving the expo"));
        JsonObject sent = serverComment(driver, "Loving the expo");
        assertEquals("[1002]", sent.getAsJsonArray("tagged").toString());
        assertEquals("image", sent.get("feedType").getAsString());
        // The original is sent as a JPEG name even though the gallery file is a PNG.
        assertTrue(sent.get("original").getAsString().endsWith(".jpg"));
    }

    /** The device's back camera: a shot gives a small JPEG. */
    @Implements(Camera.class)
    public static class BackCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), Camera.open(0));
        }
    }

    @Test
    @Config(shadows = BackCamera.class)
    public void postsAPhotoTakenWithTheCamera() throws Exception {
        // Registers camera 0 with default info, whose facing value is the back camera, and a
        // low-quality profile for it; both are set before openWall so they are in place before the
        // app starts.
        Camera.CameraInfo back = new Camera.CameraInfo();
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(30, 0, 2, 2, 1000, 30, 320, 240, 3, 1000, 8000, 1));
        openWall();
        // Grants the camera permission before the camera screen opens, so no permission request
        // interrupts the flow.
        shadowOf(driver.app).grantPermissions(android.Manifest.permission.CAMERA);
        ConvoWallPostBase post = openComposer();
        post.commentInput.setText("Snapshot");
        driver.click(post.photoView);
        tapInDialog("Camera / other source");
        // The camera screen is a dialog fragment tagged dialog in the activity's own fragment
        // manager, not in the wall's child fragments.
        Fragment camera = ((FragmentActivity) driver.current).getSupportFragmentManager().findFragmentByTag("dialog");
        // No GL thread here: the preview reports its surface ready, as GLSurfaceView would.
        java.lang.reflect.Field preview = com.otaliastudios.cameraview.CameraView.class.getDeclaredField("mCameraPreview");
        preview.setAccessible(true);
        java.lang.reflect.Method ready = com.otaliastudios.cameraview.preview.CameraPreview.class.getDeclaredMethod("dispatchOnSurfaceAvailable", int.class, int.class);
        ready.setAccessible(true);
        // 320 by 240 is the surface size the preview reports.
        ready.invoke(preview.get(camera.getView().findViewById(R.id.camera)), 320, 240);
        driver.settle();
        driver.click(camera.getView().findViewById(R.id.ivCamera));
        // After the shot the composer shows its photo actions, meaning the picture reached it.
        assertEquals(View.VISIBLE, post.photoActionsLayout.getVisibility());
        driver.click(post.postButton);
        assertEquals("image", serverComment(driver, "Snapshot").get("feedType").getAsString());
    }

    @Test
    public void likingAPostCountsAndReachesTheServer() {
        openWall();
        driver.click(row(EXPO).findViewById(R.id.ivLike));
        assertTrue(serverComment(driver, EXPO).getAsJsonArray("likes").toString().contains("1001"));
        // The count shows 1, so EXPO starts with no likes in the server's data.
        assertEquals("1", ((TextView) row(EXPO).findViewById(R.id.tvLikeCount)).getText().toString());
    }

    @Test
    public void openingAPostShowsItsRepliesAndAReplyIsAdded() {
        // Adds a like and a tag to KEYNOTE on the server before the wall loads, so the detail
        // screen's liked-by and tagged lines must show the added names too.
        driver = AppDriver.startSignedIn();
        serverComment(driver, KEYNOTE).getAsJsonArray("likes").add(1002);
        serverComment(driver, KEYNOTE).getAsJsonArray("tagged").add(1003);
        showWall();
        driver.click(row(KEYNOTE));
        Fragment detail = wall.getChildFragmentManager().findFragmentByTag("COMMENT_DETAIL");
        CommentDetailBinding binding = DataBindingUtil.getBinding(detail.getView());
        assertNotNull(textIn(binding.replyList, "Agreed!"));
        // KEYNOTE belongs to another user, so delete stays hidden; the reply input is hidden until
        // the reply button is first tapped.
        assertEquals(View.GONE, binding.deleteButton.getVisibility());
        assertEquals(View.GONE, binding.replyInput.getVisibility());
        assertEquals("Liked By: Carol Chen, Bob Baker", binding.likedByText.getText().toString());
        assertEquals("Tagged: Alice Archer, Carol Chen", binding.taggedByText.getText().toString());
        // Each line has a row of its own under the counts, within the screen, its whole text laid out.
        int[] like = new int[2], tagged = new int[2], liked = new int[2];
        binding.likeButton.getLocationInWindow(like);
        binding.taggedByText.getLocationInWindow(tagged);
        binding.likedByText.getLocationInWindow(liked);
        // Each line must start at or below the bottom of the view above it, so the like row, the
        // tagged line and the liked-by line never overlap.
        assertTrue(tagged[1] >= like[1] + binding.likeButton.getHeight());
        assertTrue(liked[1] >= tagged[1] + binding.taggedByText.getHeight());
        for (TextView line : new TextView[] {binding.taggedByText, binding.likedByText}) {
            int[] at = new int[2];
            line.getLocationInWindow(at);
            assertTrue(at[0] + line.getWidth() <= driver.current.getWindow().getDecorView().getWidth());
            assertEquals(line.length(), line.getLayout().getLineEnd(line.getLineCount() - 1));
        }
        // The first tap on the reply button shows the input and the second sends the reply.
        driver.click(binding.replyButton);
        assertEquals(View.VISIBLE, binding.replyInput.getVisibility());
        binding.replyInput.setText("See you there");
        driver.click(binding.replyButton);
        assertEquals("Comment Posted!", ShadowToast.getTextOfLatestToast());
        assertNotNull(textIn(binding.replyList, "See you there"));
        assertNotNull(textIn(binding.replyList, "moments ago"));
        // KEYNOTE's count on the wall goes from its one reply to 2 with the new one.
        assertEquals("2", ((TextView) row(KEYNOTE).findViewById(R.id.tvCommentCount)).getText().toString());
        assertTrue(serverComment(driver, KEYNOTE).getAsJsonArray("replies").toString().contains("See you there"));
    }

    @Test
    public void followingAndReportingAnotherPostReachTheServer() {
        openWall();
        driver.click(row(EXPO).findViewById(R.id.ivMore));
        driver.click(screen.moreSheet.btnFollow);
        assertTrue(serverComment(driver, EXPO).getAsJsonArray("followers").toString().contains("1001"));
        assertEquals("Unfollow", screen.moreSheet.btnFollow.getText().toString());
        driver.click(row(EXPO).findViewById(R.id.ivMore));
        driver.click(screen.moreSheet.btnReport);
        assertTrue(serverComment(driver, EXPO).getAsJsonArray("reports").toString().contains("1001"));

        // A post gone from the server: following it fails with the server's message.
        driver.server.data().getAsJsonArray("comments").remove(serverComment(driver, KEYNOTE));
        // The wall is not reloaded, so the removed post's row is still there to act on.
        driver.click(row(KEYNOTE).findViewById(R.id.ivMore));
        driver.click(screen.moreSheet.btnFollow);
        // A failed follow leaves the button reading Follow and shows an error dialog.
        assertEquals("Follow", screen.moreSheet.btnFollow.getText().toString());
        assertNotNull(textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Oops!"));
    }

    @Test
    public void userDeletesTheirOwnPostOnly() {
        openWall();
        // Delete is hidden on another user's post; the test then posts its own and deletes that
        // one.
        assertEquals(View.GONE, row(KEYNOTE).findViewById(R.id.ivDelete).getVisibility());
        ConvoWallPostBase post = openComposer();
        post.commentInput.setText("Short lived");
        driver.click(post.postButton);
        driver.click(row("Short lived").findViewById(R.id.ivDelete));
        // Confirming the delete dialog removes the post from the list and from the server's data.
        tapInDialog("Yes");
        assertEquals(null, row("Short lived"));
        assertEquals(null, serverComment(driver, "Short lived"));
    }

    /** The device's gallery: one image, served as MediaStore serves it (_id and the file path in _data; the file itself). */
    public static final class Gallery extends ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores the projection, selection and sort, and always returns the same single row:
            // id 7 and the file path.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data"});
            cursor.addRow(new Object[]{7L, path});
            return cursor;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Ignores the requested mode and always opens the file read-only.
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes are not supported: insert gives null and delete and update report 0 rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
