package unnamed;

public final class CallbackCompletion
extends BaseCompletion {
    public Continuation continuation;
    public ComposeAction onCancel;

    @Override
    public final void onError(Throwable e) {
        Continuation continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(Results.failure(e));
        }
    }

    @Override
    public final void reset() {
        this.onCancel = null;
        this.continuation = null;
    }
}
