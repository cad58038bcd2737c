package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacerMessage implements Function3 {
    public final boolean $isOwn;

    public SpacerMessage(boolean z) {
        this.$isOwn = z;
    }

    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Runs the body unless the change flags allow a skip, in which case it jumps to the group
        // end.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Own messages get an 18-size spinner and an 8-wide gap before the label. The other
            // branch opens an empty group, so both paths open exactly one.
            if (this.$isOwn) {
                composer.startReplaceGroup(512233739);
                EmptyModifier base = Modifiers.empty;
                ProgressIndicators.circular(SizeModifiers.size(base, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390);
                Updaters.spacer(composer, SizeModifiers.width(base, 8.0f));
                composer.end(false);
            } else {
                composer.startReplaceGroup(512394226);
                composer.end(false);
            }
            TextComposable.text("送出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
