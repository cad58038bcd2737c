/*
 * A composable function object whose kind picks what it draws. Kind 3 re-enters NoticeBanner with
 * the captured text. Any other kind draws the dictation prompt from a captured StageInfo and a
 * line index. invoke casts the composer first, and only the prompt branch reads the changed flags
 * to decide whether to draw or skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The dictation target (2): which line to write, with the line before as a cue; NoticeBanner's restart block (3).
public final class ValueContent implements Function2 {
    public final int value;
    public final int kind;
    public final Object captured;

    public ValueContent(int value, int kind, Object captured) {
        this.value = value;
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Kind 3 ignores changedArg and hands NoticeBanner value with its lowest bit set as the
        // changed flags.
        if (this.kind == 3) {
            AppScreensKt.NoticeBanner((String) this.captured, composer, this.value | 1);
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        // Draws only when the composer asks, passing bit 0 of changed and whether the low two bits
        // differ from 2; otherwise the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            StageInfo piece = (StageInfo) this.captured;
            int target = this.value;
            // Never the target line itself: only its number and the line before it.
            String cue = target > 0 ? "\n\u4e0a\u4e00\u53e5\uff1a" + piece.lines.get(target - 1).text : "\n\u5f9e\u7b2c\u4e00\u53e5\u5beb\u8d77";
            TextComposable.text("\u9ed8\u5beb\u7b2c " + (target + 1) + " \u53e5" + cue, PaddingModifiers.padding(Modifiers.empty, 16.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 48, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
