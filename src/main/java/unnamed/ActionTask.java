/*
 * Wraps one of two deferred jobs as a no-argument function, chosen by kind. Kind 0 drains frames
 * from a FrameReader into a ConnectionHandler and then closes both. Kind 1 passes a StageInfo's id
 * to a stored callback. Each constructor fixes kind and fills first and second with matching
 * types, and invoke casts them back by kind. Any throwable leaves invoke unchanged.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionTask implements Function0<Object> {
    /**
     * Set only by the constructors: 0 for the reader and handler pair, 1 for the callback and
     * stage pair.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionTask(Function1<Object, Object> composeAction, StageInfo stageInfo) {
        this.kind = 1;
        this.first = composeAction;
        this.second = stageInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ConnectionHandler handler = (ConnectionHandler) this.second;
                    FrameReader reader = (FrameReader) this.first;
                    ProtocolErrorCode connectionCode = ProtocolErrorCode.INTERNAL_ERROR;
                    ProtocolErrorCode streamCode = ProtocolErrorCode.INTERNAL_ERROR;
                    // The codes stay INTERNAL_ERROR if anything other than an IOException escapes,
                    // because the finally block still closes with whatever values are set at that
                    // point.
                    IOException cause = null;
                    try {
                        // The first frame is read in preface mode and must succeed. Later frames
                        // are read until nextFrame reports false.
                        if (!reader.nextFrame(true, handler)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        do {
                        } while (reader.nextFrame(false, handler));
                        connectionCode = ProtocolErrorCode.NO_ERROR;
                        streamCode = ProtocolErrorCode.CANCEL;
                    } catch (IOException e) {
                        cause = e;
                        connectionCode = ProtocolErrorCode.PROTOCOL_ERROR;
                        streamCode = ProtocolErrorCode.PROTOCOL_ERROR;
                    } finally {
                        // This runs on every exit path, and the handler is told the outcome before
                        // the reader is closed.
                        handler.close(connectionCode, streamCode, cause);
                        IoUtils.closeQuietly(reader);
                    }
                    return Unit.INSTANCE;
                default:
                    ((Function1<Object, Object>) this.first).invoke(((StageInfo) this.second).id);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public ActionTask(ConnectionHandler handler, FrameReader reader) {
        this.kind = 0;
        this.second = handler;
        this.first = reader;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
