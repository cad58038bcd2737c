/*
 * Covers ContentLambda kinds used as coroutine-context helpers, state savers and indexed lookups.
 * Each int kind selects a body, and the tests call it through fold or invoke with the argument
 * pair that body expects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.NonCancellable;
import org.junit.Test;

public class ContentLambdaTest {
    /**
     * Three elements under distinct keys, with the dispatcher as the interceptor that plus keeps
     * outermost, so it prints last.
     */
    private static final CoroutineContext THREE =
            NonCancellable.INSTANCE.plus(new CoroutineName("a")).plus(Dispatchers.getUnconfined());

    @Test
    public void foldJoinsElementsWithCommas() {
        // Kind 0 adds no separator before the first element, so folding from an empty string gives
        // a plain comma-joined list in context order.
        assertEquals("NonCancellable, CoroutineName(a), Dispatchers.Unconfined", THREE.fold("", new ContentLambda(0)));
        assertEquals("[CoroutineName(a), NonCancellable]",
                new JoinedContext(NonCancellable.INSTANCE, new CoroutineName("a")).toString());
    }

    @Test
    public void plusReplacesTheElementUnderItsKeyAndKeepsTheInterceptorOutermost() {
        ContentLambda plus = new ContentLambda(21);
        CoroutineName b = new CoroutineName("b");

        // Kind 21 takes the context, then the element, and replacing the name with b keeps it in
        // its slot between NonCancellable and the dispatcher.
        CoroutineContext replaced = (CoroutineContext) plus.invoke(THREE, b);
        assertEquals("[NonCancellable, CoroutineName(b), Dispatchers.Unconfined]", replaced.toString());
        assertSame(b, replaced.get(CoroutineName.Key));
        CoroutineContext named = Dispatchers.getUnconfined().plus(new CoroutineName("a"));
        // Here the dispatcher was added before the name, yet it still prints last.
        assertEquals("[CoroutineName(b), Dispatchers.Unconfined]", plus.invoke(named, b).toString());
        // no interceptor: the element goes outside the rest; the same key alone: the element alone
        assertEquals("[CoroutineName(a), NonCancellable]",
                plus.invoke(new CoroutineName("a"), NonCancellable.INSTANCE).toString());
        // The result is the element itself, the very same instance, not wrapped in anything.
        assertSame(b, plus.invoke(new CoroutineName("a"), b));
        // a joined context's plus folds with the stdlib's same step
        assertEquals("[NonCancellable, CoroutineName(c), Dispatchers.Unconfined]",
                replaced.plus(new CoroutineName("c")).toString());
    }

    @Test
    public void copyFoldsFindNoCopyableElementAndRebuildTheContext() {
        // Kind 22 folds to false over THREE, because none of its elements counts as copyable.
        assertEquals(Boolean.FALSE, THREE.fold(false, new ContentLambda(22)));
        // The accumulator must not be null.
        assertThrows(NullPointerException.class, () -> new ContentLambda(22).invoke(null, NonCancellable.INSTANCE));
        // Kinds 23 and 24, folded from the empty context, rebuild a context that prints the same
        // as THREE.
        assertEquals(THREE.toString(), THREE.<CoroutineContext>fold(EmptyCoroutineContext.INSTANCE, new ContentLambda(23)).toString());
        assertEquals(THREE.toString(), THREE.<CoroutineContext>fold(EmptyCoroutineContext.INSTANCE, new ContentLambda(24)).toString());
    }

    @Test
    public void saversKeepIndexThenOffsetAndSaveAnEmptyRegistryAsNull() {
        ListScrollState list = new ListScrollState();
        list.scrollPosition.index.value = 5;
        list.scrollPosition.scrollOffset.value = 120;
        // Kind 25 saves the index before the scroll offset, as a two-element list.
        assertEquals(Arrays.asList(5, 120), new ContentLambda(25).invoke(null, list));

        StateRegistry registry = new StateRegistry();
        // Kind 26 saves an empty registry as null rather than as an empty map.
        assertNull(new ContentLambda(26).invoke(null, registry));
        registry.values.put("tab", 2);
        assertEquals(Collections.singletonMap("tab", 2), new ContentLambda(26).invoke(null, registry));
    }

    @Test
    public void lookupsCallRunIndexOrValueAt() {
        IndexedLookup lookup = new IndexedLookup() {
            @Override
            public Object runAt(int run) {
                return "run " + run;
            }

            @Override
            public Object indexAt(int index) {
                return "index " + index;
            }

            @Override
            public Object valueAt(int index) {
                return "value " + index;
            }
        };
        assertEquals("run 2", new ContentLambda(27).invoke(lookup, 2));
        assertEquals("index 2", new ContentLambda(28).invoke(lookup, 2));
        assertEquals("value 2", new ContentLambda(29).invoke(lookup, 2));
        // A kind outside 27 to 29, such as -1, falls through to valueAt.
        assertEquals("value 2", new ContentLambda(-1).invoke(lookup, 2));
        // The index must not be null.
        assertThrows(NullPointerException.class, () -> new ContentLambda(27).invoke(lookup, null));
    }
}
