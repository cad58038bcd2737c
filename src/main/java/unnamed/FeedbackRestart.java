package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart block of FeedbackDialog.
public final class FeedbackRestart implements Function2 {
    public final String category;
    public final String text;
    public final String contact;
    public final boolean sending;
    public final String feedbackStatus;
    public final Function1 onCategory;
    public final Function1 onText;
    public final Function1 onContact;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    public final int changedFlags;

    public FeedbackRestart(String category, String text, String contact, boolean sending, String feedbackStatus, Function1 onCategory, Function1 onText, Function1 onContact, Function0 onSubmit,
            Function0 onDismiss, int changedFlags) {
        this.category = category;
        this.text = text;
        this.contact = contact;
        this.sending = sending;
        this.feedbackStatus = feedbackStatus;
        this.onCategory = onCategory;
        this.onText = onText;
        this.onContact = onContact;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppScreensKt.FeedbackDialog(this.category, this.text, this.contact, this.sending, this.feedbackStatus, this.onCategory, this.onText, this.onContact, this.onSubmit, this.onDismiss,
                (Composer) composer, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
}
