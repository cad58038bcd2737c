/*
 * Adapts an ActionOwner to a Kotlin no-argument function. invoke calls owner.trigger() and returns
 * Unit. Both switch branches do exactly the same thing, so the variant value never changes the
 * outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0<Object> {
    public final int variant;
    public final ActionOwner owner;

    public ActionRunnable(ActionOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                this.owner.trigger();
                return Unit.INSTANCE;
            default:
                this.owner.trigger();
                return Unit.INSTANCE;
        }
    }
}
