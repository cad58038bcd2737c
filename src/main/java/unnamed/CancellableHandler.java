/*
 * Cancellation handler node that keeps a typed handle chosen by kind and, in the code shown, uses
 * it only to describe itself in toString.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class CancellableHandler implements CancelHandlerNode {
    public final int kind;
    public final Object handle;

    public CancellableHandler(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final String toString() {
        // Kind 0 prints the scheduled future, and kind 1 prints the callback's class name plus
        // this node's hex address. Any other kind prints the disposable handle.
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) handle) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) handle).getClass().getSimpleName() + "@"
                        + DebugStringsKt.getHexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) handle) + "]";
        }
    }
}
