/*
 * Content lambda that builds a full-width row by hand: a previous arrow, a weighted middle column
 * and a next arrow. The column shows a label built from the stage, the number of stages and done,
 * then the title and description. Arrow taps run remembered BoundActions that call onSelect with
 * the neighbouring stage. A tap on the column runs a remembered StateToggle over sheetOpen. The
 * previous arrow is enabled only above stage 1, and the next arrow only below maxStage.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The stage card: arrows to the stage before and after, the stage's number, name and description,
 * and a tap on the middle opens the stage sheet.
 */
public final class StageCardContent implements Function3 {
    public final String title;
    public final String description;
    public final PieceProgress progress;
    public final int stage;
    public final List stages;
    public final boolean done;
    public final MutableState sheetOpen;
    public final Function1 onSelect;
    public final int maxStage;

    public StageCardContent(String title, String description, PieceProgress progress, int stage, List stages, boolean done, MutableState sheetOpen, Function1 onSelect, int maxStage) {
        this.title = title;
        this.description = description;
        this.progress = progress;
        this.stage = stage;
        this.stages = stages;
        this.done = done;
        this.sheetOpen = sheetOpen;
        this.onSelect = onSelect;
        this.maxStage = maxStage;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed bits under mask 0x11 equal 16, the card is skipped and keeps its last
        // output.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int stage = this.stage;
        // Start arrangement with vertical centring keeps the arrows level with the middle column,
        // whatever its height.
        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.rowStart, Alignments.CENTER_VERTICALLY, composer, 48);
        long keyHash = composer.compoundKeyHash;
        // Folds the 64-bit key into an int by XOR of its two halves, the same fold used for the
        // column below.
        int hash = (int) (keyHash ^ keyHash >>> 32);
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, SizeModifiers.fillMaxWidth);
        // Outer row node. The column opened below nests inside it, so the two end(true) calls
        // close the column first and then the row.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeOps.constructor);
        } else {
            composer.useNode();
        }
        Updaters.set(NodeOps.setMeasurePolicy, composer, rowPolicy);
        Updaters.set(NodeOps.setLocalMap, composer, localMap);
        Updaters.set(NodeOps.setKeyHash, composer, hash);
        Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
        Updaters.set(NodeOps.setModifier, composer, materialized);
        // First of three remembered slots, read in the fixed order previous, toggle, next. This
        // order must not change between compositions.
        Object previous = composer.rememberedValue();
        // Rebuilt when onSelect or the stage changes, so the action never targets a stale stage.
        // The | evaluates both checks every time.
        if (composer.changed(this.onSelect) | composer.changedInt(stage) || previous == ComposerDefaults.empty) {
            // At stage 1 this targets stage 0, but the arrow below is disabled then.
            previous = new BoundAction(20, this.onSelect, stage - 1);
            composer.updateRememberedValue(previous);
        }
        // Enabled only from stage 2 upward.
        IconButtons.iconButton((Function0) previous, null, stage > 1, null, null, AppLabels.previousIcon, composer, 196608, 26);
        Object open = composer.rememberedValue();
        // The toggle depends only on sheetOpen, so changing the stage does not rebuild it.
        if (composer.changed(this.sheetOpen) || open == ComposerDefaults.empty) {
            open = new StateToggle(this.sheetOpen, 6);
            composer.updateRememberedValue(open);
        }
        // Weight 1 gives the column all the width the arrows leave. The click covers the whole
        // column, so any tap on it toggles the sheet.
        Modifier middle = UiExtras.clickable(new WeightModifier(1.0F, true), false, null, (Function0) open, 15);
        // Children are spaced 4 apart and aligned to the start.
        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(4.0F, new SpacingAlign(1)), Alignments.horizontalStart, composer, 6);
        long columnKeyHash = composer.compoundKeyHash;
        int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
        CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
        Modifier columnModifier = ModifierMaterializer.materialize(composer, middle);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeOps.constructor);
        } else {
            composer.useNode();
        }
        Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
        Updaters.set(NodeOps.setLocalMap, composer, columnLocalMap);
        // The same key-hash steps as the row, done by one helper call.
        NodeHelpers.setKeyHash(columnHash, composer, NodeOps.setKeyHash, composer, NodeOps.keyHashHook);
        Updaters.set(NodeOps.setModifier, composer, columnModifier);
        TextStyle labelStyle = ((Typography) composer.consume(Typographies.LOCAL)).labelSmall;
        // The label is built from the stage and the number of stages. For example, stage 3 of five
        // puts "3 / 5" in it, and the done suffix is added only when done is true.
        TextComposable.text("\u7b2c " + stage + " / " + this.stages.size() + " \u968e" + (this.done ? " \u00b7 \u5df2\u5b8c\u6210" : ""), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                labelStyle, composer, 0, 0, 131070);
        TextStyle titleStyle = ((Typography) composer.consume(Typographies.LOCAL)).titleLarge;
        TextComposable.text(this.title, null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
        TextComposable.text(this.description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        // Closes the middle column, so the next arrow below becomes a child of the row again.
        composer.end(true);
        Object next = composer.rememberedValue();
        if (composer.changed(this.onSelect) | composer.changedInt(stage) || next == ComposerDefaults.empty) {
            // For example, with maxStage 3, stage 2 leads to 3, while at stage 3 this targets 4
            // and the arrow is disabled.
            next = new BoundAction(20, this.onSelect, stage + 1);
            composer.updateRememberedValue(next);
        }
        // The next stage opens only once this one is reached: maxStage is one past the last passed.
        IconButtons.iconButton((Function0) next, null, stage < this.maxStage, null, null, AppLabels.nextIcon, composer, 196608, 26);
        // Closes the row opened at the top.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
