package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedIcon implements Function2 {
    public final float width;
    public final float height;

    public SizedIcon(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Draws an empty box sized exactly width by height and composes nothing else.
            Boxes.box(SizeModifiers.size(Modifiers.empty, this.width, this.height), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
