package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacerMessage implements Function3 {
    public final boolean sending;

    public SpacerMessage(boolean sending) {
        this.sending = sending;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the change flags allow a skip, in which case it jumps to the group
        // end.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // While sending, an 18-size spinner and an 8-wide gap come before the label. The other
            // branch opens an empty group, so both paths open exactly one.
            if (this.sending) {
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
