/*
 * Composable lambda that emits an empty box of the given width and height, or skips when the
 * composer allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedIcon implements Function2 {
    public final float width;
    public final float height;

    public SizedIcon(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The box is emitted only when shouldExecute approves the change flags. Otherwise the
        // group is skipped and the previous box stays.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Boxes.box(SizeModifiers.size(Modifiers.empty, this.width, this.height), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
