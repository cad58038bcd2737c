// Stand-in for the pooled callback completion base that CallbackCompletion extends.
package unnamed;

/** A pooled completion: a callback's failure goes to onError, and reset readies it for reuse. */
public abstract class BaseCompletion {
    public abstract void onError(Throwable e);

    public abstract void reset();
}
