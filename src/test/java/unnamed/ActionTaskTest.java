/*
 * Tests ActionTask in two roles, driven only through invoke. Built with a ConnectionHandler and a
 * FrameReader, it runs a frame-reading loop and closes the connection with codes that say how the
 * loop ended. Built with a function and a StageInfo, it calls the function with the piece's id.
 * RecordingHandler keeps every close call's codes and cause in order; ScriptedReader answers from
 * a fixed array and throws on close.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class ActionTaskTest {
    private static final class RecordingHandler implements ConnectionHandler {
        final List<Object> closes = new ArrayList<>();

        @Override
        public void close(ProtocolErrorCode connectionCode, ProtocolErrorCode streamCode, IOException cause) {
            Collections.addAll(closes, connectionCode, streamCode, cause);
        }
    }

    // Answers nextFrame from a script and records each requireSettings flag and the handler given.
    private static final class ScriptedReader implements FrameReader {
        final boolean[] answers;
        final List<Boolean> requireSettings = new ArrayList<>();
        final List<ConnectionHandler> handlers = new ArrayList<>();
        boolean closed;

        ScriptedReader(boolean... answers) {
            this.answers = answers;
        }

        @Override
        public boolean nextFrame(boolean requireSettings, ConnectionHandler handler) {
            this.requireSettings.add(requireSettings);
            handlers.add(handler);
            // answers is indexed by the call count, so a loop that reads past the script fails
            // with ArrayIndexOutOfBoundsException.
            return answers[this.requireSettings.size() - 1];
        }

        @Override
        public void close() throws IOException {
            closed = true;
            // close throws, so the test covers an ActionTask that still returns Unit when closing
            // the reader fails.
            throw new IOException("closing failed");
        }
    }

    @Test
    public void readerLoopClosesTheConnectionWithTheCodesOfHowItEnded() {
        RecordingHandler handler = new RecordingHandler();
        // A first answer of false means the required settings frame never came: both codes are
        // PROTOCOL_ERROR and the cause is an IOException.
        ScriptedReader noPreface = new ScriptedReader(false);
        assertEquals(Unit.INSTANCE, new ActionTask(handler, noPreface).invoke());
        assertEquals(ProtocolErrorCode.PROTOCOL_ERROR, handler.closes.get(0));
        assertEquals(ProtocolErrorCode.PROTOCOL_ERROR, handler.closes.get(1));
        assertEquals("Required SETTINGS preface not received", ((IOException) handler.closes.get(2)).getMessage());
        assertEquals(List.of(true), noPreface.requireSettings);
        assertTrue(noPreface.closed);

        RecordingHandler cleanHandler = new RecordingHandler();
        // Three frames, then false: only the first call requires settings, and the normal end
        // closes with NO_ERROR, CANCEL and no cause.
        ScriptedReader clean = new ScriptedReader(true, true, true, false);
        new ActionTask(cleanHandler, clean).invoke();
        assertArrayEquals(new Object[] {ProtocolErrorCode.NO_ERROR, ProtocolErrorCode.CANCEL, null}, cleanHandler.closes.toArray());
        assertEquals(List.of(true, false, false, false), clean.requireSettings);
        // Every frame goes to the connection's handler.
        assertEquals(List.of(cleanHandler, cleanHandler, cleanHandler, cleanHandler), clean.handlers);
        assertTrue(clean.closed);
    }

    @Test
    public void actionGetsThePieceId() {
        List<Object> seen = new ArrayList<>();
        StageInfo piece = new StageInfo("p2", "Title", "Author", "Era", "wen", List.of(), List.of());
        // The lambda records whatever id it receives; the piece's lists are empty because only the
        // id matters.
        new ActionTask(id -> {
            seen.add(id);
            return Unit.INSTANCE;
        }, piece).invoke();
        assertEquals(List.of("p2"), seen);
    }
}
