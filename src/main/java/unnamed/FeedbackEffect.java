/*
 * Effect body that runs whenever the feedback event key changes. For a non-blank key it hides the
 * feedback dialog and resets the form: the category goes back to bug, and subject and body become
 * empty. It writes only through the four MutableStates it was given, so these must be the same
 * states the dialog reads.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Runs when the feedback event key changes: a new key means a send went through, so the dialog closes and its form is cleared.
public final class FeedbackEffect implements Function2 {
    public final UpdateState appData;
    public final MutableState showFeedback;
    public final MutableState category;
    public final MutableState subject;
    public final MutableState body;

    public FeedbackEffect(UpdateState appData, MutableState showFeedback, MutableState category, MutableState subject, MutableState body, Continuation completion) {
        this.appData = appData;
        this.showFeedback = showFeedback;
        this.category = category;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first launch, before any send, has a blank key and changes nothing.
        if (!StringsKt.isBlank(this.appData.feedbackEventKey)) {
            // The dialog is hidden before the fields are reset; the reset then leaves a fresh form
            // for the next opening.
            this.showFeedback.setValue(false);
            this.category.setValue("bug");
            this.subject.setValue("");
            this.body.setValue("");
        }
        return Unit.INSTANCE;
    }
}
