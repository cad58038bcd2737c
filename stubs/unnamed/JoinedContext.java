// Stand-in for kotlin-stdlib's internal CombinedContext, with the element first: get looks at the element before
// the rest, and fold visits the rest before the element, so the element is the outermost.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * There is no equals or hashCode here, so two contexts with the same elements compare by identity,
 * unlike the stdlib's CombinedContext.
 */
public final class JoinedContext implements CoroutineContext {
    private final CoroutineContext.Element element;
    private final CoroutineContext rest;

    public JoinedContext(CoroutineContext.Element element, CoroutineContext rest) {
        this.element = element;
        this.rest = rest;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        E found = element.get(key);
        return found != null ? found : rest.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(rest.fold(initial, operation), element);
    }

    /** The stdlib's plus, whose fold step is ContentLambda case 21. */
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (element.get(key) != null) {
            return rest;
        }
        CoroutineContext left = rest.minusKey(key);
        if (left == rest) {
            return this;
        }
        return left == EmptyCoroutineContext.INSTANCE ? element : new JoinedContext(element, left);
    }

    @Override
    public String toString() {
        return "[" + fold("", new ContentLambda(0)) + "]";
    }
}
