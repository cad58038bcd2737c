/*
 * Draws the stage sheet as a bold title and one full-width text button per entry of the stage
 * list. Each label joins the row number, the first value of its pair and a state word chosen from
 * the progress and the open stage. Each button runs a remembered StagePick for its row.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// The stage sheet: the five stages, marked done, current or locked; picking one opens it and closes the sheet.
public final class StageSheetContent implements Function3 {
    public final List stages;
    public final PieceProgress progress;
    public final int maxStage;
    public final int stage;
    public final Function1 onSelect;
    public final MutableState sheetOpen;

    public StageSheetContent(List stages, PieceProgress progress, int maxStage, int stage, Function1 onSelect, MutableState sheetOpen) {
        this.stages = stages;
        this.progress = progress;
        this.maxStage = maxStage;
        this.stage = stage;
        this.onSelect = onSelect;
        this.sheetOpen = sheetOpen;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute refuses, the whole group is skipped and none of the rows below are
        // drawn.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextStyle titleStyle = ((Typography) composer.consume(Typographies.LOCAL)).titleMedium;
        TextComposable.text("\u9078\u64c7\u968e\u6bb5", PaddingModifiers.symmetric(Modifiers.empty, 24.0F, 8.0F), 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                1572912, 0, 131004);
        int completed = this.progress.completedStage;
        for (int i = 1; i <= this.stages.size(); i++) {
            Pair entry = (Pair) this.stages.get(i - 1);
            // The tests run in order, so a finished row always gets the first word, even when it
            // is the open stage. Example with completed 2, stage 3 and maxStage 4: rows 1 and 2
            // get the first word, row 3 the second, row 4 the fourth and row 5 the third.
            String state = i <= completed ? "\u5df2\u5b8c\u6210" : i == this.stage ? "\u76ee\u524d" : i > this.maxStage ? "\u672a\u89e3\u9396" : "\u53ef\u9032\u5165";
            Object pick = composer.rememberedValue();
            // The single | makes both changed calls run every time, even when the first one
            // already reports a change. The pick is then rebuilt if either value changed or the
            // slot is still empty.
            if (composer.changed(this.onSelect) | composer.changed(this.sheetOpen) || pick == ComposerDefaults.empty) {
                pick = new StagePick(this.onSelect, i, this.sheetOpen);
                composer.updateRememberedValue(pick);
            }
            // Stages past the unlocked one can't be picked.
            Buttons.textButton((Function0) pick, SizeModifiers.fillMaxWidth, i <= this.maxStage, null, null, null, null,
                    ComposeLambdas.composableLambda(-1968420013, new LabelText(i + ". " + entry.getFirst() + " \u00b7 " + state, 0), composer), composer, 805306416, 506);
        }
        return Unit.INSTANCE;
    }
}
