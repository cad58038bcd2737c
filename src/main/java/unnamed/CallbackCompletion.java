/*
 * Completion holding a continuation and a cancel callback. onError resumes the continuation with a
 * failure result when one is set, and reset drops both references.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CallbackCompletion
extends BaseCompletion {
    public Continuation continuation;
    public Function1 onCancel;

    @Override
    public final void onError(Throwable e) {
        Continuation continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(ResultChecks.failure(e));
        }
    }

    @Override
    public final void reset() {
        this.onCancel = null;
        this.continuation = null;
    }
}
