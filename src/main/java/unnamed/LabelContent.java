/*
 * Draws message as text with padding of 16 and 12 in the theme's onSecondary color; kind does not
 * change the output.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The notice banner's text.
public final class LabelContent implements Function2 {
    public final String message;
    public final int kind;

    public LabelContent(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute declines, no text is drawn and the composer skips to the end of the
        // group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long color = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).onSecondary;
            TextComposable.text(this.message, PaddingModifiers.symmetric(Modifiers.empty, 16.0F, 12.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
