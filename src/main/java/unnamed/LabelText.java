/*
 * Draws label as text with default styling. The same object serves both as a content body with no
 * scope and as one that receives a scope, such as a button's row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// A plain label: chip and segment labels, and button labels where the button gives a row scope.
public final class LabelText implements Function2, Function3 {
    public final String label;
    public final int kind;

    public LabelText(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Every styling argument is left at its default, so the text takes the style of its
            // surroundings.
            TextComposable.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The scope is ignored and the call forwards to the two-argument form, so both entry points
     * draw exactly the same text.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }
}
