/*
 * Click handler for a quiz stage's submit. It sends the stage, the current answer text and false
 * to onSubmit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// The quiz submit: the stage and the typed answer go to the stage result.
public final class AnswerSubmit implements Function0 {
    public final int stage;
    public final int kind;
    public final Function3 onSubmit;
    public final MutableState answer;

    public AnswerSubmit(int stage, int kind, Function3 onSubmit, MutableState answer) {
        this.stage = stage;
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.answer = answer;
    }

    @Override
    public final Object invoke() {
        // The answer is read when clicked, not when the handler is built, so the latest typed text
        // is sent.
        this.onSubmit.invoke(this.stage, this.answer.getValue(), false);
        return Unit.INSTANCE;
    }
}
