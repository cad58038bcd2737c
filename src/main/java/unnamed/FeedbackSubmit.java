/*
 * Turns a form's current field values into one view-model call when the form's submit button runs
 * it. The three states are read at click time, not at construction, so each call sends what the
 * fields hold at that moment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Form submits: 1 signs in with the username and password, 3 sends the feedback dialog.
public final class FeedbackSubmit implements Function0 {
    public final ReciteViewModel viewModel;
    public final MutableState category;
    public final MutableState text;
    public final MutableState body;
    public final int kind;

    public FeedbackSubmit(ReciteViewModel viewModel, MutableState category, MutableState text, MutableState body, int kind) {
        this.viewModel = viewModel;
        this.category = category;
        this.text = text;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            // Only the username is trimmed; the password goes through exactly as typed.
            this.viewModel.login(((String) this.category.getValue()).trim(), (String) this.text.getValue());
        } else {
            // Every kind other than 1 lands here, and only this path reads the body state.
            this.viewModel.submitFeedback((String) this.category.getValue(), (String) this.text.getValue(), (String) this.body.getValue());
        }
        return Unit.INSTANCE;
    }
}
