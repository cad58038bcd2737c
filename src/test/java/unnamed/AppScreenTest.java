/*
 * UI tests that render AppScreen in a Host with a real ReciteViewModel and a BackendServer shared
 * by the whole class. They act through Host.tap, Host.type and Host.dismiss and check the printed
 * tree as text. Each action is followed by idling the main looper. Results that come from
 * background work, such as server calls and stored progress, are awaited with waitFor, which polls
 * the printed tree for up to ten seconds. The static waitFor and tap take a Host so other tests
 * can reuse them. Every test begins with open, which builds a fresh view model and screen at the
 * chosen width.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each screen opened as a user does: AppScreen with the real view model, read from the host's printed tree. */
@RunWith(RobolectricTestRunner.class)
public class AppScreenTest {
    /**
     * One server serves every test in the class, so uploads made in one test stay on it for the
     * others.
     */
    private static BackendServer server;
    private ReciteViewModel viewModel;
    private Host host;

    // The container's API client reads the address when the application starts, before @Before.
    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("recite.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("recite.api.url");
    }

    @After
    public void closeScreen() {
        // host is still null when a test fails before open has built it.
        if (host != null) host.dispose();
    }

    private void open(int width) {
        // A new view model for each test, built on the Robolectric application.
        viewModel = new ReciteViewModel(RuntimeEnvironment.getApplication());
        WindowWidth windowWidth = new WindowWidth(width);
        // The content lambda calls AppScreen with changed flags 0 each time it composes.
        host = new Host((Function2) (composer, changed) -> {
            AppScreensKt.AppScreen(viewModel, windowWidth, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // open returns only once this text is on screen, so each test starts from a rendered first
        // screen.
        waitFor("\u7bc7\u76ee");
    }

    /** Lets the main looper and background work run until the screen shows [text]. */
    static String waitFor(Host host, String text) {
        // The deadline is ten seconds from the call; each round idles the looper, prints the tree
        // and sleeps 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            String screen = host.print();
            if (screen.contains(text)) return screen;
            // The failure message carries the whole last screen, to show what was there instead.
            if (System.currentTimeMillis() > end) throw new AssertionError("\"" + text + "\" never showed:\n" + screen);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * One idle after the tap is enough for changes made on the main thread; anything that comes
     * from background work needs waitFor.
     */
    static String tap(Host host, String text) {
        host.tap(text);
        shadowOf(Looper.getMainLooper()).idle();
        return host.print();
    }

    private String waitFor(String text) {
        return waitFor(host, text);
    }

    private String tap(String text) {
        return tap(host, text);
    }

    private String type(String field, String text) {
        host.type(field, text);
        shadowOf(Looper.getMainLooper()).idle();
        return host.print();
    }

    private boolean chipSelected(String label) {
        // The selected flag is read from the parent of the node holding the label;
        // Boolean.TRUE.equals treats null as not selected.
        return Boolean.TRUE.equals(host.find(label).parent.selected);
    }

    private StageInfo piece(String id) {
        // Searches the view model's current pieces, so it works only after they have loaded; an
        // unknown id fails with the id as the message.
        for (StageInfo piece : ((UpdateState) viewModel.uiState.getValue()).pieces) {
            if (piece.id.equals(id)) return piece;
        }
        throw new AssertionError(id);
    }

    @Test
    public void libraryListsPiecesWithProgressAndFiltersThem() {
        // Width 0 is the compact layout.
        open(0);
        String screen = waitFor("\u5712\u4e2d\u6a39");
        // Every piece with its number badge, meta line and progress; the bottom bar with the five screens.
        assertTrue(screen, screen.contains("\u6668\u8b80") && screen.contains("\u767b\u5c71\u8a18"));
        assertTrue(screen, screen.contains("\u4eca \u00b7 \u5468\u9060 \u00b7 \u53e4\u6587"));
        assertTrue(screen, screen.contains("\u4eca \u00b7 \u6797\u66c9 \u00b7 \u8bd7\u8bcd"));
        assertTrue(screen, screen.contains("progress value=\"0%\""));
        assertTrue(screen, screen.contains("navigation item \"\u7bc7\u76ee\" selected"));
        // Search by author, then a category chip.
        screen = type("\u641c\u5c0b\u7bc7\u540d\u3001\u4f5c\u8005\u6216\u671d\u4ee3", "\u6797\u66c9");
        assertTrue(screen, screen.contains("\u6668\u8b80") && screen.contains("\u96e8\u591c"));
        assertFalse(screen, screen.contains("\u5712\u4e2d\u6a39"));
        // Clearing the search before tapping the chip leaves the chip as the only filter.
        type("\u641c\u5c0b\u7bc7\u540d\u3001\u4f5c\u8005\u6216\u671d\u4ee3", "");
        screen = tap("\u53e4\u6587");
        assertTrue(screen, chipSelected("\u53e4\u6587"));
        assertTrue(screen, screen.contains("\u5712\u4e2d\u6a39") && screen.contains("\u767b\u5c71\u8a18"));
        assertFalse(screen, screen.contains("\u96e8\u591c"));
        // A search that no piece matches, with the chip still selected, shows the empty-list
        // message.
        screen = type("\u641c\u5c0b\u7bc7\u540d\u3001\u4f5c\u8005\u6216\u671d\u4ee3", "\u6c92\u6709\u9019\u7bc7");
        assertTrue(screen, screen.contains("\u6c92\u6709\u7b26\u5408\u7684\u7bc7\u76ee"));
    }

    @Test
    public void pieceGoesThroughItsFiveStages() {
        open(0);
        waitFor("\u6668\u8b80");
        // Read before opening the piece, for the texts each stage is expected to show.
        StageInfo piece = piece("p1");
        // Stage 1: the lines with their notes; completing them moves on.
        String screen = tap("\u6668\u8b80");
        assertTrue(screen, screen.contains("desc=\"\u8fd4\u56de\""));
        assertTrue(screen, screen.contains("\u7b2c 1 / 5 \u968e") && screen.contains("\u901a\u8b80"));
        assertTrue(screen, screen.contains(piece.lines.get(0).text) && screen.contains("\u62c2\uff1a\u8f15\u8f15\u63a0\u904e\u3002"));
        assertFalse(screen, screen.contains("navigation bar"));
        // Stage changes go through the view model, so the next stage is awaited with waitFor
        // rather than read right after the tap.
        tap("\u5b8c\u6210\u901a\u8b80");
        screen = waitFor("\u7b2c 2 / 5 \u968e");
        assertTrue(screen, screen.contains("\u672c\u968e\u6bb5\u5b8c\u6210\uff0c\u5f97\u5206 100\u3002"));
        // Stage 2: the first line with every second letter covered, until the original is shown.
        assertTrue(screen, screen.contains("\u6668\u25a1\u63a8\u25a1\u770b\uff0c\u25a1\u98a8\u25a1\u67f3\u25a1\u3002"));
        // The full first line must stay hidden until the reveal button is tapped.
        assertFalse(screen, screen.contains(piece.lines.get(0).text));
        screen = tap("\u986f\u793a\u539f\u6587");
        assertTrue(screen, screen.contains(piece.lines.get(0).text) && screen.contains("\u96b1\u85cf\u539f\u6587"));
        tap("\u5b8c\u6210\u586b\u7a7a");
        screen = waitFor("\u7b2c 3 / 5 \u968e");
        // Stage 3: the question; a wrong answer stays, the reference answer passes.
        assertTrue(screen, screen.contains(piece.questions.get(0).prompt) && screen.contains("60 \u5206\u904e\u95dc"));
        assertTrue(screen, screen.contains("button disabled"));
        type("\u8f38\u5165\u7b54\u6848", "\u4e0d\u77e5\u9053");
        tap("\u63d0\u4ea4\u7b54\u6848");
        // After the feedback appears, the stage label is checked to show that the wrong answer did
        // not advance.
        screen = waitFor("\u9054\u5230 60 \u5206\u5373\u53ef\u904e\u95dc");
        assertTrue(screen, screen.contains("\u7b2c 3 / 5 \u968e"));
        type("\u8f38\u5165\u7b54\u6848", piece.questions.get(0).answer);
        tap("\u63d0\u4ea4\u7b54\u6848");
        screen = waitFor("\u7b2c 4 / 5 \u968e");
        // Stage 4: which line to write, never the line itself.
        int target = TextTools.currentIndex(piece);
        assertTrue(screen, screen.contains("\u9ed8\u5beb\u7b2c " + (target + 1) + " \u53e5"));
        assertFalse(screen, screen.contains(piece.lines.get(target).text));
        // Typing the exact target line is expected to pass dictation.
        type("\u9ed8\u5beb\u5167\u5bb9", piece.lines.get(target).text);
        tap("\u63d0\u4ea4\u9ed8\u5beb");
        screen = waitFor("\u7b2c 5 / 5 \u968e");
        // Stage 5: the final test needs 80.
        assertTrue(screen, screen.contains("\u7d9c\u5408\u6e2c\u9a57 \u00b7 80 \u5206\u904e\u95dc"));
        // The first question's reference answer is enough to pass the final test here.
        type("\u8f38\u5165\u7b54\u6848", piece.questions.get(0).answer);
        tap("\u4ea4\u5377");
        waitFor("\u4e94\u968e\u5b8c\u6210\uff0c\u9019\u4e00\u7bc7\u5df2\u5c01\u5370\u3002");
        // The stored progress comes back through the progress flow a little after the notice.
        waitFor("\u5df2\u5b8c\u6210");
        // Back in the library the piece shows done.
        screen = tap("\u8fd4\u56de");
        // The bottom bar returns once the detail closes, and 100% shows that the stored progress
        // reached the list.
        assertTrue(screen, screen.contains("navigation bar") && screen.contains("progress value=\"100%\""));
    }

    @Test
    public void stageArrowsAndSheetOnlyReachUnlockedStages() {
        open(0);
        waitFor("\u6668\u8b80");
        String screen = tap("\u6668\u8b80");
        // Nothing is passed yet: no way back, no way on.
        assertTrue(screen, screen.contains("icon button disabled"));
        screen = tap("\u7b2c 1 / 5 \u968e");
        assertTrue(screen, screen.contains("bottom sheet") && screen.contains("\u9078\u64c7\u968e\u6bb5"));
        // Locked stages in the sheet show as disabled text buttons.
        assertTrue(screen, screen.contains("text button disabled"));
        host.dismiss(null);
        tap("\u5b8c\u6210\u901a\u8b80");
        waitFor("\u7b2c 2 / 5 \u968e");
        // The back arrow works now that stage 1 is passed.
        tap("\u4e0a\u4e00\u968e");
        waitFor("\u7b2c 1 / 5 \u968e \u00b7 \u5df2\u5b8c\u6210");
        tap("\u7b2c 1 / 5 \u968e");
        // Picking an unlocked stage in the sheet moves there and closes the sheet.
        screen = tap("2. \u586b\u7a7a \u00b7 \u53ef\u9032\u5165");
        assertTrue(screen, screen.contains("\u7b2c 2 / 5 \u968e"));
        assertFalse(screen, screen.contains("bottom sheet"));
    }

    @Test
    public void todayCardOpensItsPieceInTheLibrary() {
        open(0);
        waitFor("\u6668\u8b80");
        String screen = tap("\u4eca\u65e5");
        // An untouched piece's card shows 0%.
        assertTrue(screen, screen.contains("\u76ee\u524d 0% \u00b7 \u4e0b\u4e00\u968e 1"));
        assertTrue(screen, screen.contains("navigation item \"\u4eca\u65e5\" selected"));
        screen = tap("\u958b\u59cb\u80cc\u8aa6");
        // Starting from the card switches currentTab to LIBRARY and selects a piece, so the stage
        // screen opens directly.
        assertEquals(Tab.LIBRARY, ((UpdateState) viewModel.uiState.getValue()).currentTab);
        assertNotNull(((UpdateState) viewModel.uiState.getValue()).selectedPieceId);
        assertTrue(screen, screen.contains("\u7b2c 1 / 5 \u968e") && screen.contains("desc=\"\u8fd4\u56de\""));
    }

    @Test
    public void progressScreenCountsStagesAndRank() {
        open(0);
        waitFor("\u6668\u8b80");
        tap("\u6668\u8b80");
        tap("\u5b8c\u6210\u901a\u8b80");
        waitFor("\u7b2c 2 / 5 \u968e");
        tap("\u8fd4\u56de");
        tap("\u9032\u5ea6");
        // One stage of four pieces is 5% of all points: the second rank level.
        String screen = waitFor("\u6bb5\u4f4d 2 / 8");
        assertTrue(screen, screen.contains("\u8aa6\u8b80") && screen.contains("20 \u6bb5\u4f4d\u503c") && screen.contains("\u8ddd\u6210\u8aa6\u9084\u5dee 40"));
        // Four pieces of five stages make 20 stages, so the one passed stage is 5%; no piece has
        // all five, hence 0 / 4.
        assertTrue(screen, screen.contains("\u7e3d\u9032\u5ea6") && screen.contains("5%") && screen.contains("0 / 4 \u7bc7\u5b8c\u6210"));
        assertTrue(screen, screen.contains("\u9032\u884c\u4e2d") && screen.contains("\u5f85\u540c\u6b65"));
        // One of the four pieces has a passed stage, hence 1 / 4 and 25%.
        assertTrue(screen, screen.contains("\u4e94\u968e\u8986\u84cb") && screen.contains("1 / 4") && screen.contains("progress value=\"25%\""));
    }

    @Test
    public void leaderboardShowsRowsAndSwitchesPeriod() throws Exception {
        // A second user uploads through its own client before open, so the board has a row that is
        // not the device's own.
        ApiClient client = new ApiClient();
        Session chen = client.login("chen", "chen-pass");
        client.uploadProgress(chen, "{\"pieceId\":\"p1\",\"stage\":1,\"points\":100}");
        open(0);
        waitFor("\u6668\u8b80");
        tap("\u699c\u55ae");
        String screen = waitFor("\u9673\u540c\u5b78");
        assertTrue(screen, screen.contains("\u4eca\u65e5\u699c") && screen.contains("100 \u5206"));
        assertTrue(screen, screen.contains("desc=\"\u5237\u65b0\u699c\u55ae\""));
        screen = tap("\u7e3d\u699c");
        assertTrue(screen, screen.contains("\u6240\u6709\u5df2\u540c\u6b65\u968e\u6bb5\u7684\u7d2f\u8a08\u5f97\u5206\u3002") && screen.contains("\u9673\u540c\u5b78"));
        assertEquals(RankingPeriod.TOTAL, ((UpdateState) viewModel.uiState.getValue()).period);
        // host.tap without idling; waitFor then runs the looper until the refreshed board shows
        // the row again.
        host.tap("\u5237\u65b0\u699c\u55ae");
        waitFor("\u9673\u540c\u5b78");
    }

    @Test
    public void accountSignsInAndOut() {
        open(0);
        waitFor("\u6668\u8b80");
        String screen = tap("\u6211\u7684");
        assertTrue(screen, screen.contains("\u7248\u672c 0.1.1 (2)") && screen.contains("App \u66f4\u65b0") && screen.contains("\u610f\u898b\u53cd\u994b"));
        assertTrue(screen, screen.contains("label=\"Seiue / XYHS \u7528\u6236\u540d\"") && screen.contains("label=\"\u5bc6\u78bc\""));
        assertTrue(screen, screen.contains("button disabled"));
        type("Seiue / XYHS \u7528\u6236\u540d", "lin");
        type("\u5bc6\u78bc", "wrong");
        tap("\u767b\u5165");
        screen = waitFor("\u7528\u6236\u540d\u6216\u5bc6\u78bc\u4e0d\u6b63\u78ba\u3002");
        // The 401 path leaves profile null.
        assertNull(((UpdateState) viewModel.uiState.getValue()).profile);
        type("\u5bc6\u78bc", "lin-pass");
        tap("\u767b\u5165");
        // The correct password signs in, and the password field leaves the screen.
        screen = waitFor("\u6797\u540c\u5b78");
        assertTrue(screen, screen.contains("@lin \u00b7 \u521d\u8b80") && screen.contains("desc=\"\u9000\u51fa\""));
        assertTrue(screen, screen.contains("panel") && screen.contains("\u9032\u5ea6\u5df2\u540c\u6b65"));
        assertFalse(screen, screen.contains("label=\"\u5bc6\u78bc\""));
        // Signing out brings the sign-in form back.
        tap("\u9000\u51fa");
        screen = waitFor("label=\"\u5bc6\u78bc\"");
        assertFalse(screen, screen.contains("\u6797\u540c\u5b78"));
    }

    @Test
    public void feedbackDialogSendsAndCloses() {
        open(0);
        waitFor("\u6668\u8b80");
        tap("\u6211\u7684");
        String screen = tap("\u64b0\u5beb\u53cd\u994b");
        // The dialog opens with a preset category chip selected.
        assertTrue(screen, screen.contains("dialog") && chipSelected("\u554f\u984c"));
        assertTrue(screen, screen.contains("label=\"\u4e3b\u984c\"") && screen.contains("label=\"\u53cd\u994b\u5167\u5bb9\""));
        // Sending needs a body; cancel closes without sending.
        assertTrue(screen, screen.contains("button disabled"));
        screen = tap("\u53d6\u6d88");
        assertFalse(screen, screen.contains("dialog"));
        tap("\u64b0\u5beb\u53cd\u994b");
        tap("\u5efa\u8b70");
        type("\u4e3b\u984c", "\u591a\u4e00\u4e9b\u8a69");
        type("\u53cd\u994b\u5167\u5bb9", "\u5e0c\u671b\u52a0\u5165\u66f4\u591a\u7bc7\u76ee");
        tap("\u9001\u51fa");
        screen = waitFor("\u5df2\u9001\u51fa");
        // The dialog closes some time after the success message, so the loop idles for up to five
        // more seconds until dialog leaves the tree.
        long end = System.currentTimeMillis() + 5_000;
        while (screen.contains("dialog") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            screen = host.print();
        }
        assertFalse(screen, screen.contains("dialog"));
        // Opened again, the form starts empty.
        screen = tap("\u64b0\u5beb\u53cd\u994b");
        // The new event key from a successful send resets the form: the preset chip again and no
        // earlier subject.
        assertTrue(screen, chipSelected("\u554f\u984c") && !screen.contains("\u591a\u4e00\u4e9b\u8a69"));
    }

    @Test
    public void updateCardDownloadsAFoundRelease() {
        open(0);
        waitFor("\u6668\u8b80");
        tap("\u6211\u7684");
        // waitFor, because the release text comes from a background update check, not from the
        // tap.
        String screen = waitFor("\u767c\u73fe ");
        assertTrue(screen, screen.contains("\u2022 "));
        tap("\u4e0b\u8f09 ");
        // Download and verification run off the main thread, so their result is awaited.
        screen = waitFor("\u53ef\u4ee5\u5b89\u88dd");
        assertTrue(screen, screen.contains("\u4e0b\u8f09\u8207\u6821\u9a57\u5df2\u5b8c\u6210\u3002") && screen.contains("\u5b89\u88dd\u66f4\u65b0"));
    }

    @Test
    public void wideLayoutShowsRailListAndDetailSideBySide() {
        // Width 1 gives the rail with list and detail side by side.
        open(1);
        String screen = waitFor("\u6668\u8b80");
        assertTrue(screen, screen.contains("navigation rail") && !screen.contains("navigation bar"));
        // With nothing picked, the first piece is shown beside the list, without a back button.
        assertTrue(screen, screen.contains("list") && screen.contains("\u7b2c 1 / 5 \u968e"));
        assertFalse(screen, screen.contains("\u8fd4\u56de"));
        // Tapping another piece swaps the detail while the list stays beside it.
        screen = tap("\u96e8\u591c");
        assertTrue(screen, screen.contains("navigation rail") && screen.contains("\u591c\u96e8\u6572\u7a97\u6025"));
        assertTrue(screen, screen.contains("\u767b\u5c71\u8a18"));
        // Other tabs keep the rail.
        screen = tap("\u699c\u55ae");
        assertTrue(screen, screen.contains("navigation item \"\u699c\u55ae\" selected") && screen.contains("\u4eca\u65e5\u699c"));
    }
}
