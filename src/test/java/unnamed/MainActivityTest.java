/*
 * Drives the app from its launcher entry under Robolectric, against a local BackendServer whose
 * address is handed over through a system property. Each test launches the activity named by the
 * launcher intent, then reads the printed screen through the Host wrapper. It uses AppScreenTest's
 * waitFor and tap, so every step waits for the text it needs. The tests cover the phone and wide
 * layouts, progress made before sign-in reaching the server afterwards, and the check an update's
 * file must pass before the installer opens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Pattern;

import backend.BackendServer;
import net.bdfz.recite.MainActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** User jobs from the start: the launcher's activity, its AppScreen and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Started once and shared by every test in the class.
     */
    private static BackendServer server;
    private ActivityController<MainActivity> controller;
    private Host host;

    // The application reads the address when Robolectric creates it, before each test.
    @BeforeClass
    public static void startServer() throws Exception {
        // The port is left to BackendServer.start, and its url is read back afterwards.
        server = BackendServer.start(0);
        System.setProperty("recite.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property keeps later test classes from reading the address of a stopped
        // server.
        System.clearProperty("recite.api.url");
    }

    @After
    public void close() {
        // The controller is null when a test failed before its launch.
        if (controller != null) controller.close();
    }

    /** Starts the activity the launcher's intent names. */
    private String launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Asserting the component checks the manifest's launcher entry as well as the activity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume so that it is ready to draw.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        host = Host.of(controller.get());
        // Each launch waits for the first screen's library text and returns the printed screen.
        return waitFor("晨讀");
    }

    private String waitFor(String text) {
        return AppScreenTest.waitFor(host, text);
    }

    private String tap(String text) {
        return AppScreenTest.tap(host, text);
    }

    /** Waits until the Progress screen's pending-upload card shows [count]. */
    private void waitForPending(String count) {
        // Matches the card's label followed directly by the count in the printed tree, so the
        // count is read from that position rather than from any digit elsewhere on the screen.
        Pattern shown = Pattern.compile("text \"待同步\"\\s+text \"" + count + "\"");
        long end = System.currentTimeMillis() + 10_000;
        // Reprints the screen until the count matches, failing with the current screen after 10
        // seconds.
        while (!shown.matcher(waitFor("待同步")).find()) {
            assertTrue(host.print(), System.currentTimeMillis() < end);
        }
    }

    @Test
    public void opensOnTheLibraryWithABottomBarOnAPhone() {
        String screen = launch();
        assertTrue(screen, screen.contains("navigation item \"篇目\" selected") && screen.contains("navigation bar"));
        // On a phone, neither the navigation rail nor a stage indicator is shown.
        assertFalse(screen, screen.contains("navigation rail") || screen.contains("第 1 / 5 階"));
    }

    @Test
    public void wideScreenPicksStagesOfThePieceShownWithoutASelection() {
        // A width of 840dp selects the wide layout, where the navigation rail and the first stage
        // of a piece appear at once.
        RuntimeEnvironment.setQualifiers("w840dp-h900dp");
        String screen = launch();
        assertTrue(screen, screen.contains("navigation rail") && screen.contains("第 1 / 5 階"));
        tap("完成通讀");
        waitFor("第 2 / 5 階");
        // The first piece is shown though none was picked; going back a stage shows stage 1 of it.
        tap("上一階");
        screen = waitFor("第 1 / 5 階 · 已完成");
        assertTrue(screen, screen.contains("晨起推窗看，春風拂柳新。"));
    }

    @Test
    public void progressMadeSignedOutReachesTheServerAfterSignIn() {
        launch();
        tap("晨讀");
        tap("完成通讀");
        waitFor("第 2 / 5 階");
        tap("返回");
        tap("進度");
        waitForPending("1");
        tap("我的");
        // Sign-in happens only after a stage was finished, so the pending card shows 1 before it.
        host.type("Seiue / XYHS 用戶名", "lin");
        host.type("密碼", "lin-pass");
        // Idles the main looper so the typed text is applied before the sign-in tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap("登入");
        waitFor("林同學");
        tap("進度");
        // After sign-in, the pending upload goes through and the count drops to 0.
        waitForPending("0");
        // The server counts the uploaded stage: the leaderboard has the user's own row.
        tap("榜單");
        tap("總榜");
        String screen = waitFor("林同學（我）");
        assertTrue(screen, screen.contains("100 分"));
    }

    @Test
    public void downloadedUpdateOpensTheInstallerOnlyWhileItsFileChecksOut() throws Exception {
        launch();
        tap("我的");
        waitFor("發現 ");
        tap("下載 ");
        waitFor("安裝更新");
        tap("安裝更新");
        // The install tap starts an ACTION_VIEW for the downloaded package file.
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        File apk = new File(installer.getData().getPath());
        assertTrue(apk.isFile());
        // A file changed after its check is refused; checking again finds the release again.
        try (FileOutputStream out = new FileOutputStream(apk, true)) {
            out.write(1);
        }
        String screen = tap("安裝更新");
        // The second tap starts no activity and shows a refusal message instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(screen, screen.contains("安裝檔未通過校驗，請重新下載。"));
        tap("重新檢查");
        waitFor("下載 ");
    }
}
