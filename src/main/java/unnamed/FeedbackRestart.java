/*
 * Keeps every argument of one FeedbackDialog call so the dialog can be composed again later with
 * the same values. invoke ignores the changed argument it is handed, calls FeedbackDialog with the
 * stored fields and the given composer, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart block of FeedbackDialog.
public final class FeedbackRestart implements Function2 {
    public final String category;
    public final String subject;
    public final String body;
    public final boolean sending;
    public final String feedbackStatus;
    public final Function1 onCategory;
    public final Function1 onSubject;
    public final Function1 onBody;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    /**
     * The flags of the call being repeated; they are handed back with their lowest bit set.
     */
    public final int changedFlags;

    public FeedbackRestart(String category, String subject, String body, boolean sending, String feedbackStatus, Function1 onCategory, Function1 onSubject, Function1 onBody, Function0 onSubmit,
            Function0 onDismiss, int changedFlags) {
        this.category = category;
        this.subject = subject;
        this.body = body;
        this.sending = sending;
        this.feedbackStatus = feedbackStatus;
        this.onCategory = onCategory;
        this.onSubject = onSubject;
        this.onBody = onBody;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting the lowest bit marks this as a repeat call; that is the bit the other bodies
        // here pass to shouldExecute as changed & 1.
        AppScreensKt.FeedbackDialog(this.category, this.subject, this.body, this.sending, this.feedbackStatus, this.onCategory, this.onSubject, this.onBody, this.onSubmit, this.onDismiss,
                (Composer) composer, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
}
