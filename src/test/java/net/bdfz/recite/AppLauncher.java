/*
 * Command-line driver that runs the real app in a Robolectric sandbox against a local
 * BackendServer started on port 0. main reads the arguments and sets the API address property. It
 * then runs the nested Session class through JUnitCore and maps the result to the process exit
 * status. Session.run launches the activity, wraps it in a Host, and loops over input lines: words
 * parses each line, perform executes it, and settle waits for the screen to stop changing before
 * printing. Settings cross into the sandbox as system properties, so they must be set before
 * JUnitCore runs.
 */
package net.bdfz.recite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.Host;

/**
 * Starts the app under Robolectric with the stand-in server and drives it from standard input, one command a
 * line, printing the screen after each: show, tap TEXT, type LABEL TEXT, dismiss [TEXT], wait [SECONDS], quit.
 * A quoted word may hold spaces; a line starting with # is skipped. Option --wide: a screen 840dp wide.
 * Not a test: surefire's name patterns leave it out.
 */
public final class AppLauncher {
    private AppLauncher() {}

    public static void main(String[] args) throws Exception {
        // Any argument other than --wide prints the usage line and exits with 2 before the server
        // starts.
        for (String arg : args) {
            if (arg.equals("--wide")) {
                // Session reads this flag inside the sandbox through Boolean.getBoolean.
                System.setProperty("recite.launcher.wide", "true");
            } else {
                System.err.println("usage: AppLauncher [--wide] < commands");
                System.exit(2);
            }
        }
        // The application reads the setting when Robolectric creates it, before the session starts.
        BackendServer server = BackendServer.start(0);
        System.setProperty("recite.api.url", server.url());
        // JUnitCore runs Session as an ordinary test, so RobolectricTestRunner builds the Android
        // environment; main blocks here until input ends or quit.
        Result result = new JUnitCore().run(Session.class);
        // System.exit ends the JVM, so the server is stopped first.
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit 1 if Session threw or an assertion failed, 0 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The run itself, inside Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    public static final class Session {
        /**
         * A stream on the process's own standard output descriptor, UTF-8 with autoflush, so
         * non-ASCII screen text prints intact and each line appears at once.
         */
        private final PrintStream out =
                new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        private Host host;

        @Test
        public void run() throws Exception {
            // Qualifiers are set before the activity is built, so its first layout already uses
            // the wide screen.
            if (Boolean.getBoolean("recite.launcher.wide")) {
                RuntimeEnvironment.setQualifiers("w840dp-h900dp");
            }
            // The activity the launcher's intent names, as a home screen would start it.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The activity class is loaded by the name in the launch intent, so the driver needs
            // no compile-time reference to it.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> activityClass =
                    (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup() takes the activity through creation to resumed; try-with-resources closes
            // the controller when the loop ends.
            try (ActivityController<? extends Activity> controller =
                         Robolectric.buildActivity(activityClass, launch).setup()) {
                host = Host.of(controller.get());
                // With no minimum the first print waits only until startup work has gone quiet.
                settle(0);
                out.print(host.print());
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                String line;
                while ((line = in.readLine()) != null) {
                    // Trimming first means a # after leading spaces still marks a skipped line.
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    // Each command is echoed before its output, so a transcript pairs commands
                    // with screens.
                    out.println("> " + line);
                    // quit leaves the loop without printing; the try block then closes the
                    // activity.
                    if (line.equals("quit")) break;
                    try {
                        perform(words(line));
                    } catch (RuntimeException e) {
                        // Only RuntimeException is caught; the first line of its message is
                        // printed and the next command is read.
                        out.println("! " + e.getMessage().lines().findFirst().orElse(""));
                    }
                }
            }
        }

        private void perform(List<String> words) {
            String command = words.get(0);
            int count = words.size();
            // tap and type need at least one word after the command; with none they fall through
            // to the usage line.
            if (command.equals("tap") && count >= 2) {
                // Remaining words are joined with single spaces, so tap a b looks for the text "a
                // b".
                host.tap(String.join(" ", words.subList(1, count)));
            } else if (command.equals("type") && count >= 2) {
                // The second word is the field label and the rest is the text; type LABEL alone
                // types an empty string.
                host.type(words.get(1), String.join(" ", words.subList(2, count)));
            } else if (command.equals("dismiss")) {
                host.dismiss(count > 1 ? String.join(" ", words.subList(1, count)) : null);
            } else if (command.equals("wait")) {
                // wait 2.5 settles for at least 2500 ms; with no number the minimum is 1000 ms; a
                // non-number throws NumberFormatException, which run reports.
                settle(count > 1 ? (long) (Double.parseDouble(words.get(1)) * 1000) : 1000);
            } else if (!command.equals("show")) {
                // Unknown commands return before settle, so no screen is printed for them.
                out.println("! commands: show, tap TEXT, type LABEL TEXT, dismiss [TEXT], wait [SECONDS], quit");
                return;
            }
            // Every known command, show included, settles and prints the screen.
            settle(0);
            out.print(host.print());
            // What the app asked the system to open, such as the installer.
            Intent started;
            // Drains every intent started since the last command, one line each, until
            // getNextStartedActivity returns null.
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                out.println("(opened " + started.getAction() + " " + started.getType() + " " + started.getData() + ")");
            }
        }

        /**
         * Runs the main looper while background work (server calls, database, sync) goes on, until the screen
         * has stayed the same for a while, at least [minimum] ms and at most ten seconds.
         */
        private void settle(long minimum) {
            // With minimum 0 this returns after 300 ms of unchanged output and an idle looper;
            // with minimum 2500 it waits at least 2500 ms and gives up at 12500 ms.
            long start = System.currentTimeMillis();
            long quietSince = start;
            String last = null;
            while (true) {
                // Runs queued main-thread tasks, so results that background threads post back to
                // the looper reach the screen.
                shadowOf(Looper.getMainLooper()).idle();
                String now = host.print();
                long time = System.currentTimeMillis();
                // Any change restarts the quiet timer, so output that keeps changing holds settle
                // until the hard limit.
                if (!now.equals(last)) {
                    last = now;
                    quietSince = time;
                } else if (time - quietSince >= 300 && time - start >= minimum
                        && shadowOf(Looper.getMainLooper()).isIdle()) {
                    return;
                }
                // The hard limit counts from the start and adds the minimum, and it applies even
                // while the screen keeps changing.
                if (time - start > 10_000 + minimum) return;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored before the early return.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }

        /** Splits a command line into words; double quotes keep spaces inside one word. */
        private static List<String> words(String line) {
            List<String> words = new ArrayList<>();
            StringBuilder word = new StringBuilder();
            boolean quoted = false;
            boolean any = false;
            // Example: tap "a b" c gives [tap, a b, c], and "" on its own gives one empty word
            // because the quote sets any.
            for (char c : line.toCharArray()) {
                if (c == '"') {
                    // Quote characters are dropped; an unclosed quote runs to the end of the line.
                    quoted = !quoted;
                    any = true;
                } else if (Character.isWhitespace(c) && !quoted) {
                    // any, not the word's length, decides whether a word is added, so an empty
                    // quoted word is kept and repeated spaces add nothing.
                    if (any) words.add(word.toString());
                    word.setLength(0);
                    any = false;
                } else {
                    word.append(c);
                    any = true;
                }
            }
            if (any) words.add(word.toString());
            return words;
        }
    }
}
