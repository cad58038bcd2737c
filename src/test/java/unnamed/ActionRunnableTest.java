/*
 * Checks that ActionRunnable variants 0 and 1 both call the same ActionOwner and return Unit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

public class ActionRunnableTest {
    @Test
    public void eachVariantTriggersItsOwner() {
        int[] triggered = new int[1];
        ActionOwner owner = () -> triggered[0]++;
        Function0<Object> onClick = new ActionRunnable(owner, 0);
        Function0<Object> onDismiss = new ActionRunnable(owner, 1);

        assertSame(Unit.INSTANCE, onClick.invoke());
        assertSame(Unit.INSTANCE, onDismiss.invoke());
        // A count of 2 shows each invoke called the owner exactly once.
        assertEquals(2, triggered[0]);
    }
}
