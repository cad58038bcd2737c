/*
 * Draws one of three texts chosen by kind, after letting the composer skip when the flags allow.
 * Kind 5 draws the quiz question large and padded and returns early. Kinds 6 and 7 share the plain
 * text call at the end, and any kind other than 5 or 6 is treated as the reading label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The quiz question (5), the reveal button's label (6) and the reading button's label (7).
public final class BoundContent implements Function3 {
    public final int kind;
    public final Object captured;

    public BoundContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer skips, none of the text below runs and the earlier output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text;
        switch (this.kind) {
            case 5: {
                Question question = (Question) this.captured;
                // Without a question the answer is scored against the opening of the text.
                text = question != null ? question.prompt : "\u672c\u7bc7\u66ab\u7121\u984c\u76ee\uff0c\u8acb\u5beb\u51fa\u958b\u982d\u7684\u6bb5\u843d\u3002";
                TextComposable.text(text, PaddingModifiers.padding(Modifiers.empty, 18.0F), 0L, 0L, null, null, 0L, null, ComposeUtils.sp(26), 0, false, 0, 0, null, composer, 48, 0, 130812);
                return Unit.INSTANCE;
            }
            case 6:
                // captured must be a MutableState holding a Boolean; the label flips with that
                // value.
                text = (Boolean) ((MutableState) this.captured).getValue() ? "\u96b1\u85cf\u539f\u6587" : "\u986f\u793a\u539f\u6587";
                break;
            default:
                // completedStage of 1 or more picks the done label: 0 gives the plain label, and 3
                // gives the done one.
                text = ((PieceProgress) this.captured).completedStage >= 1 ? "\u5df2\u5b8c\u6210\u901a\u8b80" : "\u5b8c\u6210\u901a\u8b80";
                break;
        }
        // Kinds 6 and 7 share this default-styled text call.
        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
