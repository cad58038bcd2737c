/*
 * Emits a feedback form as a two-argument composable body. invoke receives the Composer and change
 * flags and, when not skipped, opens a vertically scrolling column. It fills the column with a
 * category flow row, subject and body text fields, and an optional status line. All values and
 * callbacks are fixed at construction. The text fields call back through remembered wrappers that
 * are rebuilt only when the owning callback instance changes. Each remember block reads the next
 * composer slot, so their order inside invoke must stay the same.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Scrollable form column holding a flow row of categories, subject and body fields, and an error
 * line for a non-blank feedback status.
 */
public final class ContentSection implements Function2 {
    public final String subject;
    public final Function1 onSubjectChange;
    public final String body;
    public final Function1 onBodyChange;
    public final String feedbackStatus;
    public final List categories;
    /**
     * The selected category is passed, together with categories and onCategoryChange, into the
     * flow row's content lambda.
     */
    public final String category;
    public final Function1 onCategoryChange;

    public ContentSection(String subject, Function1 onSubjectChange, String body, Function1 onBodyChange, String feedbackStatus, List categories, String category, Function1 onCategoryChange) {
        this.subject = subject;
        this.onSubjectChange = onSubjectChange;
        this.body = body;
        this.onBodyChange = onBodyChange;
        this.feedbackStatus = feedbackStatus;
        this.categories = categories;
        this.category = category;
        this.onCategoryChange = onCategoryChange;
    }

    /**
     * Always returns Unit. The body is skipped only when the composer allows it and changed & 3
     * equals 2, that is, bit 1 set and bit 0 clear; for example, changed 2 may skip while 3 runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier scrollModifier = Effects.verticalScroll(Modifiers.empty, Effects.rememberScroll(composer));
            // The column spaces its children 12 apart, starting at the top and aligned to the
            // start edge.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlign(1)), Alignments.horizontalStart, composer, 6);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XORing its two halves, so
            // 0x0000000100000002 becomes 3.
            int key = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
            NodeFactory constructor = NodeOps.constructor;
            composer.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing node at this
            // position is reused. The setters below must follow this choice.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(NodeOps.setLocalMap, composer, locals);
            Updaters.set(NodeOps.setKeyHash, composer, key);
            Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
            Updaters.set(NodeOps.setModifier, composer, materialized);
            // The flow row receives the categories, the selected category and its change callback;
            // its lambda is remembered under a fixed key.
            ComposableLambdas.flowRow(null, new SpacedArrangement(8.0F, new SpacingAlign(1)), new SpacedArrangement(4.0F, new SpacingAlign(1)), null, 0, 0,
                    ComposeLambdas.composableLambda(-1849883360, new ScreenContent(this.categories, this.category, this.onCategoryChange, 3), composer), composer, 1573296);
            // The subject wrapper is rebuilt on first composition or when onSubjectChange differs
            // from the last composition. Otherwise the same wrapper is reused, so the field sees a
            // stable callback.
            boolean subjectChanged = composer.changed(this.onSubjectChange);
            Object subjectRemembered = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (subjectChanged || subjectRemembered == empty) {
                subjectRemembered = new TextChangeAction(this.onSubjectChange, 1);
                composer.updateRememberedValue(subjectRemembered);
            }
            Function1 subjectHandler = (Function1) subjectRemembered;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            RoundedShape subjectShape = Shapes.rounded(16.0F);
            // Subject and body fields both fill the width with 16-rounded shapes. They differ in
            // their label, one boolean argument, two int arguments and their change flags.
            UiFactory.textField(this.subject, subjectHandler, fillWidth, false, null, AppLabels.subjectLabel, null, null, null, null, null, true, 0, 0, subjectShape, null, composer, 1573248,
                    12582912, 6160312);
            RoundedShape bodyShape = Shapes.rounded(16.0F);
            // The body wrapper follows the same rule, keyed on onBodyChange. Its slot comes after
            // the subject's, so these two blocks must not be reordered.
            boolean bodyChanged = composer.changed(this.onBodyChange);
            Object bodyRemembered = composer.rememberedValue();
            if (bodyChanged || bodyRemembered == empty) {
                bodyRemembered = new TextChangeAction(this.onBodyChange, 2);
                composer.updateRememberedValue(bodyRemembered);
            }
            Function1 bodyHandler = (Function1) bodyRemembered;
            UiFactory.textField(this.body, bodyHandler, fillWidth, false, null, AppLabels.bodyLabel, null, null, null, null, null, false, 7, 4, bodyShape, null, composer, 1573248,
                    905969664, 5504952);
            // A blank status still opens and closes an empty replace group, so both branches leave
            // the same group structure.
            if (!StringsKt.isBlank(this.feedbackStatus)) {
                composer.startReplaceGroup(305318879);
                // A non-blank status is drawn in the error color using the bodySmall style.
                TextComposable.text(this.feedbackStatus, null, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(Typographies.LOCAL)).bodySmall, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(305541831);
                composer.end(false);
            }
            // Closes the scrolling column node opened before the flow row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
