/*
 * Composable body that draws a rank progress card for one RankProgress in a given accent color. It
 * picks a background gradient by the level's tier, then lays out a padded row holding an avatar
 * frame and a weighted column. The column holds the rank label, title, subtitle, a progress bar
 * and a row of point texts. Three layout nodes are opened in order (row, column, points row) and
 * closed in reverse by the three end(true) calls at the end, so adding a node needs a matching
 * end.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ProgressDetail implements Function3 {
    public final RankProgress progress;
    public final long accentColor;

    public ProgressDetail(RankProgress progress, long accentColor) {
        this.progress = progress;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute declines for these change flags, the whole body is skipped and the
        // composer jumps to the group end, keeping the last output.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            RankProgress rankProgress = this.progress;
            RankLevel level = rankProgress.level;
            // The tier ordinal picks the gradient. Ordinal 0 uses the theme's primary and
            // secondary colors, 1 and 2 use fixed three-color gradients, and any other ordinal
            // throws after closing its group.
            int ordinal = level.tier.ordinal();
            LinearGradient brush;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Each branch opens and closes its own replace group, so the group
                        // structure matches whichever tier is shown.
                        composer.startReplaceGroup(-1262172178);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-1262157769);
                    composer.end(false);
                    List colors = CollectionsKt.listOf(new Color[]{new Color(UiUtils.color(4280950120L)), new Color(UiUtils.color(4285424622L)), new Color(UiUtils.color(4283750085L))});
                    brush = new LinearGradient(colors, 0L, 9187343241974906880L);
                } else {
                    composer.startReplaceGroup(-1262164297);
                    composer.end(false);
                    List colors = CollectionsKt.listOf(new Color[]{new Color(UiUtils.color(4285155091L)), new Color(UiUtils.color(4292192316L)), new Color(UiUtils.color(4294959514L))});
                    brush = new LinearGradient(colors, 0L, 9187343241974906880L);
                }
            } else {
                // This branch reads the theme colors inside its group, so it ends the group only
                // after the gradient is built.
                composer.startReplaceGroup(-1262170858);
                CompositionLocal colorsKey = ColorLocalsKt.LocalColors;
                long primary = ((ColorScheme) composer.consume(colorsKey)).primary;
                Color firstColor = new Color(primary);
                long secondary = ((ColorScheme) composer.consume(colorsKey)).secondary;
                List colors = CollectionsKt.listOf(new Color[]{firstColor, new Color(secondary)});
                brush = new LinearGradient(colors, 0L, 9187343241974906880L);
                composer.end(false);
            }
            // The gradient background comes first and 22 of padding on both axes follows, so the
            // padding sits inside the painted area.
            Modifier rowModifier = PaddingModifiers.symmetric(Backgrounds.background(Modifiers.empty, brush, null, 6), 22.0f, 22.0f);
            // Children are spaced 18 apart and centered vertically.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(18.0f, new SpacingAlign(1)), Alignments.CENTER_VERTICALLY, composer, 54);
            long keyHash = composer.compoundKeyHash;
            // The compound key hash is folded to an int by xoring its high and low halves before
            // it is stored on the node.
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory constructor = NodeOps.constructor;
            composer.startReusableNode();
            // While inserting, a new node is created. On recomposition the existing node is reused
            // and only updated by the setters below.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setMeasurePolicy;
            Updaters.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeOps.setLocalMap;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            Updaters.set(setKeyHash, composer, hash);
            NodeHook applyKeyHash = NodeOps.keyHashHook;
            Updaters.applyKeyHash(composer, applyKeyHash);
            NodeSetter setModifier = NodeOps.setModifier;
            Updaters.set(setModifier, composer, materialized);
            // The avatar frame is the row's first child, ahead of the weighted column.
            AppScreensKt.AvatarFrame(level, 76.0f, 4.0f, composer, 432);
            // Weight 1 with fill lets the column take the row width left over after the avatar and
            // the spacing.
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(7.0f, new SpacingAlign(1)), Alignments.horizontalStart, composer, 6);
            long columnKeyHash = composer.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            NodeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
            Updaters.set(setModifier, composer, columnModifier);
            // The rank label shows level.rank out of a fixed 8.
            String rankLabel = "段位 " + level.rank + " / 8";
            long accent = this.accentColor;
            // Text colors are alpha variants of the accent: 0.78 for the rank label, full for the
            // title and 0.88 for the subtitle.
            long faded = Color.withAlpha(0.78f, accent);
            CompositionLocal typographyKey = Typographies.LOCAL;
            TextComposable.text(rankLabel, null, faded, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).caption, composer, 384, 0, 131066);
            TextComposable.text(level.title, null, accent, ComposeUtils.sp(30), FontWeight.EMPHASIS, FontFamily.DISPLAY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
            TextComposable.text(level.subtitle, null, Color.withAlpha(0.88f, accent), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).body, composer, 384, 0, 131066);
            // The progress lambda is rebuilt only when rankProgress changed or nothing is
            // remembered yet, so the progress bar keeps the same function object across
            // recompositions.
            boolean progressChanged = composer.changed(rankProgress);
            Object remembered = composer.rememberedValue();
            if (progressChanged || remembered == ComposerDefaults.empty) {
                remembered = new IndexedLambda(19, rankProgress);
                composer.updateRememberedValue(remembered);
            }
            Function0 progressValue = (Function0) remembered;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            // A full-width bar 7 high in the accent color, over a track of the accent at 0.2
            // alpha.
            ProgressIndicators.linear(progressValue, SizeModifiers.height(fillWidth, 7.0f), accent, Color.withAlpha(0.2f, accent), 0, 0.0f, null, composer, 3504, 112);
            // The points text and the next-rank text sit at opposite ends of a full-width row.
            RowPolicy pointsRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.TOP, composer, 6);
            long pointsKeyHash = composer.compoundKeyHash;
            int pointsHash = (int) (pointsKeyHash ^ (pointsKeyHash >>> 32));
            CompositionLocalMap pointsLocals = composer.currentCompositionLocalMap();
            Modifier pointsModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, pointsRowPolicy);
            Updaters.set(setLocals, composer, pointsLocals);
            NodeHelpers.setKeyHash(pointsHash, composer, setKeyHash, composer, applyKeyHash);
            Updaters.set(setModifier, composer, pointsModifier);
            TextComposable.text(rankProgress.points + " 段位值", null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).small, composer, 384, 0, 131066);
            RankLevel next = rankProgress.next;
            // Without a next level, the right-hand text switches to a top-rank label instead of
            // the remaining count.
            TextComposable.text(next != null ? "距" + next.title + "還差 " + rankProgress.remaining : "最高段位", null, Color.withAlpha(0.82f, accent), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).small, composer, 384, 0, 131066);
            // Closes the points row, the column and the outer row, in that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
