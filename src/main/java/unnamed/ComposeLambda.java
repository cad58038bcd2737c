/*
 * Holds eight Compose callbacks behind one Function3. The variant chosen at construction picks a
 * switch branch, and the two captured objects are cast to that branch's inputs. The three invoke
 * arguments are a scope or modifier, the Composer and change flags, except in the span branch,
 * where they are a span style and its start and end. Content branches emit layout nodes and return
 * Unit, while the offset-animation and pointer-input branches return a Modifier. Each remember
 * block reads the next composer slot, so the order of these blocks within a branch must stay the
 * same between compositions.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

// Composable bodies and callbacks that capture two values; variant selects which one runs.
public final class ComposeLambda implements Function3 {
    /**
     * Picks the branch in invoke. Values 0 to 6 select their cases, and any other value, negatives
     * included, runs the pointer-input default branch.
     */
    public final int variant;
    /**
     * First captured input, cast per branch: progress, update state, content builder, selected
     * period, status text, offset source, spannable or gesture config.
     */
    public final Object captured;
    /**
     * Second captured input, cast per branch: stage entry, view model, render scope, view model,
     * action callback, offset consumer, typeface holder or interaction key.
     */
    public final Object secondCaptured;

    public ComposeLambda(int variant, Object captured, Object secondCaptured) {
        this.variant = variant;
        this.captured = captured;
        this.secondCaptured = secondCaptured;
    }

    /**
     * Casts the arguments for the selected branch. It either emits UI and returns Unit, or, in
     * branch 5 and the default branch, returns the Modifier it built. An argument of the wrong
     * type throws ClassCastException at its cast.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Arrangement top = Arrangements.columnTop;
        Arrangement start = Arrangements.rowStart;
        EmptyModifier empty = Modifiers.empty;
        // Sentinel that rememberedValue returns for a slot never written. Each remember block
        // compares against it so it can build its value on first composition.
        EmptySlot emptyMarker = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.secondCaptured;
        Object firstValue = this.captured;
        // Style value the span branch uses when the SpanStyle carries no font style.
        int defaultFontStyle = 0;
        switch (this.variant) {
            case 0:
                {
                    // Row for a poem entry: badge with number or check mark, title, meta line and progress.
                    PieceProgress progress = (PieceProgress) firstValue;
                    StageInfo entry = (StageInfo) secondValue;
                    ContentScope scope = (ContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // Runs the body unless the composer allows skipping. The second argument is
                    // false only when bit 4 is set and bit 0 is clear: flags 16 gives 16 & 0x11 =
                    // 16 and may skip, while 17 gives 17 and runs.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The row is padded by 16 and centers its badge, text column and percent
                        // label vertically.
                        Modifier rowModifier = PaddingModifiers.padding(empty, 16.0F);
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(start, Alignments.CENTER_VERTICALLY, composer, 48);
                        long rowHash = composer.compoundKeyHash;
                        // Folds the 64-bit compound key into an int by XORing its two halves. For
                        // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int rowKey = (int) (rowHash ^ rowHash >>> 32);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory constructor = NodeOps.constructor;
                        composer.startReusableNode();
                        // While inserting, a new layout node is created from the shared
                        // constructor. On recomposition the node already at this position is
                        // reused instead.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.setMeasurePolicy;
                        // Measure policy, composition locals, key hash and modifier are pushed
                        // onto the node just opened, so these setters must come after createNode
                        // or useNode.
                        Updaters.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeOps.setLocalMap;
                        Updaters.set(setLocals, composer, rowLocals);
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        Updaters.set(setKeyHash, composer, rowKey);
                        NodeHook keyHashHandler = NodeOps.keyHashHook;
                        Updaters.applyKeyHash(composer, keyHashHandler);
                        NodeSetter setModifier = NodeOps.setModifier;
                        Updaters.set(setModifier, composer, rowMaterialized);
                        Modifier boxSize = SizeModifiers.size(empty, 48.0F);
                        long badgeColor;
                        // A completed piece tints the badge with the secondary color, and an
                        // unfinished one with surfaceVariant. Each branch opens its own replace
                        // group, so the slot table stays aligned when completion flips.
                        if (progress.isComplete()) {
                            composer.startReplaceGroup(-1568772889);
                            badgeColor = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).secondary;
                        } else {
                            composer.startReplaceGroup(-1568771572);
                            badgeColor = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surfaceVariant;
                        }
                        // Closes whichever replace group the branch above opened.
                        composer.end(false);
                        Modifier boxModifier = Backgrounds.background(boxSize, badgeColor, Shapes.circle);
                        BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
                        long boxHash = composer.compoundKeyHash;
                        int boxKey = (int) (boxHash ^ boxHash >>> 32);
                        CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, boxPolicy);
                        Updaters.set(setLocals, composer, boxLocals);
                        // Does the same key-hash update as the row's separate set and applyKeyHash
                        // steps, combined into one helper call for the nested box.
                        NodeHelpers.setKeyHash(boxKey, composer, setKeyHash, composer, keyHashHandler);
                        Updaters.set(setModifier, composer, boxMaterialized);
                        // Inside the badge, a finished piece shows the check icon in onSecondary,
                        // and an unfinished one shows its id as bold text.
                        if (progress.isComplete()) {
                            composer.startReplaceGroup(-1145254610);
                            IconComposable.icon(Helpers.checkIcon(), null, null, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).onSecondary, composer, 48, 4);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1145104694);
                            // removePrefix drops one leading p only when it is present, so an id
                            // of p12 shows 12 while an id of 12 is shown unchanged.
                            TextComposable.text(StringsKt.removePrefix(entry.id, "p"), null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    1572864, 0, 262078);
                            composer.end(false);
                        }
                        // end(true) closes the box node. The later end(true) calls close the
                        // column and then the row, in reverse order of opening.
                        composer.end(true);
                        Updaters.spacer(composer, SizeModifiers.width(empty, 14.0F));
                        // Weight 1 with fill set lets the text column take the width left over
                        // after the badge, spacer and percent label.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, Alignments.horizontalStart, composer, 0);
                        long columnHash = composer.compoundKeyHash;
                        int columnKey = (int) (columnHash ^ columnHash >>> 32);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, columnPolicy);
                        Updaters.set(setLocals, composer, columnLocals);
                        NodeHelpers.setKeyHash(columnKey, composer, setKeyHash, composer, keyHashHandler);
                        Updaters.set(setModifier, composer, columnMaterialized);
                        TextStyle titleStyle = ((Typography) composer.consume(Typographies.LOCAL)).titleMedium;
                        TextComposable.text(entry.title, null, 0L, 0L, FontWeight.BOLD, FontFamily.TITLE_FAMILY, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 1572864, 24960,
                                110398);
                        Updaters.spacer(composer, SizeModifiers.height(empty, 4.0F));
                        // entry.category must be non-null. Only the exact, case-sensitive string "wen"
                        // selects the first label; anything else selects the second.
                        Iterable parts = CollectionsKt.listOf(new String[]{entry.era, entry.author,
                                entry.category.equals("wen") ? "\u53e4\u6587" : "\u8bd7\u8bcd"});
                        ArrayList list = new ArrayList<>();
                        // Blank parts are dropped before joining, so a blank era yields just the
                        // author and the label with one separator between them.
                        for (Object part : parts) {
                            if (!StringsKt.isBlank((String) part)) {
                                list.add(part);
                            }
                        }
                        String meta = String.join(" \u00b7 ", list);
                        CompositionLocal typographyKey = Typographies.LOCAL;
                        TextStyle metaStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
                        TextComposable.text(meta, null, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, metaStyle, composer, 0,
                                24960, 110586);
                        Updaters.spacer(composer, SizeModifiers.height(empty, 9.0F));
                        // The fraction reader is rebuilt only on first composition or when
                        // progress differs from the previous composition; otherwise the remembered
                        // reader is reused.
                        boolean progressChanged = composer.changed(progress);
                        Object reader = composer.rememberedValue();
                        if (progressChanged || reader == emptyMarker) {
                            reader = new ProgressFraction(progress, 1);
                            composer.updateRememberedValue(reader);
                        }
                        ProgressIndicators.linear((Function0) reader, SizeModifiers.fillMaxWidth, 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                        // Closes the text column, so the spacer and percent label that follow are
                        // siblings of it inside the row.
                        composer.end(true);
                        Updaters.spacer(composer, SizeModifiers.width(empty, 10.0F));
                        // The trailing label is percent() followed by a percent sign, so 75 shows
                        // as 75%.
                        TextComposable.text(progress.percent() + "%", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).labelLarge,
                                composer, 0, 0, 131070);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Profile header: badge, name, handle and a logout button.
                    UpdateState state = (UpdateState) firstValue;
                    ReciteViewModel viewModel = (ReciteViewModel) secondValue;
                    ContentScope scope = (ContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The profile row fills the width and is padded by 20.
                        Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 20.0F);
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(start, Alignments.CENTER_VERTICALLY, composer, 48);
                        long rowHash = composer.compoundKeyHash;
                        int rowKey = (int) (rowHash ^ rowHash >>> 32);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory constructor = NodeOps.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.setMeasurePolicy;
                        Updaters.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeOps.setLocalMap;
                        Updaters.set(setLocals, composer, rowLocals);
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        Updaters.set(setKeyHash, composer, rowKey);
                        NodeHook keyHashHandler = NodeOps.keyHashHook;
                        Updaters.applyKeyHash(composer, keyHashHandler);
                        NodeSetter setModifier = NodeOps.setModifier;
                        Updaters.set(setModifier, composer, rowMaterialized);
                        // rankInfo() is called here and again for the handle line, so its level
                        // drives both the avatar frame and the title shown after the handle.
                        RankProgress rankInfo = state.rankInfo();
                        UserProfile user = state.profile;
                        AppScreensKt.AvatarFrame(rankInfo.level, 52.0F, 3.0F, composer, 432);
                        Updaters.spacer(composer, SizeModifiers.width(empty, 14.0F));
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, Alignments.horizontalStart, composer, 0);
                        long columnHash = composer.compoundKeyHash;
                        int columnKey = (int) (columnHash ^ columnHash >>> 32);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, columnPolicy);
                        Updaters.set(setLocals, composer, columnLocals);
                        NodeHelpers.setKeyHash(columnKey, composer, setKeyHash, composer, keyHashHandler);
                        Updaters.set(setModifier, composer, columnMaterialized);
                        TextComposable.text(user.displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(Typographies.LOCAL)).titleLarge, composer,
                                0, 0, 131070);
                        // The second line joins the at sign, the handle, a separator and the rank
                        // level's title, drawn in onSurfaceVariant.
                        TextComposable.text("@" + user.handle + " \u00b7 " + state.rankInfo().level.title, null, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).onSurfaceVariant, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.end(true);
                        // The logout reference is rebuilt only when a different view model
                        // instance arrives, so the icon button keeps a stable callback across
                        // recompositions.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object logout = composer.rememberedValue();
                        if (viewModelChanged || logout == emptyMarker) {
                            logout = new MethodRef(0, viewModel, ReciteViewModel.class, "logout", "logout()V", 0, 0, 4);
                            composer.updateRememberedValue(logout);
                        }
                        IconButtons.iconButton((Function0) (KFunction) logout, null, false, null, null, AppLabels.logoutIcon, composer, 1572864, 62);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Fills a collector from the captured content function, then renders the
                    // collected items with the captured render scope.
                    Function1 content = (Function1) firstValue;
                    RenderScope renderScope = (RenderScope) secondValue;
                    ContentScope scope = (ContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object collectorValue = composer.rememberedValue();
                        // The collector is remembered with no key, so one instance lives for the
                        // whole life of this call site.
                        if (collectorValue == emptyMarker) {
                            collectorValue = new ItemCollector();
                            composer.updateRememberedValue(collectorValue);
                        }
                        ItemCollector collector = (ItemCollector) collectorValue;
                        // Items are cleared before content refills them. Each composition
                        // therefore renders only what content adds this time, with nothing left
                        // over from the previous pass.
                        collector.items.clear();
                        content.invoke(collector);
                        collector.render(renderScope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Segmented buttons for the daily and total rankings.
                    RankingPeriod selected = (RankingPeriod) firstValue;
                    ReciteViewModel viewModel = (ReciteViewModel) secondValue;
                    SegmentedRowScope rowScope = (SegmentedRowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    rowScope.getClass();
                    // If the caller left the scope's change bits (mask 6) unset, this sets 4 when
                    // the scope changed and 2 when it did not. For example, flags 0 with an
                    // unchanged scope becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // With the updated bits, skipping is allowed only when flags & 0x13 equals 18,
                    // meaning bits 1 and 4 are set and bit 0 is clear.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Pair dailyTab = new Pair(RankingPeriod.DAILY, "\u4eca\u65e5");
                        // Exactly two tabs are built, daily first and then total, so index only
                        // takes the values 0 and 1 here.
                        Iterator iterator = CollectionsKt.listOf(new Pair[]{dailyTab, new Pair(RankingPeriod.TOTAL, "\u7e3d\u699c")}).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Throws if the running index has overflowed to a negative value,
                            // which two items cannot reach.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair tab = (Pair) next;
                            RankingPeriod period = (RankingPeriod) tab.getFirst();
                            String label = (String) tab.getSecond();
                            // Selection is an identity comparison against the period constant.
                            boolean isSelected = selected == period;
                            // The click action is rebuilt when the view model instance or the
                            // period's ordinal changes. The non-short-circuit | makes both
                            // comparisons run on every pass.
                            boolean changed = composer.changedInstance(viewModel) | composer.changedInt(period.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == emptyMarker) {
                                onClick = new BoundAction(22, viewModel, period);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 clickAction = (Function0) onClick;
                            Shape shape = ShapeResolver.resolve(ShapeResolver.SEGMENT_SHAPE_KEY, composer);
                            // getClass acts as a null check: a null resolved shape throws
                            // NullPointerException before the cast to RoundedShape.
                            shape.getClass();
                            RoundedShape rounded = (RoundedShape) shape;
                            // Only indices 0 and 1 get trimmed corners; any further index would
                            // get a plain rectangle. The button receives flags & 0xe, the scope's
                            // change bits.
                            // The first segment keeps its left corners, the last its right corners.
                            SegmentedButtons.segmentedButton(rowScope, isSelected, clickAction,
                                    index == 0 ? RoundedShape.copy(rounded, null, CornerSizes.ZERO, CornerSizes.ZERO, null, 9)
                                    : index == 1 ? RoundedShape.copy(rounded, CornerSizes.ZERO, null, null, CornerSizes.ZERO, 6) : ShapeConstants.RECTANGLE, null, false, null,
                                    null, null, ComposeLambdas.composableLambda(-443630733, new PeriodIcon(period), composer),
                                    ComposeLambdas.composableLambda(241925697, new LabelText(label, 2), composer), composer, flags & 0xe);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Feedback header with an optional status line, tinted as an error when sending failed.
                    String status = (String) firstValue;
                    Function0 onAction = (Function0) secondValue;
                    ContentScope scope = (ContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The outer column is padded by 20 and spaces its children 12 apart. Its
                        // children are the header row and the optional status line.
                        Modifier columnModifier = PaddingModifiers.padding(empty, 20.0F);
                        SpacingAlign columnAlign = new SpacingAlign(1);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0F, columnAlign), Alignments.horizontalStart, composer, 6);
                        long columnHash = composer.compoundKeyHash;
                        int columnKey = (int) (columnHash ^ columnHash >>> 32);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory constructor = NodeOps.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.setMeasurePolicy;
                        Updaters.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeOps.setLocalMap;
                        Updaters.set(setLocals, composer, columnLocals);
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        Updaters.set(setKeyHash, composer, columnKey);
                        NodeHook keyHashHandler = NodeOps.keyHashHook;
                        Updaters.applyKeyHash(composer, keyHashHandler);
                        NodeSetter setModifier = NodeOps.setModifier;
                        Updaters.set(setModifier, composer, columnMaterialized);
                        SpacingAlign rowAlign = new SpacingAlign(1);
                        // The header row holds, in order, the icon surface, the weighted title and
                        // the text button, spaced 12 apart and centered vertically.
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, rowAlign), Alignments.CENTER_VERTICALLY, composer, 54);
                        long rowHash = composer.compoundKeyHash;
                        int rowKey = (int) (rowHash ^ rowHash >>> 32);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, empty);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, rowPolicy);
                        Updaters.set(setLocals, composer, rowLocals);
                        NodeHelpers.setKeyHash(rowKey, composer, setKeyHash, composer, keyHashHandler);
                        Updaters.set(setModifier, composer, rowMaterialized);
                        CompositionLocal colorKey = ColorLocalsKt.LocalColors;
                        long containerColor = ((ColorScheme) composer.consume(colorKey)).secondaryContainer;
                        // A circular surface in secondaryContainer holds the feedback card icon.
                        Surfaces.surface(null, Shapes.circle, containerColor, 0L, 0.0F, 0.0F, null, AppLabels.feedbackCardIcon, composer, 12582912, 121);
                        // Weight 1 makes the title take the row's free width, which pushes the
                        // button to the row's end.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        CompositionLocal typographyKey = Typographies.LOCAL;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleMedium;
                        TextComposable.text("\u610f\u898b\u53cd\u994b", weight, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572870, 0, 131004);
                        Buttons.textButton(onAction, null, false, null, null, null, null, AppLabels.feedbackAction, composer, 805306368, 510);
                        composer.end(true);
                        // A blank status emits only an empty replace group, so the slot structure
                        // matches whether or not the line is shown.
                        if (!StringsKt.isBlank(status)) {
                            composer.startReplaceGroup(-908223891);
                            long statusColor;
                            // Both substring checks pass false for ignoreCase, so matching is
                            // case-sensitive. A status containing either substring switches the
                            // color to error; otherwise it uses onSurfaceVariant.
                            if (!StringsKt.contains(status, "\u5931\u6557", false) && !StringsKt.contains(status, "\u672a\u9001\u9054", false)) {
                                composer.startReplaceGroup(-908017400);
                                statusColor = ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant;
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-908102061);
                                statusColor = ((ColorScheme) composer.consume(colorKey)).error;
                                composer.end(false);
                            }
                            TextComposable.text(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).bodySmall, composer, 0,
                                    0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-907834686);
                            composer.end(false);
                        }
                        // Closes the outer column after the row and the status group.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Animates toward the offset read from the captured source and hands the animated value on.
                    Function0 offsetSource = (Function0) firstValue;
                    Function1 applyOffset = (Function1) secondValue;
                    Modifier modifier = (Modifier) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    // The whole branch runs in one replace group, which is closed just before the
                    // modifier is returned.
                    composer.startReplaceGroup(759876635);
                    Object derived = composer.rememberedValue();
                    // The derived state is remembered with no key, so a later, different
                    // offsetSource instance is never picked up; only the reads made by the first
                    // one are tracked.
                    if (derived == emptyMarker) {
                        derived = StateHelpers.derivedStateOf(offsetSource);
                        composer.updateRememberedValue(derived);
                    }
                    StateValue target = (StateValue) derived;
                    Object animated = composer.rememberedValue();
                    if (animated == emptyMarker) {
                        // The animation starts at the offset the derived state holds on first
                        // composition. Later target values reach it only through the animate task.
                        long packed = ((Offset) target.getValue()).packed;
                        Offset initial = new Offset(packed);
                        Offset visibility = new Offset(Animations.VISIBILITY_THRESHOLD);
                        animated = new AnimatedValue(initial, Animations.OFFSET_CONVERTER, visibility, 8);
                        composer.updateRememberedValue(animated);
                    }
                    AnimatedValue animation = (AnimatedValue) animated;
                    boolean animationChanged = composer.changedInstance(animation);
                    Object task = composer.rememberedValue();
                    // The task is rebuilt only if the remembered animation instance changes,
                    // which, given the keyless remember above, happens only on first composition.
                    if (animationChanged || task == emptyMarker) {
                        task = new AnimateTask(target, animation, null, 22);
                        composer.updateRememberedValue(task);
                    }
                    // The effect's key is the constant Unit, so the key never differs between
                    // compositions.
                    Effects.launchedEffect((Function2) task, composer, unit);
                    AnimationState animationState = animation.state;
                    boolean stateChanged = composer.changed(animationState);
                    Object reader = composer.rememberedValue();
                    // The reader wraps the animation state and is rebuilt only when that state
                    // object changes. It is passed as a function, so applyOffset decides when to
                    // read the value.
                    if (stateChanged || reader == emptyMarker) {
                        reader = new StateReader(animationState, 4);
                        composer.updateRememberedValue(reader);
                    }
                    // The branch returns whatever Modifier applyOffset builds from the reader, not
                    // the incoming modifier argument.
                    Modifier result = (Modifier) applyOffset.invoke((Function0) reader);
                    composer.end(false);
                    return result;
                }
            case 6:
                {
                    // Resolves the span's font and applies it as a typeface span.
                    Spannable spannable = (Spannable) firstValue;
                    TypefaceResolver holder = (TypefaceResolver) secondValue;
                    SpanStyle style = (SpanStyle) arg1;
                    int spanStart = (Integer) arg2;
                    int spanEnd = (Integer) arg3;
                    FontFamily family = style.fontFamily;
                    FontWeight styleWeight = style.fontWeight;
                    // Missing style parts get defaults: weight NORMAL, style 0 and synthesis
                    // 65535.
                    FontWeight weight = styleWeight == null ? FontWeight.NORMAL : styleWeight;
                    FontStyle fontStyle = style.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : defaultFontStyle;
                    FontSynthesis synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    // holder.owner is cast to TextRenderer, whose font resolver and typeface cache
                    // are used below.
                    TextRenderer renderer = (TextRenderer) holder.owner;
                    TypefaceResult resolved = ((FontResolver) renderer.fontResolver).resolve(family, weight, styleValue, synthesisValue);
                    Typeface typeface;
                    // A result that is not a TypefaceResult instance, null included, is wrapped in
                    // a new cache entry placed in front of the renderer's previous cache, and that
                    // entry's typeface is used. Otherwise the result's own value is the typeface.
                    // In both paths, getClass throws if the typeface is null.
                    if (!(resolved instanceof TypefaceResult)) {
                        TypefaceCache previous = renderer.typefaceCache;
                        Object cached = (renderer.typefaceCache = new TypefaceCache(resolved, previous)).typeface;
                        cached.getClass();
                        typeface = (Typeface) cached;
                    } else {
                        Object value = resolved.value;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // of the range does not extend the typeface span.
                    spannable.setSpan(new TypefaceSpan(1, typeface), spanStart, spanEnd, 33);
                    return unit;
                }
            default:
                {
                    // Pointer input modifier bound to the captured interaction key.
                    GestureConfig config = (GestureConfig) firstValue;
                    InteractionKey key = (InteractionKey) secondValue;
                    Modifier modifier = (Modifier) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    // The branch runs in one replace group and builds a new PointerInputModifier
                    // on each call; only the parts below are remembered.
                    composer.startReplaceGroup(-102778667);
                    Object scopeValue = composer.rememberedValue();
                    // The scope handle is remembered once with no key and is shared with the
                    // pointer handler.
                    if (scopeValue == emptyMarker) {
                        scopeValue = Effects.rememberScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    ScopeHandle scope = (ScopeHandle) scopeValue;
                    Object stateValue = composer.rememberedValue();
                    // Press state starts as null and is shared by the dispose action and the
                    // pointer handler.
                    if (stateValue == emptyMarker) {
                        stateValue = StateHelpers.mutableStateOf(null);
                        composer.updateRememberedValue(stateValue);
                    }
                    MutableState pressState = (MutableState) stateValue;
                    // rememberUpdatedState holds the latest config in a state object, so the
                    // handler can read newer configs through it.
                    MutableState latestConfig = StateHelpers.rememberUpdatedState(config, composer);
                    boolean keyChanged = composer.changed(key);
                    Object disposeValue = composer.rememberedValue();
                    // The dispose action is rebuilt when the key changes, and disposableEffect is
                    // keyed on the same key, so each cleanup pairs with the key it was registered
                    // for.
                    if (keyChanged || disposeValue == emptyMarker) {
                        disposeValue = new DisposeAction(pressState, key);
                        composer.updateRememberedValue(disposeValue);
                    }
                    Effects.disposableEffect(key, (Function1) disposeValue, composer);
                    // The handler is rebuilt when the scope instance, the key or the config state
                    // object changes. The | operator makes all three comparisons run on every
                    // pass.
                    boolean changed = composer.changedInstance(scope) | composer.changed(key) | composer.changed(latestConfig);
                    Object handlerValue = composer.rememberedValue();
                    if (changed || handlerValue == emptyMarker) {
                        handlerValue = new PointerHandler(scope, pressState, key, latestConfig);
                        composer.updateRememberedValue(handlerValue);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                    PointerInputModifier pointerInput = new PointerInputModifier(key, null, handler, 6);
                    composer.end(false);
                    return pointerInput;
                }
        }
    }
}
