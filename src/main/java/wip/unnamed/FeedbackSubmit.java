package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The feedback dialog's send button.
public final class FeedbackSubmit implements Function0 {
    public final ReciteViewModel viewModel;
    public final MutableState category;
    public final MutableState text;
    public final MutableState contact;
    public final int kind;

    public FeedbackSubmit(ReciteViewModel viewModel, MutableState category, MutableState text, MutableState contact, int kind) {
        this.viewModel = viewModel;
        this.category = category;
        this.text = text;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.submitFeedback((String) this.category.getValue(), (String) this.text.getValue(), (String) this.contact.getValue());
        return Unit.INSTANCE;
    }
}
