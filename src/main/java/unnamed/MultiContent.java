/*
 * Holds the arguments of three unrelated composable bodies behind one Function2, with the
 * constructor fixing kind to 0, 1 or 2. The four Object fields change meaning with kind and are
 * cast back in invoke. Kinds 1 and 2 ask shouldExecute first and skip their group when it
 * declines. Kind 2 reads the current UpdateState from appState on every run, so the bar always
 * shows the current tab.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Three bodies: PieceListItem's restart block, the feedback dialog's send button and the
 * scaffold's bottom bar.
 */
public final class MultiContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Only kind 0 reads these flags; the other constructors set them to 0.
     */
    public final int changedFlags;

    public MultiContent(StageInfo piece, PieceProgress progress, boolean selected, Function0 onClick, int changedFlags) {
        this.kind = 0;
        this.first = piece;
        this.second = progress;
        this.third = selected;
        this.fourth = onClick;
        this.changedFlags = changedFlags;
    }

    public MultiContent(Function0 onSubmit, boolean sending, String subject, String body) {
        this.kind = 1;
        this.first = onSubmit;
        this.second = sending;
        this.third = subject;
        this.fourth = body;
        this.changedFlags = 0;
    }

    public MultiContent(MutableState appState, StageInfo selected, ReciteViewModel viewModel, boolean compact) {
        this.kind = 2;
        this.first = appState;
        this.second = selected;
        this.third = viewModel;
        this.fourth = compact;
        this.changedFlags = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Kind 0 skips the shouldExecute check and ignores the changed argument, calling
        // PieceListItem again with the stored flags' lowest bit set.
        if (this.kind == 0) {
            AppScreensKt.PieceListItem((StageInfo) this.first, (PieceProgress) this.second, (Boolean) this.third, (Function0) this.fourth, composer, this.changedFlags | 1);
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            // Sending needs the body text; the spinner shows while a send runs.
            boolean sending = (Boolean) this.second;
            // The subject (third) is not checked; with sending false and a body of only spaces the
            // button stays disabled.
            boolean enabled = !sending && !StringsKt.isBlank((String) this.fourth);
            Buttons.button((Function0) this.first, null, enabled, null, null, null, null, null, ComposeLambdas.composableLambda(-1433306131, new SpacerMessage(sending), composer), composer, 805306368, 506);
        } else {
            // The bottom bar shows on compact screens while no piece is open.
            UpdateState appData = (UpdateState) ((MutableState) this.first).getValue();
            // Needs compact to be true and no piece to be selected; either one alone hides the
            // bar.
            if ((Boolean) this.fourth && this.second == null) {
                // Each branch opens and closes a group under its own key, so the composer sees a
                // different group when the bar appears or disappears.
                composer.startReplaceGroup(-1720263372);
                ReciteViewModel viewModel = (ReciteViewModel) this.third;
                Object navigate = composer.rememberedValue();
                // The reference is built again only when the view model instance changes or
                // nothing is remembered; kind 10 makes its one-argument invoke call navigate.
                if (composer.changedInstance(viewModel) || navigate == ComposerDefaults.empty) {
                    navigate = new MethodRef(1, viewModel, ReciteViewModel.class, "navigate", "navigate(Lnet/bdfz/recite/ui/AppScreen;)V", 0, 0, 10);
                    composer.updateRememberedValue(navigate);
                }
                // The remembered value is cast through KFunction to the Function1 that the bar
                // expects.
                AppScreensKt.NavigationBottomBar(appData.currentTab, (Function1) (KFunction) navigate, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1720075301);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
