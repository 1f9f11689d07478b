/*
 * Checks the app's data repository against a local event server started before each test and
 * stopped after it. Setup points the app's preferences at that server, takes the repository from
 * the app's dependency component by reflection, picks the "convention" event and signs in. Each
 * test then makes callback-style repository calls through call, which pumps the main looper until
 * the answer arrives. It reads stored rows back through the DAOs on a separate thread via offMain.
 */
package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.zensanor.base.BaseApplication;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.EventConfigModel;
import com.zensanor.data.models.retrofitted.objects.ConvoComment;
import com.zensanor.data.models.retrofitted.objects.Session;
import com.zensanor.data.models.retrofitted.objects.Speaker;
import com.zensanor.utils.result.Result;
import com.zensanor.utils.result.ResultCallback;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.inject.Provider;

import okhttp3.ResponseBody;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.EventServer;

/** The repository against the replacement server, as the login and the screens call it. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private EventServer server;
    private MPRepository repo;

    /**
     * The order matters: the events URL is committed before the repository is fetched, and the
     * event's URL is stored before sign-in. Sign-in must return user ID 1001, or every test in the
     * class fails here; commit() writes synchronously, so the URL is in place before anything
     * reads it.
     */
    @Before
    @SuppressWarnings("unchecked")
    public void signIn() throws Exception {
        server = EventServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("events_list_url", server.eventsListUrl()).commit();
        Object component = ((BaseApplication) app).appComponent;
        // The repository comes from the provider held by the app's own component, so the tests use
        // the instance the screens use; if that field is renamed, getDeclaredField throws
        // NoSuchFieldException.
        Field field = component.getClass().getDeclaredField("dataRepositoryProvider");
        field.setAccessible(true);
        repo = ((Provider<MPRepository>) field.get(component)).get();
        // If the search finds no event, get(0) throws IndexOutOfBoundsException; if it never
        // answers, call returns null and .value throws NullPointerException.
        EventConfigModel event = DataLayerTest.<List<EventConfigModel>>call(cb -> repo.getEventsByName("convention", cb)).value.get(0);
        repo.prefs.setEventConfig(event);
        repo.prefs.setBaseUrl(event.getUrl());
        repo.prefs.setApiUrl(event.getUrl());
        assertEquals(Integer.valueOf(1001), DataLayerTest.<Integer>call(cb -> repo.signIn("alice@example.com", "secret1", cb)).value);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Makes a callback API blocking: the callback stores the Result in an AtomicReference, because
     * it may be set from another thread, while this loop drains the main looper so posted
     * callbacks run, then sleeps 15 ms. After 20 seconds, roughly 1,300 rounds, it returns null
     * instead of hanging. A callback fired synchronously inside accept skips the loop, since the
     * null check comes first.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Result<T> call(Consumer<ResultCallback> request) {
        AtomicReference<Result<T>> result = new AtomicReference<>();
        request.accept(r -> result.set((Result<T>) r));
        for (long end = System.currentTimeMillis() + 20000; result.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return result.get();
    }

    /**
     * Runs the DAO query on a fresh thread rather than the test's own thread and blocks until it
     * ends; a query exception surfaces from get wrapped in ExecutionException.
     */
    private static <T> T offMain(Callable<T> query) throws Exception {
        FutureTask<T> task = new FutureTask<>(query);
        new Thread(task).start();
        return task.get();
    }

    @Test
    public void fetchedContentIsStoredAndTheDaosHandItBack() throws Exception {
        List<Session> sessions = DataLayerTest.<List<Session>>call(repo::fetchSessions).value;
        List<Speaker> speakers = DataLayerTest.<List<Speaker>>call(repo::fetchSpeakers).value;
        assertTrue(sessions.size() > 2 && speakers.size() > 1);
        Session first = sessions.get(0);
        // Rows are looked up by the IDs the fetch returned, showing the fetch wrote to the store
        // the DAOs read; speakers.get(1) is why two speakers are required.
        assertEquals(first.getTitle(), offMain(() -> repo.agendaDao.getSession(first.getSchedule_id())).getTitle());
        assertEquals(speakers.get(1).getLastname(), offMain(() -> repo.speakerDao.getSpeaker(speakers.get(1).getSpeakerID())).getLastname());
        assertFalse(DataLayerTest.<List<?>>call(repo::fetchAllNavigationItems).value.isEmpty());
        assertFalse(DataLayerTest.<List<?>>call(repo::fetchConvoComments).value.isEmpty());
        assertFalse(DataLayerTest.<List<?>>call(repo::fetchFloorPlans).value.isEmpty());
        assertFalse(DataLayerTest.<List<?>>call(repo::fetchGeneralInfo).value.isEmpty());
        assertFalse(DataLayerTest.<List<?>>call(repo::fetchNotifications).value.isEmpty());
    }

    @Test
    public void withTheServerGoneAFetchAnswersFromTheStoredCopy() {
        // This first fetch, made while the server is up, fills the store; after the stop, the
        // second fetch must return the same count.
        int stored = DataLayerTest.<List<Speaker>>call(repo::fetchSpeakers).value.size();
        server.stop();
        Result<List<Speaker>> offline = call(repo::fetchSpeakers);
        assertEquals(stored, offline.value.size());
    }

    @Test
    public void writesReachTheServerAndShowInTheNextRead() throws Exception {
        Session session = DataLayerTest.<List<Session>>call(repo::fetchSessions).value.get(0);
        assertTrue(call(cb -> repo.followSession(session, cb)).isSuccess());
        assertTrue(call(cb -> repo.postSessionNote(session, "bring the slides", cb)).isSuccess());
        // The result is discarded; this fetch only refreshes the stored copy that the DAO read
        // below depends on.
        call(repo::fetchSessions);
        Session again = offMain(() -> repo.agendaDao.getSession(session.getSchedule_id()));
        assertTrue(again.isFollowed());
        // The notes are serialized with Gson so the text check holds whatever type getNotes
        // returns.
        assertTrue(new com.google.gson.Gson().toJson(again.getNotes()).contains("bring the slides"));

        Speaker speaker = DataLayerTest.<List<Speaker>>call(repo::fetchSpeakers).value.get(0);
        assertTrue(call(cb -> repo.followSpeaker(speaker.getSpeakerID(), cb)).isSuccess());
        call(repo::fetchSpeakers);
        String followed = offMain(() -> repo.speakerDao.getSpeaker(speaker.getSpeakerID())).getFollowed();
        // getFollowed is a string, so null, empty and "0" all count as not followed.
        assertFalse(followed == null || followed.isEmpty() || "0".equals(followed));

        ConvoComment comment = DataLayerTest.<List<ConvoComment>>call(repo::fetchConvoComments).value.get(0);
        int replies = comment.getReplyCount();
        assertTrue(call(cb -> repo.likeComment(comment, cb)).isSuccess());
        assertTrue(call(cb -> repo.addCommentReply(comment, "see you there", cb)).isSuccess());
        List<ConvoComment> wall = DataLayerTest.<List<ConvoComment>>call(repo::fetchConvoComments).value;
        ConvoComment liked = wall.stream().filter(c -> c.getCommentID() == comment.getCommentID()).findFirst().get();
        assertEquals(1, liked.getLikedByUser());
        assertEquals(replies + 1, liked.getReplyCount());
    }

    /** A body whose connection drops after its first 40 bytes. */
    private static ResponseBody brokenOff() {
        // The body claims 100 bytes but delivers 40 zero bytes, then SequenceInputStream moves to
        // this stream and the next read throws, 60 bytes short. Each call builds a new body,
        // because a response body can be read only once.
        InputStream reset = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection reset");
            }
        };
        return ResponseBody.create(null, 100, Okio.buffer(Okio.source(new SequenceInputStream(new ByteArrayInputStream(new byte[40]), reset))));
    }

    /**
     * The same file name is used throughout, so the later checks also show that the failed async
     * attempt left nothing the sync download or getCachedPath could take for a cached font.
     */
    @Test
    public void aFontDownloadBrokenOffLeavesNoFileThatPassesAsCached() {
        assertFalse(call(cb -> repo.fileStorage.downloadAsync("Broken.ttf", brokenOff(), cb)).isSuccess());
        assertEquals(null, repo.fileStorage.getCachedPath("Broken.ttf"));
        assertEquals(null, repo.fileStorage.downloadSync("Broken.ttf", brokenOff()));
        assertEquals(null, repo.fileStorage.getCachedPath("Broken.ttf"));
    }
}
