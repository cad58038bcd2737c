/*
 * Exercises ApiClient, SessionStore, ProfileStore and UpdateChecker inside Robolectric against a
 * BackendServer started on port 0 for each test. The server address reaches the client through the
 * recite.api.url property, which is set before new ApiClient(). statusOf runs a call that should
 * fail and returns the ApiException status code; the test fails if nothing is thrown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.FileOutputStream;
import java.util.List;

import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private BackendServer server;
    private ApiClient client;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("recite.api.url", server.url());
        client = new ApiClient();
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so no later test class picks up the address of a stopped server.
        System.clearProperty("recite.api.url");
    }

    private static int statusOf(ThrowingCall call) {
        try {
            call.run();
        } catch (ApiException e) {
            return e.statusCode;
        }
        // fail throws AssertionError, so -1 is never returned.
        fail("no ApiException");
        return -1;
    }

    /**
     * Like Runnable, but it may throw the checked ApiException, so lambdas can wrap client calls.
     */
    private interface ThrowingCall {
        void run() throws ApiException;
    }

    @Test
    public void signInKeepsSessionAndProfileAndWrongPasswordIs401() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SessionStore sessions = new SessionStore(app);
        ProfileStore profiles = new ProfileStore(app);
        // lin/lin-pass and chen/chen-pass are accounts this BackendServer accepts.
        Session session = client.login("lin", "lin-pass");
        sessions.save(session);
        profiles.save(client.fetchProfile(session));

        assertEquals("lin", sessions.currentSession().username);
        assertEquals(session.token, sessions.currentSession().token);
        assertEquals("林同學", profiles.loadProfile().displayName);
        // After clear, both stores return null, as they do when signed out.
        sessions.clear();
        profiles.clear();
        assertNull(sessions.currentSession());
        assertNull(profiles.loadProfile());

        assertEquals(401, statusOf(() -> client.login("lin", "wrong")));
        assertEquals(401, statusOf(() -> client.login("nobody", "lin-pass")));
        // A made-up token for a real user is refused the same way as a bad password.
        assertEquals(401, statusOf(() -> client.fetchProfile(new Session("forged", "lin"))));
    }

    @Test
    public void uploadWithoutSessionIs401() {
        // A null session is refused with 401.
        assertEquals(401, statusOf(() -> client.uploadProgress(null, "{\"pieceId\":\"p1\",\"stage\":3,\"points\":90}")));
    }

    @Test
    public void leaderboardRanksUsersByTheirUploadsAndMarksTheCaller() throws Exception {
        Session lin = client.login("lin", "lin-pass");
        Session chen = client.login("chen", "chen-pass");
        client.uploadProgress(lin, "{\"pieceId\":\"p1\",\"stage\":3,\"points\":70}");
        // A better try of the same stage replaces the old points instead of adding to them.
        client.uploadProgress(lin, "{\"pieceId\":\"p1\",\"stage\":3,\"points\":90}");
        client.uploadProgress(chen, "{\"pieceId\":\"p1\",\"stage\":1,\"points\":100}");
        client.uploadProgress(chen, "{\"pieceId\":\"p1\",\"stage\":2,\"points\":100}");

        // Expected totals are chen 100 + 100 = 200 over stages 1 and 2 and lin 90, so chen is
        // first and lin, the caller, second.
        PracticeState board = client.fetchLeaderboard(lin);
        List<LeaderboardEntry> total = board.totalEntries;
        assertEquals(2, total.size());
        assertEquals("陳同學", total.get(0).name);
        assertEquals(200, total.get(0).points);
        assertFalse(total.get(0).isSelf);
        assertEquals(2, total.get(1).rank);
        assertEquals(90, total.get(1).points);
        assertTrue(total.get(1).isSelf);
        assertEquals(2, board.totalSelf.rank);
        // All uploads were made in this run, so the daily board has the same two users and the
        // same order.
        assertEquals(2, board.dailySelf.rank);
        assertEquals(2, board.dailyEntries.size());

        // Without a session there is no own entry and no row is flagged as self.
        PracticeState anonymous = client.fetchLeaderboard(null);
        assertNull(anonymous.totalSelf);
        assertFalse(((LeaderboardEntry) anonymous.totalEntries.get(1)).isSelf);
    }

    @Test
    public void updateCheckFindsNewerReleaseAndOnlyAVerifiedFileInstalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UpdateChecker checker = new UpdateChecker(app, client);
        UpdateStatus found = checker.check();
        // check stores its time under app_update/last_check_ms, so a value above 0 shows that the
        // check ran.
        assertTrue(app.getSharedPreferences("app_update", 0).getLong("last_check_ms", 0) > 0);
        ReleaseInfo release = ((AvailableStatus) found).release;
        // The server offers versionCode 3.
        assertEquals(3, release.versionCode);

        ReadyStatus ready = (ReadyStatus) checker.download(release);
        // The downloaded file's length equals the size the release advertises.
        assertEquals(release.size, ready.file.length());
        // A verified install returns the same ReadyStatus and starts an ACTION_VIEW intent for the
        // file's path.
        assertTrue(checker.install(ready) == ready);
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals(ready.file.getPath(), installer.getData().getPath());

        // Opening in append mode and writing one byte makes the file differ from the release, so
        // install must refuse it.
        try (FileOutputStream out = new FileOutputStream(ready.file, true)) {
            out.write('x');
        }
        assertTrue(checker.install(ready) instanceof FailedStatus);
        // A refused install starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void stoppedServerGivesStatus0() {
        server.stop();
        // A refused connection is reported as status 0 rather than as another exception type.
        assertEquals(0, statusOf(() -> client.fetchLeaderboard(null)));
        // check on an unreachable server returns FailedStatus instead of throwing.
        assertTrue(new UpdateChecker(RuntimeEnvironment.getApplication(), client).check() instanceof FailedStatus);
    }
}
