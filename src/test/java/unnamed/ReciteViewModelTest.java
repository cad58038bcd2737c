/*
 * Drives ReciteViewModel against a local BackendServer and checks stage scoring, how state copies
 * keep their fields, a failed sign-in, leaderboard loading, feedback errors and the update-check
 * interval. The server starts once for the class, and its address is put in the recite.api.url
 * system property before any application exists. Each test gets a fresh view model from the
 * Robolectric application in createViewModel and clears it afterwards. Server calls finish on
 * other threads and post back, so tests call settle to pump the main looper until the expected
 * state appears, and only then assert.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import net.bdfz.recite.LangLangApplication;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReciteViewModelTest {
    /**
     * Shared by every test, started in startServer and stopped in stopServer, so uploads made in
     * one test are still on the server in the next.
     */
    private static BackendServer server;
    private LangLangApplication app;
    private ReciteViewModel viewModel;

    // The container's ApiClient reads the address when the application starts, before @Before.
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port; url() then reports the port actually bound.
        server = BackendServer.start(0);
        System.setProperty("recite.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property keeps this address from reaching other test classes run in the
        // same JVM.
        System.clearProperty("recite.api.url");
    }

    @Before
    public void createViewModel() {
        // Robolectric builds a new application for each test, so its shared preferences start
        // empty; the cast needs the manifest to name LangLangApplication.
        app = (LangLangApplication) RuntimeEnvironment.getApplication();
        viewModel = new ReciteViewModel(app);
    }

    @After
    public void clearViewModel() {
        // Runs even after a failed test, so every view model made in createViewModel is cleared.
        viewModel.clear();
    }

    private UpdateState state() {
        // The tests expect the UI state to be an UpdateState; any other value throws
        // ClassCastException here.
        return (UpdateState) viewModel.uiState.getValue();
    }

    /** Runs the main looper until the condition holds; the server calls run on other threads. */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline; the loop ends only by returning or by fail, which throws
        // AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling the paused main looper runs what the background calls posted back, so the
            // condition sees their effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // A short sleep gives the server threads time to answer before the next round.
            Thread.sleep(5);
        }
    }

    private void submit(StageInfo piece, int stage, String answer) throws InterruptedException {
        viewModel.selectStage(stage);
        viewModel.submitStage(piece, stage, answer, false);
        // Returns as soon as any notice is present.
        settle(() -> !state().notice.isEmpty());
    }

    @Test
    public void stagesAreScoredByTheSharedCharactersOfTheReference() throws Exception {
        // Ten characters, so each one is 10 points.
        StageInfo piece = new StageInfo("t1", "試篇", "某人", "今", "wen",
                Arrays.asList(new Line("甲乙丙丁，", ""), new Line("戊己庚辛。", ""), new Line("壬癸子丑。", "")),
                Collections.singletonList(new Question("寫出十個字", "一二三四五，六七八九十。")));

        // Completing the reading is expected to score stage 1 at 100 and move the selection to
        // stage 2; progressMap gets the piece later, with completedStage 1.
        viewModel.completeReading(piece);
        settle(() -> !state().notice.isEmpty());
        assertEquals("本階段完成，得分 100。", state().notice);
        assertEquals(2, state().selectedStage);
        settle(() -> state().progressMap.containsKey("t1"));
        assertEquals(1, state().progressMap.get("t1").completedStage);

        // An empty answer is expected to pass stage 2 with 100.
        submit(piece, 2, "");
        assertEquals("本階段完成，得分 100。", state().notice);

        // Punctuation, spaces and an extra character don't count; five of ten shared give 50.
        submit(piece, 3, "一 二x三、四五");
        // Worked case: 一, 二, 三, 四 and 五 are five of the ten reference characters, 5 × 10 = 50,
        // which is below the stage 3 mark of 60, so stage 3 stays selected.
        assertEquals("本次得分 50，達到 60 分即可過關。", state().notice);
        assertEquals(3, state().selectedStage);
        // Six shared characters give 60, exactly the mark, and that is enough: the selection moves
        // on to 4.
        submit(piece, 3, "一二三四五六");
        assertEquals("本階段完成，得分 60。", state().notice);
        assertEquals(4, state().selectedStage);

        // Dictation asks for the line TextTools picks.
        submit(piece, 4, "甲乙丙丁");
        // Here the picked line is 戊己庚辛: 甲乙丙丁 shares none of its characters and scores 0, while the
        // picked line itself scores 100.
        assertEquals("本次得分 0，達到 60 分即可過關。", state().notice);
        submit(piece, 4, "戊己庚辛");
        assertEquals("本階段完成，得分 100。", state().notice);

        // Stage 5 needs 80: seven shared characters give 70 and fail, eight give 80 and seal the
        // piece, and the selection stays at 5.
        submit(piece, 5, "一二三四五六七");
        assertEquals("本次得分 70，達到 80 分即可過關。", state().notice);
        assertEquals(5, state().selectedStage);
        submit(piece, 5, "一二三四五六七八");
        assertEquals("五階完成，這一篇已封印。", state().notice);
        assertEquals(5, state().selectedStage);
        // With all five stages done, percent() is expected to reach 100.
        settle(() -> state().progressMap.get("t1").completedStage == 5);
        assertEquals(100, state().progressMap.get("t1").percent());

        // A long answer is matched over its whole length: the ten characters it shares give 100.
        submit(piece, 3, "甲乙丙丁戊一二三四五六七八九十");
        // A piece that is already sealed still scores a new answer at stage 3.
        assertEquals("本階段完成，得分 100。", state().notice);
    }

    @Test
    public void copiesKeepEveryFieldButTheirOwn() throws Exception {
        // A fresh view model starts with an empty query and the all filter.
        assertEquals("", state().query);
        assertEquals("all", state().filter);
        viewModel.setQuery("春");
        viewModel.setFilter("wen");
        assertEquals("春", state().query);
        assertEquals("wen", state().filter);

        // Takes the first piece from the view model's own list, so that list must not be empty.
        StageInfo piece = state().pieces.get(0);
        viewModel.completeReading(piece);
        settle(() -> state().progressMap.containsKey(piece.id));
        viewModel.navigate(Tab.TODAY);
        // Selecting a piece picks the stage after its completed one (completed 1 gives 2), and the
        // notice from completeReading is gone; an unknown id falls back to stage 1.
        viewModel.selectPiece(piece.id);
        assertEquals(piece.id, state().selectedPieceId);
        assertEquals(2, state().selectedStage);
        assertEquals("", state().notice);
        viewModel.selectPiece("unknown");
        assertEquals(1, state().selectedStage);

        // openPiece switches to the LIBRARY tab with the piece selected; navigating to another tab
        // drops the selection but keeps the query and filter.
        viewModel.openPiece(piece.id);
        assertEquals(Tab.LIBRARY, state().currentTab);
        assertEquals(piece.id, state().selectedPieceId);
        viewModel.navigate(Tab.PROGRESS);
        assertEquals(Tab.PROGRESS, state().currentTab);
        assertNull(state().selectedPieceId);
        assertEquals("春", state().query);
        assertEquals("wen", state().filter);
    }

    @Test
    public void wrongPasswordLeavesTheUserSignedOutWithANotice() throws Exception {
        viewModel.login("lin", "wrong");
        // signingIn is already true before the request returns, so no settling is needed here.
        assertTrue(state().signingIn);
        settle(() -> !state().signingIn);
        // The server answers 401 for a wrong password; the test expects this notice, no profile
        // and no stored session.
        assertEquals("用戶名或密碼不正確。", state().notice);
        assertNull(state().profile);
        assertNull(new SessionStore(app).currentSession());
    }

    @Test
    public void leaderboardLoadsOnceAtATimeAndAlwaysStopsLoading() throws Exception {
        // The Job behind the view model's scope; counting its children shows how many coroutines
        // are running.
        Job scope = JobKt.getJob(ViewModelScopes.of(viewModel).getCoroutineContext());
        int jobs = kotlin.sequences.SequencesKt.count(scope.getChildren());
        viewModel.refreshLeaderboard(false);
        viewModel.navigate(Tab.LEADERBOARD);
        assertTrue(state().leaderboardLoading);
        // A refresh followed by opening the leaderboard tab adds just one child job, and loading
        // is already on when the test checks.
        assertEquals(jobs + 1, kotlin.sequences.SequencesKt.count(scope.getChildren()));
        settle(() -> !state().leaderboardLoading);
        assertEquals("", state().leaderboardMessage);

        // A session the server refuses makes the load fail, and loading still ends.
        viewModel.login("lin", "lin-pass");
        settle(() -> state().profile != null);
        // Replaces the stored token with one the server never issued. The server refuses an
        // unknown bearer token even on the leaderboard, where none is needed, so the forced
        // refresh gets 401.
        new SessionStore(app).save(new Session("forged", "lin"));
        viewModel.refreshLeaderboard(true);
        settle(() -> !state().leaderboardLoading);
        assertEquals("榜單載入失敗：伺服器回應 401。", state().leaderboardMessage);
    }

    @Test
    public void feedbackTheServerRefusesShowsAFailure() throws Exception {
        // A body of only spaces trims to empty, so the server answers 400; sending is on at once
        // and off after the failure, and no event key is set.
        viewModel.submitFeedback("bug", "主題", "  ");
        assertTrue(state().sending);
        settle(() -> !state().sending);
        assertEquals("送出失敗，反饋未送達：伺服器回應 400。", state().feedbackStatus);
        assertEquals("", state().feedbackEventKey);
    }

    @Test
    public void automaticUpdateChecksWaitSixHours() throws Exception {
        // The first view model found no earlier check, so it checked.
        settle(() -> state().updateStatus instanceof AvailableStatus);
        // The check stored its time in the app_update preferences; getLong's default of 0 would
        // mean no time was recorded.
        long last = app.getSharedPreferences("app_update", 0).getLong("last_check_ms", 0);
        assertTrue(last > 0);

        // A second view model made right after that check stays idle when created, but an explicit
        // checkForUpdate(false) still starts checking.
        ReciteViewModel again = new ReciteViewModel(app);
        try {
            assertTrue(((UpdateState) again.uiState.getValue()).updateStatus instanceof IdleStatus);
            again.checkForUpdate(false);
            assertTrue(((UpdateState) again.uiState.getValue()).updateStatus instanceof CheckingStatus);
        } finally {
            // In finally, so the extra view model is cleared even if an assertion fails.
            again.clear();
        }

        // Worked case: 6 × 3600 × 1000 = 21,600,000 ms; a check time one millisecond older than
        // that makes a new view model start checking as soon as it is created.
        app.getSharedPreferences("app_update", 0).edit().putLong("last_check_ms", System.currentTimeMillis() - 6 * 3600 * 1000 - 1).apply();
        ReciteViewModel later = new ReciteViewModel(app);
        try {
            assertTrue(((UpdateState) later.uiState.getValue()).updateStatus instanceof CheckingStatus);
        } finally {
            later.clear();
        }
    }
}
