/*
 * Renders the screens of a recitation app with a Compose-style runtime: a tab host fed by one
 * shared state snapshot, a library list with a detail pane, a five-stage study flow per piece,
 * progress, leaderboard and account screens, the two navigation bars, and a static list of five
 * tab entries. AppScreen collects the view model's state into a remembered MutableState and passes
 * that snapshot down. TabContent picks a screen by tab ordinal, and the wide library path runs
 * PieceDetail, StageSelector and StageContent, which dispatches to the reading, fill-blank, quiz
 * and dictation stages. User actions travel back up as callbacks, mostly method references or
 * small action objects bound to the view model and cached in remembered slots. Every composable
 * follows one protocol: open a restart group, merge the caller's flags with its own per-argument
 * comparisons into a dirty mask, run or skip the body, and give the restart scope a block holding
 * the same arguments.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

/**
 * Holds only static members: the tab list built in the initializer and the composable functions,
 * none of which keep state in this class.
 */
public abstract class AppScreensKt {

    /**
     * Filled once by the static initializer below; the order of the list is the order of the five
     * NavItem entries written there, and each entry pairs a Tab constant with a label and an icon.
     */
    public static final List navItems;

    static {
        // Each icon is read from its shared static cache field first and built here only when that
        // field is still null; the built vector is written back, so later readers of the same
        // field reuse it instead of building another.
        ImageVector libraryIcon = LibraryIcons.libraryBooks;
        if (libraryIcon == null) {
            // The four 24.0F arguments make the icon square, and every path coordinate below lies
            // between 1 and 22. This is the only one of the four builders here given true as the
            // eighth argument, which lines up with the AutoMirrored prefix of its name.
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.LibraryBooks", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            ColorBrush solidColor = new ColorBrush(Color.black);
            // PathBuilder records commands in order: moveTo and lineTo take absolute points, the
            // Relative calls take offsets from the current point, and reflectiveCurveToRelative
            // mirrors the previous curve's second control point. This icon has five subpaths, each
            // ended by close.
            PathBuilder pathBuilder = new PathBuilder(1);
            // Traced, the first subpath runs (3,6) to (2,7), down to (2,20), round to (4,22),
            // right to (17,22), round to (18,21) and (17,20), back to (5,20), round to (4,19), up
            // to (4,7) and back to (3,6): a band one unit wide along the left and bottom edges.
            pathBuilder.moveTo(3.0F, 6.0F);
            pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.verticalLineToRelative(13.0F);
            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.horizontalLineToRelative(13.0F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.lineTo(5.0F, 20.0F);
            pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            pathBuilder.lineTo(4.0F, 7.0F);
            pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.close();
            // Second subpath: from (20,2) left to (8,2), rounded to (6,4), down to (6,16), rounded
            // to (8,18), right to (20,18), rounded to (22,16), up to (22,4) and rounded back to
            // (20,2), a rounded rectangle spanning x 6 to 22 and y 2 to 18.
            pathBuilder.moveTo(20.0F, 2.0F);
            pathBuilder.lineTo(8.0F, 2.0F);
            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pathBuilder.verticalLineToRelative(12.0F);
            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.horizontalLineToRelative(12.0F);
            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder.lineTo(22.0F, 4.0F);
            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathBuilder.close();
            // Three pill-shaped bars two units high follow, each closed separately: this one spans
            // x 9 to 19 at y 9 to 11, the next x 9 to 15 at y 13 to 15, the last x 9 to 19 at y 5
            // to 7.
            pathBuilder.moveTo(18.0F, 11.0F);
            pathBuilder.horizontalLineToRelative(-8.0F);
            pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            pathBuilder.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
            pathBuilder.horizontalLineToRelative(8.0F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            pathBuilder.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
            pathBuilder.close();
            pathBuilder.moveTo(14.0F, 15.0F);
            pathBuilder.horizontalLineToRelative(-4.0F);
            pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            pathBuilder.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
            pathBuilder.horizontalLineToRelative(4.0F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            pathBuilder.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
            pathBuilder.close();
            pathBuilder.moveTo(18.0F, 7.0F);
            pathBuilder.horizontalLineToRelative(-8.0F);
            pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            pathBuilder.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
            pathBuilder.horizontalLineToRelative(8.0F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            pathBuilder.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
            pathBuilder.close();
            // All five subpaths recorded above become one path with a single solid black fill; the
            // nodes list of the builder is handed over after the last close.
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
            libraryIcon = builder.build();
            LibraryIcons.libraryBooks = libraryIcon;
        }
        // TabContent switches on appData.currentTab's ordinal, not on these labels; the label
        // strings are passed as shown.
        NavItem libraryItem = new NavItem(Tab.LIBRARY, "篇目", libraryIcon);
        ImageVector todayIcon = TodayIcons.today;
        if (todayIcon == null) {
            // Same builder arguments as the library icon except false in the eighth position;
            // three closed subpaths follow.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Today", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            ColorBrush solidColor = new ColorBrush(Color.black);
            PathBuilder pathBuilder = new PathBuilder(1);
            // Traced, the outer outline spans x 3 to 21 and y 3 to 21 with rounded corners, plus
            // two tabs rising to y 1: one between x 16 and 18, one between x 6 and 8, each topped
            // by a half-round from the reflective curve.
            pathBuilder.moveTo(19.0F, 3.0F);
            pathBuilder.horizontalLineToRelative(-1.0F);
            pathBuilder.lineTo(18.0F, 2.0F);
            pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.verticalLineToRelative(1.0F);
            pathBuilder.lineTo(8.0F, 3.0F);
            pathBuilder.lineTo(8.0F, 2.0F);
            pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.verticalLineToRelative(1.0F);
            pathBuilder.lineTo(5.0F, 3.0F);
            pathBuilder.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            pathBuilder.lineTo(3.0F, 19.0F);
            pathBuilder.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            pathBuilder.horizontalLineToRelative(14.0F);
            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder.lineTo(21.0F, 5.0F);
            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathBuilder.close();
            // Inner area: (18,19) to (6,19), rounded to (5,18), up to (5,8), right 14 to (19,8),
            // down 10 to (19,18), rounded back to (18,19), so it spans x 5 to 19 and y 8 to 19.
            pathBuilder.moveTo(18.0F, 19.0F);
            pathBuilder.lineTo(6.0F, 19.0F);
            pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            pathBuilder.lineTo(5.0F, 8.0F);
            pathBuilder.horizontalLineToRelative(14.0F);
            pathBuilder.verticalLineToRelative(10.0F);
            pathBuilder.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            pathBuilder.close();
            // Small box with one-unit rounded corners from x 7 to 12 and y 10 to 15: (8,10) right
            // to (11,10), round to (12,11), down 3, round to (11,15), left to (8,15), round to
            // (7,14), up 3, round back.
            pathBuilder.moveTo(8.0F, 10.0F);
            pathBuilder.horizontalLineToRelative(3.0F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            pathBuilder.verticalLineToRelative(3.0F);
            pathBuilder.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            pathBuilder.lineTo(8.0F, 15.0F);
            pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            pathBuilder.verticalLineToRelative(-3.0F);
            pathBuilder.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
            todayIcon = builder.build();
            TodayIcons.today = todayIcon;
        }
        NavItem todayItem = new NavItem(Tab.TODAY, "今日", todayIcon);
        // The PROGRESS entry takes its icon from the cache field ComposeLambdas.homeIcon and
        // writes back there when it builds one.
        ImageVector progressIcon = ComposeLambdas.homeIcon;
        if (progressIcon == null) {
            // One closed subpath, traced from (10,19): up to (10,14), right to (14,14), down to
            // (14,19), round to (15,20), right to (18,20), round to (19,19), up to (19,12), right
            // to (20.7,12), curve to (21.03,11.13), across to the peak near (12,3.6), down to
            // (2.97,11.13), curve to (3.3,12), to (5,12), down to (5,19), round to (6,20), right
            // to (9,20), round back to (10,19).
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            ColorBrush solidColor = new ColorBrush(Color.black);
            PathBuilder pathBuilder = new PathBuilder(1);
            pathBuilder.moveTo(10.0F, 19.0F);
            pathBuilder.verticalLineToRelative(-5.0F);
            pathBuilder.horizontalLineToRelative(4.0F);
            pathBuilder.verticalLineToRelative(5.0F);
            pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder.horizontalLineToRelative(3.0F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.verticalLineToRelative(-7.0F);
            pathBuilder.horizontalLineToRelative(1.7F);
            pathBuilder.curveToRelative(0.46F, 0.0F, 0.68F, -0.57F, 0.33F, -0.87F);
            pathBuilder.lineTo(12.67F, 3.6F);
            pathBuilder.curveToRelative(-0.38F, -0.34F, -0.96F, -0.34F, -1.34F, 0.0F);
            pathBuilder.lineToRelative(-8.36F, 7.53F);
            pathBuilder.curveToRelative(-0.34F, 0.3F, -0.13F, 0.87F, 0.33F, 0.87F);
            pathBuilder.horizontalLineTo(5.0F);
            pathBuilder.verticalLineToRelative(7.0F);
            pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder.horizontalLineToRelative(3.0F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
            progressIcon = builder.build();
            ComposeLambdas.homeIcon = progressIcon;
        }
        NavItem progressItem = new NavItem(Tab.PROGRESS, "進度", progressIcon);
        ImageVector leaderboardIcon = LeaderboardIcons.leaderboard;
        if (leaderboardIcon == null) {
            // Three closed subpaths mixing absolute curveTo, verticalLineTo and horizontalLineTo
            // with relative steps; each is a bar with one-unit rounded corners.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Leaderboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            ColorBrush solidColor = new ColorBrush(Color.black);
            PathBuilder pathBuilder = new PathBuilder(1);
            // Left bar x 2 to 7.5 and y 9 to 21; the middle bar at 178 spans x 9.25 to 14.75 and y
            // 3 to 21; the right bar at 188 spans x 16.5 to 22 and y 11 to 21.
            pathBuilder.moveTo(6.5F, 21.0F);
            pathBuilder.horizontalLineTo(3.0F);
            pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            pathBuilder.verticalLineTo(10.0F);
            pathBuilder.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            pathBuilder.horizontalLineToRelative(3.5F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            pathBuilder.verticalLineToRelative(10.0F);
            pathBuilder.curveTo(7.5F, 20.55F, 7.05F, 21.0F, 6.5F, 21.0F);
            pathBuilder.close();
            pathBuilder.moveTo(13.75F, 3.0F);
            pathBuilder.horizontalLineToRelative(-3.5F);
            pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.verticalLineToRelative(16.0F);
            pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder.horizontalLineToRelative(3.5F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.verticalLineTo(4.0F);
            pathBuilder.curveTo(14.75F, 3.45F, 14.3F, 3.0F, 13.75F, 3.0F);
            pathBuilder.close();
            pathBuilder.moveTo(21.0F, 11.0F);
            pathBuilder.horizontalLineToRelative(-3.5F);
            pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.verticalLineToRelative(8.0F);
            pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder.horizontalLineTo(21.0F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.verticalLineToRelative(-8.0F);
            pathBuilder.curveTo(22.0F, 11.45F, 21.55F, 11.0F, 21.0F, 11.0F);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
            leaderboardIcon = builder.build();
            LeaderboardIcons.leaderboard = leaderboardIcon;
        }
        NavItem leaderboardItem = new NavItem(Tab.LEADERBOARD, "榜單", leaderboardIcon);
        // The fifth icon comes from UiExtras.accountIcon() without a cache check here.
        ImageVector accountIcon = UiExtras.accountIcon();
        // listOf keeps the written order, so the list reads LIBRARY, TODAY, PROGRESS, LEADERBOARD,
        // ACCOUNT; the ACCOUNT entry is built inline as the last element.
        navItems = CollectionsKt.listOf(new NavItem[]{libraryItem, todayItem, progressItem, leaderboardItem, new NavItem(Tab.ACCOUNT, "我的", accountIcon)});
    }

    /**
     * Shows one card for the piece of the day inside a scrolling column, or an empty column when
     * the piece list is empty; the card content receives the piece, the whole state and
     * onOpenDaily.
     */
    public static final void TodayScreen(UpdateState appData, Function1 onOpenDaily, Composer composer, int changedFlags) {
        composer.startRestartGroup(1414331405);
        // Each argument owns a three-bit slot above bit 0: appData at bits 1 to 3, onOpenDaily at
        // bits 4 to 6. A comparison sets the low bit of its pair for same (2, 16) or the next bit
        // for changed (4, 32), and the caller's flags are OR-ed in as they are.
        int dirty = (composer.changedInstance(appData) ? 4 : 2) | changedFlags | (composer.changedInstance(onOpenDaily) ? 32 : 16);
        // 0x13 keeps bit 0 and both same-bits. Only 0x12 = 18, both arguments same and bit 0
        // clear, skips the body; for example flags 0 with both comparisons equal gives 2 | 16 =
        // 18, and skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // One piece per calendar day, picked by the day number since the epoch.
            long day = System.currentTimeMillis() / 86400000L;
            int size = appData.pieces.size();
            // The divisor falls back to 1 for an empty list, so the modulus never divides by zero;
            // index 0 is then out of range and getOrNull yields null. Example: day 19800 with 7
            // pieces gives 19800 % 7 = 4, the fifth piece; the next day gives 5. The day number is
            // recomputed only when this body runs, so a skipped recomposition keeps the earlier
            // pick.
            StageInfo dailyPiece = (StageInfo) CollectionsKt.getOrNull(appData.pieces, (int) (day % (size < 1 ? 1 : size)));
            // Modifier chain: fill the screen, scroll vertically with a remembered scroll state,
            // pad by the top insets, then symmetric padding of 24 and 20. AccountScreen and
            // ProgressScreen build the same chain.
            Modifier columnModifier = PaddingModifiers.symmetric(UiUtils.insetsPadding(Effects.verticalScroll(SizeModifiers.fillMaxSize, Effects.rememberScroll(composer)), UiUtils.topInsets), 24.0F, 20.0F);
            // Children are spaced 18 units apart and aligned to the start edge.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(18.0F, new SpacingAlign(1)), Alignments.horizontalStart, composer, 6);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing its high half onto its low
            // half; for example 0x0000000100000002 becomes 1 ^ 2 = 3. The result is stored on the
            // node as its key hash.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            // Node emission: while the composer is inserting a new layout node is created,
            // otherwise the node already at this position is reused. The setters that follow push
            // measure policy, locals, key hash and modifier onto it, and the matching end(true)
            // closes the node; everything emitted in between becomes its content.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(NodeOps.setLocalMap, composer, localMap);
            Updaters.set(NodeOps.setKeyHash, composer, hash);
            Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
            Updaters.set(NodeOps.setModifier, composer, materialized);
            // The two branches open replace groups with different keys, so switching between card
            // and no card replaces the group instead of reusing the other branch's slots; the
            // empty branch still opens and closes a group to keep the slot table aligned.
            if (dailyPiece != null) {
                composer.startReplaceGroup(-2014719036);
                FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                // The card takes the theme's primary colour as its container, full width, with
                // 28-unit rounded corners.
                CardColors colors = UiParts.cardColors(((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).primary, composer, 0);
                Cards.card(fillWidth, Shapes.rounded(28.0F), colors, null, null, ComposeLambdas.composableLambda(793597520, new ScreenContent(dailyPiece, appData, onOpenDaily, 2), composer), composer, 196614, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2012192257);
                composer.end(false);
            }
            // Closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope leaves nothing to attach. Otherwise the scope is given a block built from
        // the same two arguments and the caller's original changedFlags, not the computed dirty
        // mask.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(changedFlags, 13, appData, onOpenDaily);
        }
    }

    /**
     * Draws a full-width card over the theme's surfaceVariant at 76% alpha; its content receives
     * the state, the view model and the install callback.
     */
    public static final void UpdateCard(UpdateState appData, ReciteViewModel viewModel, Function1 onInstallUpdate, Composer composer, int changedFlags) {
        composer.startRestartGroup(1758353379);
        int appDataDirty = (composer.changedInstance(appData) ? 4 : 2) | changedFlags;
        // viewModel is compared only when the caller did not mark its slot. onInstallUpdate
        // is always compared.
        int dirty = ((changedFlags & 0x30) == 0 ? appDataDirty | (composer.changedInstance(viewModel) ? 32 : 16) : appDataDirty) | (composer.changedInstance(onInstallUpdate) ? 256 : 128);
        // Three slots, so the skip test uses 0x93 and 146 = 2 | 16 | 128: the body is skipped only
        // when appData, viewModel and onInstallUpdate all read as same and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            CardColors colors = UiParts.cardColors(Color.withAlpha(0.76F, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surfaceVariant), composer, 0);
            Cards.card(fillWidth, Shapes.rounded(24.0F), colors, null, null, ComposeLambdas.composableLambda(554944817, new ScreenContent(appData, viewModel, onInstallUpdate), composer), composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdate(appData, viewModel, onInstallUpdate, changedFlags, 9);
        }
    }

    /**
     * Builds the account tab: remembered form and feedback state, a feedback dialog while open, a
     * profile or sign-in card, an optional notice banner, the feedback card, the update card and a
     * footer label.
     */
    public static final void AccountScreen(UpdateState appData, ReciteViewModel viewModel, Composer composer, int changedFlags) {
        composer.startRestartGroup(1579791482);
        int appDataDirty = changedFlags | (composer.changedInstance(appData) ? 4 : 2);
        // viewModel is compared only when the caller left its slot at bits 4 and 5 empty;
        // TabContent fills that slot by shifting its own viewModel bits down, so on that path the
        // caller's comparison is reused.
        int dirty = (changedFlags & 0x30) == 0 ? appDataDirty | (composer.changedInstance(viewModel) ? 32 : 16) : appDataDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Each field below is a saveable MutableState with no keys, so its value survives
            // recomposition and saved-state restore but is never reset by an input change. The
            // initializer object is remembered in a plain slot first, so rememberSaveable receives
            // the same factory on every pass.
            Object[] usernameKeys = new Object[0];
            Object usernameInit = composer.rememberedValue();
            // empty is the sentinel a slot holds before its first write; comparing with it is how
            // every cache in this file tells a first pass from a later one.
            EmptySlot empty = ComposerDefaults.empty;
            if (usernameInit == empty) {
                usernameInit = new InitialValue(3);
                composer.updateRememberedValue(usernameInit);
            }
            MutableState usernameState = (MutableState) Saveables.rememberSaveable(usernameKeys, (Function0) usernameInit, composer);
            Object[] passwordKeys = new Object[0];
            Object passwordInit = composer.rememberedValue();
            if (passwordInit == empty) {
                passwordInit = new InitialValue(5);
                composer.updateRememberedValue(passwordInit);
            }
            MutableState passwordState = (MutableState) Saveables.rememberSaveable(passwordKeys, (Function0) passwordInit, composer);
            Object[] showKeys = new Object[0];
            Object showInit = composer.rememberedValue();
            if (showInit == empty) {
                showInit = new InitialValue(6);
                composer.updateRememberedValue(showInit);
            }
            // showFeedback decides below whether the feedback dialog is composed at all.
            MutableState showFeedback = (MutableState) Saveables.rememberSaveable(showKeys, (Function0) showInit, composer);
            Object[] categoryKeys = new Object[0];
            Object categoryInit = composer.rememberedValue();
            if (categoryInit == empty) {
                categoryInit = new InitialValue(7);
                composer.updateRememberedValue(categoryInit);
            }
            MutableState categoryState = (MutableState) Saveables.rememberSaveable(categoryKeys, (Function0) categoryInit, composer);
            Object[] subjectKeys = new Object[0];
            Object subjectInit = composer.rememberedValue();
            if (subjectInit == empty) {
                subjectInit = new InitialValue(8);
                composer.updateRememberedValue(subjectInit);
            }
            MutableState subjectState = (MutableState) Saveables.rememberSaveable(subjectKeys, (Function0) subjectInit, composer);
            Object[] bodyKeys = new Object[0];
            Object bodyInit = composer.rememberedValue();
            if (bodyInit == empty) {
                bodyInit = new InitialValue(9);
                composer.updateRememberedValue(bodyInit);
            }
            MutableState bodyState = (MutableState) Saveables.rememberSaveable(bodyKeys, (Function0) bodyInit, composer);
            // These three fields are read once, so the effect key, the dialog and the feedback
            // card all see the same snapshot of appData in this pass.
            String effectKey = appData.feedbackEventKey;
            String feedbackStatus = appData.feedbackStatus;
            String notice = appData.notice;
            // The effect object captures appData and four of the states, so it is rebuilt whenever
            // any of them is a different instance. The terms use | rather than ||, so every
            // changed call runs on every pass; each call reads and records a slot, and skipping
            // one would shift the slots that follow.
            boolean effectChanged = composer.changedInstance(appData) | composer.changed(showFeedback) | composer.changed(categoryState) | composer.changed(subjectState) | composer.changed(bodyState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new FeedbackEffect(appData, showFeedback, categoryState, subjectState, bodyState, null);
                composer.updateRememberedValue(effect);
            }
            // Keyed on feedbackEventKey, so a new event key is what restarts the effect; a
            // FeedbackEffect rebuilt above with the same key is not a new key by itself.
            Effects.launchedEffect((Function2) effect, composer, effectKey);
            // The cast unboxes the Boolean held in showFeedback; the two replace-group keys keep
            // dialog and no-dialog slots apart.
            if ((Boolean) showFeedback.getValue()) {
                composer.startReplaceGroup(-682832191);
                String category = (String) categoryState.getValue();
                String subject = (String) subjectState.getValue();
                String body = (String) bodyState.getValue();
                boolean sending = appData.sending;
                // Each setter writes one field's state and is rebuilt only when its state object
                // changes identity, so the dialog's text fields get the same callbacks across
                // keystrokes.
                boolean categoryChanged = composer.changed(categoryState);
                Object categorySetter = composer.rememberedValue();
                if (categoryChanged || categorySetter == empty) {
                    categorySetter = new StateSetter(categoryState, 4);
                    composer.updateRememberedValue(categorySetter);
                }
                Function1 onCategory = (Function1) categorySetter;
                boolean subjectChanged = composer.changed(subjectState);
                Object subjectSetter = composer.rememberedValue();
                if (subjectChanged || subjectSetter == empty) {
                    subjectSetter = new StateSetter(subjectState, 5);
                    composer.updateRememberedValue(subjectSetter);
                }
                Function1 onSubject = (Function1) subjectSetter;
                boolean bodyChanged = composer.changed(bodyState);
                Object bodySetter = composer.rememberedValue();
                if (bodyChanged || bodySetter == empty) {
                    bodySetter = new StateSetter(bodyState, 6);
                    composer.updateRememberedValue(bodySetter);
                }
                Function1 onBody = (Function1) bodySetter;
                // FeedbackSubmit holds the view model and the three state objects rather than
                // their current strings, so it needs rebuilding only when one of those objects or
                // the view model changes, not on each edit.
                boolean submitChanged = composer.changedInstance(viewModel) | composer.changed(categoryState) | composer.changed(subjectState) | composer.changed(bodyState);
                Object submitValue = composer.rememberedValue();
                if (submitChanged || submitValue == empty) {
                    FeedbackSubmit submit = new FeedbackSubmit(viewModel, categoryState, subjectState, bodyState, 3);
                    composer.updateRememberedValue(submit);
                    submitValue = submit;
                }
                Function0 onSubmit = (Function0) submitValue;
                // The dismiss action holds appData and showFeedback and is rebuilt when either
                // changes.
                boolean dismissChanged = composer.changedInstance(appData) | composer.changed(showFeedback);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new BoundAction(23, appData, showFeedback);
                    composer.updateRememberedValue(dismissValue);
                }
                // Flags 0 give FeedbackDialog no caller hints, so it compares all ten arguments
                // itself.
                FeedbackDialog(category, subject, body, sending, feedbackStatus, onCategory, onSubject, onBody, onSubmit, (Function0) dismissValue, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-682118168);
                composer.end(false);
            }
            // Same scrolling, inset-padded column as TodayScreen, emitted as its own node below.
            Modifier columnModifier = PaddingModifiers.symmetric(UiUtils.insetsPadding(Effects.verticalScroll(SizeModifiers.fillMaxSize, Effects.rememberScroll(composer)), UiUtils.topInsets), 24.0F, 20.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(18.0F, new SpacingAlign(1)), Alignments.horizontalStart, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(NodeOps.setLocalMap, composer, localMap);
            Updaters.set(NodeOps.setKeyHash, composer, hash);
            Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
            Updaters.set(NodeOps.setModifier, composer, materialized);
            // A non-null profile selects the signed-in branch with the profile card and panel. A
            // null profile shows the sign-in card, which receives the username and password
            // states, so typed text lives in those saveable states.
            if (appData.profile != null) {
                composer.startReplaceGroup(-1098662220);
                FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                CardColors colors = UiParts.cardColors(Color.withAlpha(0.9F, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surface), composer, 0);
                Cards.card(fillWidth, Shapes.rounded(24.0F), colors, null, null, ComposeLambdas.composableLambda(370744253, new ComposeLambda(1, appData, viewModel), composer), composer, 196614, 24);
                // The panel's dismiss callback is an InitialValue remembered once with no inputs;
                // both panel slots render from appData through StateBound content.
                Object panelDismiss = composer.rememberedValue();
                if (panelDismiss == empty) {
                    panelDismiss = new InitialValue(4);
                    composer.updateRememberedValue(panelDismiss);
                }
                Panels.panel((Function0) panelDismiss, ComposeLambdas.composableLambda(623700782, new StateBound(2, appData), composer), null, false,
                        ComposeLambdas.composableLambda(1414791857, new StateBound(3, appData), composer), null, null, null, null, composer, 24630);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1096697285);
                FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                CardColors colors = UiParts.cardColors(Color.withAlpha(0.9F, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surface), composer, 0);
                Cards.card(fillWidth, Shapes.rounded(24.0F), colors, null, null, ComposeLambdas.composableLambda(1469951238, new SignInContent(usernameState, passwordState, appData, viewModel), composer), composer, 196614, 24);
                composer.end(false);
            }
            // The two branches open groups with different keys but share the single end(false)
            // below, so each path opens and closes exactly one group.
            if (!StringsKt.isBlank(notice)) {
                composer.startReplaceGroup(-1282199798);
                NoticeBanner(notice, composer, 0);
            } else {
                composer.startReplaceGroup(-1093463086);
            }
            composer.end(false);
            // The open action holds the view model and showFeedback and is rebuilt when either
            // changes.
            boolean openChanged = composer.changedInstance(viewModel) | composer.changed(showFeedback);
            Object openValue = composer.rememberedValue();
            if (openChanged || openValue == empty) {
                openValue = new BoundAction(24, viewModel, showFeedback);
                composer.updateRememberedValue(openValue);
            }
            FeedbackCard(feedbackStatus, (Function0) openValue, composer, 0);
            // The install callback is bound to the view model alone and rebuilt only when the view
            // model instance changes.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object installAction = composer.rememberedValue();
            if (viewModelChanged || installAction == empty) {
                installAction = new ViewModelAction(viewModel, 1);
                composer.updateRememberedValue(installAction);
            }
            // dirty & 0x7e passes the appData and viewModel slots straight into UpdateCard's
            // first two slots.
            UpdateCard(appData, viewModel, (Function1) installAction, composer, dirty & 0x7e);
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            TextStyle labelStyle = ((Typography) composer.consume(Typographies.LOCAL)).labelSmall;
            // The footer is a fixed string in the small label style and onSurfaceVariant colour
            // across the full width; it reads nothing from appData.
            TextComposable.text("\u7248\u672c 0.1.1 (2) \u00b7 R2 \u76f4\u88dd\u901a\u9053", fillWidth, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).onSurfaceVariant, 0L, null, null,
                    0L, new TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 130040);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps appData, viewModel and the caller's flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartCall(changedFlags, 4, appData, viewModel);
        }
    }

    /**
     * Bottom variant of the tab navigation: a bar padded by the bottom insets whose content
     * receives the selected tab and the select callback.
     */
    public static final void NavigationBottomBar(Tab selectedTab, Function1 onSelectTab, Composer composer, int changedFlags) {
        composer.startRestartGroup(-529350892);
        // The tab is compared by ordinal through changedInt, so two reads of the same enum
        // constant always count as same.
        int dirty = (composer.changedInt(selectedTab.ordinal()) ? 4 : 2) | changedFlags | (composer.changedInstance(onSelectTab) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            NavigationBars.bar(UiUtils.insetsPadding(Modifiers.empty, UiUtils.bottomInsets), 0L, 0L, null, ComposeLambdas.composableLambda(1645673677, new NavContent(selectedTab, onSelectTab, 1), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavRestart(selectedTab, onSelectTab, changedFlags, 1);
        }
    }

    /**
     * Side variant of the same navigation: a rail that fills the height. Apart from the modifier
     * it differs from the bottom bar only in the NavContent variant, 0 here and 1 there.
     */
    public static final void NavigationRailBar(Tab selectedTab, Function1 onSelectTab, Composer composer, int changedFlags) {
        composer.startRestartGroup(-26598463);
        int dirty = (composer.changedInt(selectedTab.ordinal()) ? 4 : 2) | changedFlags | (composer.changedInstance(onSelectTab) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            NavigationRails.rail(SizeModifiers.fillMaxHeight, 0L, 0L, null, ComposeLambdas.composableLambda(1347609897, new NavContent(selectedTab, onSelectTab, 0), composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavRestart(selectedTab, onSelectTab, changedFlags, 0);
        }
    }

    /**
     * Stage 2: shows a passage with a reveal toggle and a completion button, with the revealed
     * flag saved per piece.
     */
    public static final void FillBlankStage(StageInfo piece, Function1 onComplete, Composer composer, int changedFlags) {
        composer.startRestartGroup(2131392324);
        int pieceDirty;
        // A caller that marked piece's slot in bits 1 and 2 is trusted; otherwise piece is
        // compared by identity. StageContent passes piece's bits down, so its comparison is reused
        // there.
        if ((changedFlags & 6) == 0) {
            pieceDirty = changedFlags | (composer.changedInstance(piece) ? 4 : 2);
        } else {
            pieceDirty = changedFlags;
        }
        int dirty = (changedFlags & 0x30) == 0 ? pieceDirty | (composer.changedInstance(onComplete) ? 32 : 16) : pieceDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Keying by piece.id resets the revealed flag when another piece is shown, while
            // keeping it across recompositions and restores of the same piece.
            Object[] keys = {piece.id};
            Object revealInit = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (revealInit == empty) {
                revealInit = new InitialValue(12);
                composer.updateRememberedValue(revealInit);
            }
            MutableState revealed = (MutableState) Saveables.rememberSaveable(keys, (Function0) revealInit, composer);
            // The first line's text is used; an empty line list and a null text both end up as the
            // empty string.
            Line firstLine = (Line) CollectionsKt.firstOrNull(piece.lines);
            String lineText;
            if (firstLine != null) {
                lineText = firstLine.text;
            } else {
                lineText = null;
            }
            if (lineText == null) {
                lineText = "";
            }
            // A blank first line falls back to the first 240 characters of the piece's full text.
            // Example: a piece with no lines gives lineText "", which is blank, so a
            // 1000-character text shows its first 240 characters and a 100-character text shows
            // all of it.
            String shown = StringsKt.isBlank(lineText) ? StringsKt.take(piece.fullText(), 240) : lineText;
            TextComposable.text("\u8b80\u51fa\u88ab\u906e\u4f4f\u7684\u5b57\u53e5\uff0c\u518d\u6838\u5c0d\u539f\u6587\u3002", null,
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            long surfaceVariant = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surfaceVariant;
            // The surface content receives the shown text and the revealed state, so the masking
            // is done inside that content.
            Surfaces.surface(null, Shapes.rounded(20.0F), surfaceVariant, 0L, 0.0F, 0.0F, null, ComposeLambdas.composableLambda(-1399128503, new ScopeBlock(16, shown, revealed), composer), composer, 12582912,
                    121);
            // The toggle holds the revealed state and is rebuilt only when that state object
            // changes.
            boolean revealChanged = composer.changed(revealed);
            Object toggleValue = composer.rememberedValue();
            if (revealChanged || toggleValue == empty) {
                toggleValue = new StateToggle(revealed, 7);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 onToggle = (Function0) toggleValue;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            Buttons.outlinedButton(onToggle, fillWidth, false, null, null, null, null, ComposeLambdas.composableLambda(-2006471022, new BoundContent(6, revealed), composer), composer, 805306416);
            // (dirty & 0x70) == 32 holds when only the changed bit of onComplete's slot is set
            // among bits 4 to 6; the other term catches a new revealed state object.
            boolean completeChanged = (dirty & 0x70) == 32 | composer.changed(revealed);
            Object completeValue = composer.rememberedValue();
            if (completeChanged || completeValue == empty) {
                // The completion action holds onComplete and the revealed state.
                completeValue = new BoundAction(25, onComplete, revealed);
                composer.updateRememberedValue(completeValue);
            }
            Buttons.button((Function0) completeValue, fillWidth, false, null, null, null, null, null, AppLabels.fillBlankLabel, composer, 805306416, 508);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps piece, onComplete and the caller's flags.
            scope.block = new RestartCall(changedFlags, 5, piece, onComplete);
        }
    }

    /**
     * Stage 4: the passage is written from memory into a tall text field and submitted through the
     * three-argument onSubmit.
     */
    public static final void DictationStage(StageInfo piece, Function3 onSubmit, Composer composer, int changedFlags) {
        composer.startRestartGroup(166962136);
        int pieceDirty;
        if ((changedFlags & 6) == 0) {
            pieceDirty = changedFlags | (composer.changedInstance(piece) ? 4 : 2);
        } else {
            pieceDirty = changedFlags;
        }
        int dirty = (changedFlags & 0x30) == 0 ? pieceDirty | (composer.changedInstance(onSubmit) ? 32 : 16) : pieceDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // target comes from TextTools.currentIndex and is handed only to the prompt surface,
            // together with the piece.
            int target = TextTools.currentIndex(piece);
            // The keys piece.id plus the literal "dictation" give the answer its own saved slot,
            // which resets when the piece changes.
            Object[] keys = {piece.id, "dictation"};
            Object answerInit = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (answerInit == empty) {
                answerInit = new InitialValue(2);
                composer.updateRememberedValue(answerInit);
            }
            MutableState answer = (MutableState) Saveables.rememberSaveable(keys, (Function0) answerInit, composer);
            TextComposable.text("\u4e0d\u770b\u539f\u6587\uff0c\u9ed8\u5beb\u6307\u5b9a\u6bb5\u843d\uff1b60 \u5206\u904e\u95dc\u3002",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            long container = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).primaryContainer;
            Surfaces.surface(null, Shapes.rounded(18.0F), container, 0L, 0.0F, 0.0F, null, ComposeLambdas.composableLambda(1580146781, new ValueContent(target, 2, piece), composer), composer, 12582912,
                    121);
            String value = (String) answer.getValue();
            boolean answerChanged = composer.changed(answer);
            Object setterValue = composer.rememberedValue();
            if (answerChanged || setterValue == empty) {
                setterValue = new StateSetter(answer, 3);
                composer.updateRememberedValue(setterValue);
            }
            Function1 onAnswer = (Function1) setterValue;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            // The field spans the full width at a height of 240 units.
            UiFactory.textField(value, onAnswer, SizeModifiers.height(fillWidth, 240.0F), false, null, AppLabels.dictationLabel, null, null, null, null, null, false, 0, 0, null,
                    null, composer, 1573248, 0, 8388536);
            // Rebuilt when onSubmit's slot reads changed or the answer state object changes; the
            // action holds the state, not the text.
            boolean submitChanged = (dirty & 0x70) == 32 | composer.changed(answer);
            Object submitValue = composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
                submitValue = new BoundAction(17, onSubmit, answer);
                composer.updateRememberedValue(submitValue);
            }
            // Submit is disabled while the answer is blank, for example only spaces or line
            // breaks; the check reads the live state value on each composition.
            Buttons.button((Function0) submitValue, fillWidth, !StringsKt.isBlank((String) answer.getValue()), null, null, null, null, null, AppLabels.dictationSubmit, composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartCall(changedFlags, 3, piece, onSubmit);
        }
    }

    /**
     * A card for the selected ranking period whose content receives the period.
     */
    public static final void PeriodHeader(RankingPeriod period, Composer composer, int changedFlags) {
        composer.startRestartGroup(-625098313);
        // One slot, so the skip test is (dirty & 3) != 2: with flags 0 and the same ordinal dirty
        // is 2 and the body is skipped.
        int dirty = (composer.changedInt(period.ordinal()) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            CardColors colors = UiParts.cardColors(Color.withAlpha(0.9F, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surface), composer, 0);
            Cards.card(fillWidth, Shapes.rounded(24.0F), colors, null, null, ComposeLambdas.composableLambda(-594931031, new PeriodContent(period, 0), composer), composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PeriodRestart(period, changedFlags);
        }
    }

    /**
     * A full-width card over surface at 90% alpha whose content receives the status text and the
     * open callback.
     */
    public static final void FeedbackCard(String feedbackStatus, Function0 onOpen, Composer composer, int changedFlags) {
        composer.startRestartGroup(-676311592);
        // onOpen is compared with changed, by equality, where most callbacks in this file use
        // changedInstance.
        int dirty = (composer.changedInstance(feedbackStatus) ? 4 : 2) | changedFlags | (composer.changed(onOpen) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            CardColors colors = UiParts.cardColors(Color.withAlpha(0.9F, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surface), composer, 0);
            Cards.card(fillWidth, Shapes.rounded(24.0F), colors, null, null, ComposeLambdas.composableLambda(-954275894, new ComposeLambda(4, feedbackStatus, onOpen), composer), composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(changedFlags, 17, feedbackStatus, onOpen);
        }
    }

    /**
     * A stateless dialog: text, sending flag and status come in as values and every edit leaves
     * through a callback, so AccountScreen's saveable states hold the form's contents.
     */
    public static final void FeedbackDialog(String category, String subject, String body, boolean sending, String feedbackStatus, Function1 onCategory, Function1 onSubject, Function1 onBody, Function0 onSubmit,
            Function0 onDismiss, Composer composer, int changedFlags) {
        composer.startRestartGroup(61259448);
        // Ten arguments fill slots at bits 1 to 30, three bits each, the most one int can hold;
        // every slot is compared here whatever the caller's bits say.
        int leadingDirty = changedFlags | (composer.changed(category) ? 4 : 2) | (composer.changed(subject) ? 32 : 16) | (composer.changed(body) ? 256 : 128) | (composer.changedFlag(sending) ? 2048 : 1024)
                | (composer.changedInstance(feedbackStatus) ? 16384 : 8192) | (composer.changedInstance(onCategory) ? 131072 : 65536) | (composer.changed(onSubject) ? 1048576 : 524288)
                | (composer.changedInstance(onBody) ? 8388608 : 4194304) | (composer.changedInstance(onSubmit) ? 67108864 : 33554432);
        int dirty = (composer.changedInstance(onDismiss) ? 536870912 : 268435456) | leadingDirty;
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots; 306783378 = 0x12492492
        // is the all-same pattern, so a single changed argument runs the body.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // Category options pair a stored key with a display label; the list goes to the
            // content together with the current category and onCategory.
            List categories = CollectionsKt.listOf(new Pair[]{new Pair("bug", "\u554f\u984c"), new Pair("content", "\u5167\u5bb9"),
                    new Pair("ui", "\u4ecb\u9762"), new Pair("idea", "\u5efa\u8b70"), new Pair("other", "\u5176\u4ed6")});
            RoundedShape shape = Shapes.rounded(28.0F);
            // Dismissal, from the dialog itself or from the dismiss content, goes through
            // onDismiss; the confirm content receives onSubmit, the sending flag and the current
            // subject and body. dirty >> 27 & 0xe moves onDismiss's bits 28 to 30 down to bits 1
            // to 3, the first slot of alertDialog, where onDismiss is passed.
            Commons.alertDialog(onDismiss, ComposeLambdas.composableLambda(617448704, new MultiContent(onSubmit, sending, subject, body), composer), null, ComposeLambdas.composableLambda(707508994, new DismissContent(onDismiss, sending), composer), AppLabels.feedbackDialogIcon,
                    AppLabels.feedbackTitle, ComposeLambdas.composableLambda(-1304884219, new ContentSection(subject, onSubject, body, onBody, feedbackStatus, categories, category, onCategory), composer), shape, 0L, 0L, 0L, 0L, null,
                    composer, dirty >> 27 & 0xe | 0x1b6c30);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FeedbackRestart(category, subject, body, sending, feedbackStatus, onCategory, onSubject, onBody, onSubmit, onDismiss, changedFlags);
        }
    }

    /**
     * A full-width card in the primary colour with 26-unit corners; its content summarises
     * appData. The skip test is the one-slot form used by PeriodHeader.
     */
    public static final void ProfileCard(UpdateState appData, Composer composer, int changedFlags) {
        composer.startRestartGroup(-2116180359);
        int dirty = (composer.changedInstance(appData) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            CardColors colors = UiParts.cardColors(((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).primary, composer, 0);
            Cards.card(fillWidth, Shapes.rounded(26.0F), colors, null, null, ComposeLambdas.composableLambda(1817868487, new SummaryContent(1, appData), composer), composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateBound(appData, changedFlags, 0);
        }
    }

    /**
     * One leaderboard entry as a full-width card with 22-unit corners; the content receives the
     * entry and the period.
     */
    public static final void LeaderboardRow(LeaderboardEntry entry, RankingPeriod period, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1033909361);
        // entry is compared with changed, by equality, so a fresh but equal entry object lets the
        // body be skipped.
        int dirty = (composer.changed(entry) ? 4 : 2) | changedFlags | (composer.changedInt(period.ordinal()) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            long container;
            // The caller's own row uses primaryContainer; every other row uses surface at 92%
            // alpha.
            if (entry.isSelf) {
                composer.startReplaceGroup(-1983064471);
                container = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).primaryContainer;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1982984770);
                container = Color.withAlpha(0.92F, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surface);
                composer.end(false);
            }
            CardColors colors = UiParts.cardColors(container, composer, 0);
            Cards.card(fillWidth, Shapes.rounded(22.0F), colors, null, null, ComposeLambdas.composableLambda(214951389, new EntryContent(entry, period, 0), composer), composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(changedFlags, 12, entry, period);
        }
    }

    /**
     * Chooses the entries and own entry for the current period, decides whether to pin the own
     * entry, and emits a lazy column whose item builder is cached per input.
     */
    public static final void LeaderboardList(UpdateState appData, ReciteViewModel viewModel, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(1004016133);
        int dirty = changedFlags | (composer.changedInstance(appData) ? 4 : 2);
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            RankingPeriod period = appData.period;
            PracticeState leaderboard = appData.leaderboard;
            List entries;
            // DAILY selects the daily list and the daily own entry. Every other period shares
            // totalEntries and totalSelf.
            if (period == RankingPeriod.DAILY) {
                entries = leaderboard.dailyEntries;
            } else {
                entries = leaderboard.totalEntries;
            }
            LeaderboardEntry self;
            if (period == RankingPeriod.DAILY) {
                self = leaderboard.dailySelf;
            } else {
                self = leaderboard.totalSelf;
            }
            // The own entry is pinned separately only when the list doesn't already show it.
            keepSelf: {
                dropSelf: {
                    // Trace of the labelled breaks: a null self leaves dropSelf and is set to null
                    // again; an empty list breaks keepSelf and keeps self; an entry marked isSelf,
                    // or one with the same rank and name, breaks dropSelf and clears self; no
                    // match keeps it. Example: entries ranked 1 to 10 and self at rank 42 keep
                    // self, while self at rank 3 matched by name in the list clears it.
                    if (self != null) {
                        if (entries != null && entries.isEmpty()) {
                            break keepSelf;
                        }
                        for (LeaderboardEntry entry : (List<LeaderboardEntry>) entries) {
                            // An entry flagged isSelf matches at once; otherwise both rank and
                            // name must equal the own entry's.
                            if (!entry.isSelf && (entry.rank != self.rank || !entry.name.equals(self.name))) {
                                continue;
                            }
                            break dropSelf;
                        }
                        break keepSelf;
                    }
                }
                self = null;
            }
            Modifier listModifier = modifier.then(SizeModifiers.fillMaxWidth);
            ContentPadding padding = new ContentPadding(20.0F, 20.0F, 20.0F, 32.0F);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, new SpacingAlign(1));
            // The builder captures appData, entries, self, the view model and the period; self is
            // compared by equality, the period by ordinal and the rest by identity.
            boolean contentChanged = composer.changedInstance(appData) | composer.changedInt(period.ordinal()) | composer.changedInstance(viewModel) | composer.changedInstance(entries) | composer.changed(self);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == ComposerDefaults.empty) {
                ListContent content = new ListContent(appData, entries, self, viewModel, period, 3);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            // The list fills the width after the caller's modifier and spaces its items 12 units
            // apart.
            LazyLists.lazyColumn(listModifier, null, padding, spacing, null, null, false, null, (Function1) contentValue, composer, 24960);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdate(appData, viewModel, modifier, changedFlags, 10);
        }
    }

    /**
     * Filters the library by query and category and hands the result with the three callbacks to a
     * lazy column builder.
     */
    public static final void LibraryList(UpdateState appData, Function1 onQuery, Function1 onFilter, Function1 onSelect, Composer composer, int changedFlags) {
        composer.startRestartGroup(-730600931);
        int dirty = changedFlags | (composer.changedInstance(appData) ? 4 : 2) | (composer.changedInstance(onQuery) ? 32 : 16) | (composer.changedInstance(onFilter) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            List pieces = appData.pieces;
            String query = appData.query;
            String filter = appData.filter;
            // The filtered list is cached under pieces, query and filter compared by equality; any
            // change recomputes it.
            boolean filterChanged = composer.changed(pieces) | composer.changed(query) | composer.changed(filter);
            Object filteredValue = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (filterChanged || filteredValue == empty) {
                ArrayList matches = new ArrayList<>();
                filteredValue = matches;
                for (Object item : appData.pieces) {
                    StageInfo piece = (StageInfo) item;
                    // "all" admits every category; otherwise the piece's category must equal the
                    // filter exactly.
                    int inCategory = !filter.equals("all") && !piece.category.equals(filter) ? 0 : 1;
                    // The trim does not depend on the piece, so every iteration produces the same
                    // string.
                    String trimmed = StringsKt.trim(query).toString();
                    // A blank trimmed query admits every piece in the category; otherwise a
                    // case-insensitive substring of title, author or era is enough. Example: query
                    // " tang " becomes "tang" and matches an era of "Tang".
                    if (inCategory != 0 && (StringsKt.isBlank(trimmed) || StringsKt.contains(piece.title, trimmed, true) || StringsKt.contains(piece.author, trimmed, true) || StringsKt.contains(piece.era, trimmed, true))) {
                        matches.add(item);
                    }
                }
                composer.updateRememberedValue(filteredValue);
            }
            List filtered = (List) filteredValue;
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            ContentPadding padding = new ContentPadding(18.0F, 14.0F, 18.0F, 28.0F);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, new SpacingAlign(1));
            // The three callback terms test each slot's changed bit: 0x70 == 32 for onQuery, 0x380
            // == 256 for onFilter and 0x1c00 == 2048 for onSelect; the filtered list is compared
            // by identity, so a recomputed list always rebuilds the builder.
            boolean contentChanged = composer.changedInstance(appData) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composer.changedInstance(filtered) | (dirty & 0x1c00) == 2048;
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                ListContent content = new ListContent(filtered, appData, onQuery, onFilter, onSelect);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            LazyLists.lazyColumn(fillSize, null, padding, spacing, null, null, false, null, (Function1) contentValue, composer, 24966);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LibraryRestart(appData, onQuery, onFilter, onSelect, changedFlags);
        }
    }

    /**
     * Picks the screen for appData.currentTab by ordinal; ordinal 0 shows a single library list
     * when compact, otherwise a list beside a detail pane.
     */
    public static final void TabContent(UpdateState appData, boolean compact, ReciteViewModel viewModel, Composer composer, int changedFlags) {
        composer.startRestartGroup(100298333);
        int dirty = changedFlags | (composer.changedInstance(appData) ? 4 : 2) | (composer.changedFlag(compact) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Tab currentTab = appData.currentTab;
            Map progressMap = appData.progressMap;
            List pieces = appData.pieces;
            String selectedId = appData.selectedPieceId;
            int ordinal = currentTab.ordinal();
            EmptySlot empty = ComposerDefaults.empty;
            // Ordinal dispatch: 0 the library, 1 TodayScreen, 2 ProgressScreen, 3 LeaderboardList
            // inside a box, 4 AccountScreen.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // An ordinal above 4 ends its empty group and throws without
                                // reaching endRestartGroup.
                                composer.startReplaceGroup(1897423640);
                                composer.end(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceGroup(1897508636);
                            // viewModel's slot at bits 7 to 9 moves down 3 bits to bits 4 to 6,
                            // AccountScreen's second slot, and appData's bits 1 to 3 stay.
                            // Example: dirty 0x104, appData changed and viewModel changed, gives
                            // 0x20 | 0x4 = 0x24.
                            AccountScreen(appData, viewModel, composer, dirty >> 3 & 0x70 | dirty & 0xe);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1307213572);
                            FillModifier fillSize = SizeModifiers.fillMaxSize;
                            // The box aligns its child to the top centre and does not propagate
                            // minimum constraints, as the false argument is passed.
                            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topCenter, false);
                            long keyHash = composer.compoundKeyHash;
                            int hash = (int) (keyHash >>> 32 ^ keyHash);
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, fillSize);
                            NodeFactory factory = NodeOps.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
                            Updaters.set(NodeOps.setLocalMap, composer, localMap);
                            Updaters.set(NodeOps.setKeyHash, composer, hash);
                            Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
                            Updaters.set(NodeOps.setModifier, composer, materialized);
                            // The list is at most 820 units wide and fills the height; 0x180 marks
                            // LeaderboardList's modifier slot as static, and appData and viewModel
                            // are placed as in the AccountScreen call.
                            LeaderboardList(appData, viewModel, SizeModifiers.widthInMasked(SizeModifiers.fillMaxHeight, 0.0F, 820.0F, 1), composer, dirty >> 3 & 0x70 | (dirty & 0xe | 0x180));
                            composer.end(true);
                            // end(true) closes the box node, then end(false) closes the replace
                            // group.
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(1897492306);
                        ProgressScreen(appData, composer, dirty & 0xe);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(1897487635);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object openValue = composer.rememberedValue();
                    if (viewModelChanged || openValue == empty) {
                        // Today's open callback is bound to the view model only.
                        openValue = new ViewModelAction(viewModel, 0);
                        composer.updateRememberedValue(openValue);
                    }
                    TodayScreen(appData, (Function1) openValue, composer, dirty & 0xe);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1309382735);
                if (compact) {
                    composer.startReplaceGroup(-1309414448);
                    boolean queryChanged = composer.changedInstance(viewModel);
                    Object queryValue = composer.rememberedValue();
                    if (queryChanged || queryValue == empty) {
                        // Method references to setQuery, setFilter and selectPiece on the view
                        // model, each cached and rebuilt only when the view model instance
                        // changes. The compact and wide branches build their own references with a
                        // different last constructor argument, each in its own slots.
                        queryValue = new MethodRef(1, viewModel, ReciteViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 0, 3);
                        composer.updateRememberedValue(queryValue);
                    }
                    Function1 onQuery = (Function1) (KFunction) queryValue;
                    boolean filterChanged = composer.changedInstance(viewModel);
                    Object filterValue = composer.rememberedValue();
                    if (filterChanged || filterValue == empty) {
                        MethodRef filterRef = new MethodRef(1, viewModel, ReciteViewModel.class, "setFilter", "setFilter(Ljava/lang/String;)V", 0, 0, 4);
                        composer.updateRememberedValue(filterRef);
                        filterValue = filterRef;
                    }
                    Function1 onFilter = (Function1) (KFunction) filterValue;
                    boolean selectChanged = composer.changedInstance(viewModel);
                    Object selectValue = composer.rememberedValue();
                    if (selectChanged || selectValue == empty) {
                        MethodRef selectRef = new MethodRef(1, viewModel, ReciteViewModel.class, "selectPiece", "selectPiece(Ljava/lang/String;)V", 0, 0, 5);
                        composer.updateRememberedValue(selectRef);
                        selectValue = selectRef;
                    }
                    LibraryList(appData, onQuery, onFilter, (Function1) (KFunction) selectValue, composer, dirty & 0xe);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1309238895);
                    FillModifier fillSize = SizeModifiers.fillMaxSize;
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.rowStart, Alignments.CENTER_VERTICALLY, composer, 0);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, fillSize);
                    NodeFactory factory = NodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = NodeOps.setLocalMap;
                    Updaters.set(setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    Updaters.set(setKeyHash, composer, hash);
                    NodeHook keyHashHook = NodeOps.keyHashHook;
                    Updaters.applyKeyHash(composer, keyHashHook);
                    NodeSetter setModifier = NodeOps.setModifier;
                    Updaters.set(setModifier, composer, rowModifier);
                    // The list column stays between 340 and 480 units wide and fills the height;
                    // the detail pane takes the remaining width.
                    Modifier listWidth = SizeModifiers.widthIn(Modifiers.empty, 340.0F, 480.0F);
                    FillModifier fillHeight = SizeModifiers.fillMaxHeight;
                    Modifier listModifier = listWidth.then(fillHeight);
                    BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
                    long boxKeyHash = composer.compoundKeyHash;
                    int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                    CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                    Modifier boxModifier = ModifierMaterializer.materialize(composer, listModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, boxPolicy);
                    Updaters.set(setLocalMap, composer, boxLocalMap);
                    // NodeHelpers.setKeyHash receives the hash together with the setter and hook
                    // that the outer row applied in two separate calls.
                    NodeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer, keyHashHook);
                    Updaters.set(setModifier, composer, boxModifier);
                    boolean queryChanged = composer.changedInstance(viewModel);
                    Object queryValue = composer.rememberedValue();
                    if (queryChanged || queryValue == empty) {
                        queryValue = new MethodRef(1, viewModel, ReciteViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 0, 6);
                        composer.updateRememberedValue(queryValue);
                    }
                    Function1 onQuery = (Function1) (KFunction) queryValue;
                    boolean filterChanged = composer.changedInstance(viewModel);
                    Object filterValue = composer.rememberedValue();
                    if (filterChanged || filterValue == empty) {
                        MethodRef filterRef = new MethodRef(1, viewModel, ReciteViewModel.class, "setFilter", "setFilter(Ljava/lang/String;)V", 0, 0, 7);
                        composer.updateRememberedValue(filterRef);
                        filterValue = filterRef;
                    }
                    Function1 onFilter = (Function1) (KFunction) filterValue;
                    boolean selectChanged = composer.changedInstance(viewModel);
                    Object selectValue = composer.rememberedValue();
                    if (selectChanged || selectValue == empty) {
                        MethodRef selectRef = new MethodRef(1, viewModel, ReciteViewModel.class, "selectPiece", "selectPiece(Ljava/lang/String;)V", 0, 0, 8);
                        composer.updateRememberedValue(selectRef);
                        selectValue = selectRef;
                    }
                    LibraryList(appData, onQuery, onFilter, (Function1) (KFunction) selectValue, composer, dirty & 0xe);
                    // Closes the list box; the divider and the detail pane follow as further
                    // children of the row.
                    composer.end(true);
                    // A one-unit-wide divider filling the height between list and detail.
                    LayoutNodes.divider(SizeModifiers.width(fillHeight, 1.0F), 0.0F, 0L, composer, 6, 6);
                    StageInfo selected;
                    // Selection: the piece whose id equals selectedId, else the first piece, else
                    // none. An id no longer in the list falls back to the first piece instead of
                    // showing nothing.
                    if (selectedId != null) {
                        Iterator iterator = pieces.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!((StageInfo) found).id.equals(selectedId));
                        selected = (StageInfo) found;
                        if (selected == null) {
                            selected = (StageInfo) CollectionsKt.firstOrNull(pieces);
                        }
                    } else {
                        selected = (StageInfo) CollectionsKt.firstOrNull(pieces);
                    }
                    if (selected != null) {
                        String pieceId = selected.id;
                        composer.startReplaceGroup(-1792873882);
                        PieceProgress stored = (PieceProgress) progressMap.get(pieceId);
                        // A piece with no stored progress gets a fresh PieceProgress for its id.
                        PieceProgress progress = stored == null ? new PieceProgress(pieceId) : stored;
                        int stage;
                        // Without a selection the stage shown is the one after the last completed,
                        // clamped to 1 to 5: completedStage 2 gives 3, completedStage 5 gives 6
                        // clamped to 5, no progress gives 0 + 1 = 1. With a selection
                        // appData.selectedStage is used as is.
                        if (selectedId == null) {
                            PieceProgress current = (PieceProgress) progressMap.get(pieceId);
                            stage = RangesKt.coerceIn((current != null ? current.completedStage : 0) + 1, 1, 5);
                        } else {
                            stage = appData.selectedStage;
                        }
                        String notice = appData.notice;
                        boolean stageChanged = composer.changedInstance(viewModel);
                        Object stageValue = composer.rememberedValue();
                        if (stageChanged || stageValue == empty) {
                            MethodRef stageRef = new MethodRef(1, viewModel, ReciteViewModel.class, "selectStage", "selectStage(I)V", 0, 0, 9);
                            composer.updateRememberedValue(stageRef);
                            stageValue = stageRef;
                        }
                        Function1 onSelectStage = (Function1) (KFunction) stageValue;
                        if (selectedId == null) {
                            // The piece shown without a selection is selected first; otherwise the
                            // chosen stage would never show.
                            Function1 pickStage = onSelectStage;
                            // The wrapper is a new lambda object on every pass, so PieceDetail
                            // sees onSelectStage as a different instance each time this branch
                            // runs without a selection.
                            onSelectStage = newStage -> {
                                viewModel.selectPiece(pieceId);
                                return pickStage.invoke(newStage);
                            };
                        }
                        // The action and result objects both hold the view model and the selected
                        // piece; a different piece instance rebuilds both.
                        boolean actionChanged = composer.changedInstance(viewModel) | composer.changedInstance(selected);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == empty) {
                            actionValue = new PieceAction(viewModel, selected, 0);
                            composer.updateRememberedValue(actionValue);
                        }
                        Function1 onStageAction = (Function1) actionValue;
                        boolean resultChanged = composer.changedInstance(viewModel) | composer.changedInstance(selected);
                        Object resultValue = composer.rememberedValue();
                        if (resultChanged || resultValue == empty) {
                            resultValue = new PieceResult(viewModel, selected, 0);
                            composer.updateRememberedValue(resultValue);
                        }
                        // onBack is null here; flags 24576 = 0x6000 mark its slot static, so
                        // PieceDetail does not compare it, and defaults 0 keep the weight modifier
                        // as given.
                        PieceDetail(selected, progress, stage, notice, null, onSelectStage, onStageAction, (Function3) resultValue, new WeightModifier(1.0F, true), composer, 24576, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1791890779);
                        composer.end(false);
                    }
                    composer.end(true);
                    composer.end(false);
                }
                // Closes the replace group opened for ordinal 0.
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabRestart(appData, compact, viewModel, changedFlags);
        }
    }

    /**
     * An outlined full-width card whose content receives label, value and caption.
     */
    public static final void StatCard(String label, String value, String caption, Composer composer, int changedFlags) {
        composer.startRestartGroup(68331681);
        // label is never compared here; its slot only carries the caller's bits, and value is
        // always compared. ProgressScreen passes 6, marking label static, and 390 = 6 | 0x180 for
        // the two small cards, so their caption is not compared either.
        int dirty = (composer.changed(value) ? 32 : 16) | changedFlags;
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(caption) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            CardColors colors = UiParts.outlinedColors(Color.withAlpha(0.88F, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surface), composer);
            // Outlined card over surface at 88% alpha with 20-unit corners.
            Cards.outlinedCard(fillWidth, Shapes.rounded(20.0F), colors, null, null, ComposeLambdas.composableLambda(270439445, new ScreenContent(label, value, caption, 4), composer), composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdate(label, value, caption, changedFlags, 11);
        }
    }

    /**
     * Banner on secondaryContainer with 14-unit corners across the full width; AccountScreen and
     * PieceDetail show it only when their notice is not blank.
     */
    public static final void NoticeBanner(String message, Composer composer, int changedFlags) {
        composer.startRestartGroup(-719997635);
        int dirty;
        // A caller that set bits 1 or 2 decides message's slot; otherwise message is compared by
        // equality.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier bannerModifier = PaddingModifiers.symmetricMasked(SizeModifiers.fillMaxWidth, 16.0F, 0.0F, 2);
            long container = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).secondaryContainer;
            Surfaces.surface(bannerModifier, Shapes.rounded(14.0F), container, 0L, 0.0F, 0.0F, null, ComposeLambdas.composableLambda(965401048, new LabelContent(message, 3), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueContent(changedFlags, 3, message);
        }
    }

    /**
     * A clickable outlined card for one piece; a selected item uses primaryContainer, the rest
     * surface. Four slots, so the all-same pattern is 0x492 = 1170.
     */
    public static final void PieceListItem(StageInfo piece, PieceProgress progress, boolean selected, Function0 onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(154794790);
        // onClick is compared with changed, by equality, while piece and progress use identity.
        int dirty = changedFlags | (composer.changedInstance(piece) ? 4 : 2) | (composer.changedInstance(progress) ? 32 : 16) | (composer.changedFlag(selected) ? 256 : 128) | (composer.changed(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The whole width is the click target and calls onClick.
            Modifier itemModifier = UiExtras.clickable(SizeModifiers.fillMaxWidth, false, null, onClick, 15);
            long container;
            if (selected) {
                composer.startReplaceGroup(-1302957358);
                container = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).primaryContainer;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1302878277);
                container = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surface;
                composer.end(false);
            }
            CardColors colors = UiParts.outlinedColors(container, composer);
            Cards.outlinedCard(itemModifier, Shapes.rounded(20.0F), colors, null, null, ComposeLambdas.composableLambda(-785573990, new ComposeLambda(0, progress, piece), composer), composer, 196608, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiContent(piece, progress, selected, onClick, changedFlags);
        }
    }

    /**
     * Detail pane for one piece: a top bar, a progress bar, the stage selector, an optional notice
     * and the content of the current stage, stacked in a column.
     */
    public static final void PieceDetail(StageInfo piece, PieceProgress progress, int stage, String notice, Function0 onBack, Function1 onSelectStage, Function1 onStageAction, Function3 onStageResult, Modifier modifier, Composer composer, int changedFlags,
            int defaults) {
        composer.startRestartGroup(1195708595);
        int leadingDirty = (composer.changedInstance(piece) ? 4 : 2) | changedFlags | (composer.changed(progress) ? 32 : 16) | (composer.changedInt(stage) ? 256 : 128) | (composer.changed(notice) ? 2048 : 1024);
        // onBack is compared only when its slot at bits 13 and 14 is empty in the caller's flags;
        // the remaining three callbacks fill slots 5 to 7 at bits 16 to 24 and are always
        // compared.
        int paramDirty = ((changedFlags & 0x6000) == 0 ? leadingDirty | (composer.changedInstance(onBack) ? 16384 : 8192) : leadingDirty) | (composer.changedInstance(onSelectStage) ? 131072 : 65536)
                | (composer.changedInstance(onStageAction) ? 1048576 : 524288) | (composer.changedInstance(onStageResult) ? 8388608 : 4194304);
        // Bit 8 of defaults stands for the ninth argument, modifier. When set, its slot is marked
        // static with 0x6000000 and Modifiers.empty takes its place in the body; when clear,
        // modifier is compared by equality.
        int modifierDefault = defaults & 0x100;
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = paramDirty | 0x6000000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = paramDirty | (composer.changed(modifier) ? 67108864 : 33554432);
        }
        // Nine slots: 0x2492492 = 38347922 is the all-same pattern with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (modifierDefault != 0) {
                actualModifier = Modifiers.empty;
            }
            // The given modifier comes first and fillMaxSize is appended, so a caller's weight is
            // applied before the size fill.
            Modifier columnModifier = actualModifier.then(SizeModifiers.fillMaxSize);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.columnTop, Alignments.horizontalStart, composer, 0);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(NodeOps.setLocalMap, composer, localMap);
            Updaters.set(NodeOps.setKeyHash, composer, hash);
            Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
            Updaters.set(NodeOps.setModifier, composer, materialized);
            // The title content is built with the piece and the navigation content with onBack,
            // which may be null.
            ComposableLambda title = ComposeLambdas.composableLambda(703968869, new TextContent(13, piece), composer);
            ComposableLambda navigation = ComposeLambdas.composableLambda(647103523, new TextContent(14, onBack), composer);
            CompositionLocal localColors = ColorLocalsKt.LocalColors;
            long background = ((ColorScheme) composer.consume(localColors)).background;
            long unspecified = Color.unspecified;
            ColorScheme appColors = (ColorScheme) composer.consume(localColors);
            TopBarColors defaultColors = appColors.topBarColors;
            // The default bar colours are built from theme tokens once and cached on the ColorScheme
            // instance. Later calls reuse them instead of rebuilding.
            if (defaultColors == null) {
                defaultColors = new TopBarColors(ColorLocalsKt.fromToken(appColors, Commons.containerToken), ColorLocalsKt.fromToken(appColors, Commons.scrolledContainerToken), ColorLocalsKt.fromToken(appColors, Commons.navigationIconToken),
                        ColorLocalsKt.fromToken(appColors, Commons.titleToken), ColorLocalsKt.fromToken(appColors, Commons.actionIconToken), ColorLocalsKt.fromToken(appColors, Commons.subtitleToken));
                appColors.topBarColors = defaultColors;
            }
            // 16L is the unspecified colour value; those slots fall back to the theme defaults.
            long container = background == 16L ? defaultColors.containerColor : background;
            long scrolledContainer = unspecified != 16L ? unspecified : defaultColors.scrolledContainerColor;
            long navigationIcon = unspecified != 16L ? unspecified : defaultColors.navigationIconColor;
            long titleColor = unspecified != 16L ? unspecified : defaultColors.titleColor;
            long actionIcon = unspecified != 16L ? unspecified : defaultColors.actionIconColor;
            long subtitle = unspecified != 16L ? unspecified : defaultColors.subtitleColor;
            // The bar's container is the theme background unless that equals the 16L marker; the
            // other five colours come from the resolution below it.
            TopBars.topAppBar(title, null, navigation, null, 0.0F, null, new TopBarColors(container, scrolledContainer, navigationIcon, titleColor, actionIcon, subtitle), composer, 390);
            // The fraction factory is rebuilt when progress's slot reads changed, bits 4 to 6
            // equal to 32.
            int progressChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object fractionValue = composer.rememberedValue();
            if (progressChanged != 0 || fractionValue == ComposerDefaults.empty) {
                fractionValue = new ProgressFraction(progress, 2);
                composer.updateRememberedValue(fractionValue);
            }
            // A full-width linear indicator whose fraction comes from the ProgressFraction object
            // built with progress.
            ProgressIndicators.linear((Function0) fractionValue, SizeModifiers.fillMaxWidth, 0L, 0L, 0, 0.0F, null, composer, 48, 124);
            int shifted = dirty >> 9;
            // dirty >> 3 & 0x7e moves progress (bits 4 to 6) and stage (bits 7 to 9) into
            // StageSelector's slots 0 and 1, and shifted & 0x380 moves onSelectStage from bits 16
            // to 18 to bits 7 to 9. Example: progress changed at bit 5 arrives as bit 2.
            StageSelector(progress, stage, onSelectStage, composer, dirty >> 3 & 0x7e | shifted & 0x380);
            if (!StringsKt.isBlank(notice)) {
                composer.startReplaceGroup(1291762061);
                // shifted & 0xe moves notice from bits 10 to 12 down to bits 1 to 3.
                NoticeBanner(notice, composer, shifted & 0xe);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1291804345);
                composer.end(false);
            }
            // dirty & 0x3fe passes piece, progress and stage as they are. onStageAction
            // (0x380000) and onStageResult (0x1c00000) each move down by 9 bits into slots four
            // and five.
            StageContent(piece, progress, stage, onStageAction, onStageResult, composer, dirty & 0x3fe | shifted & 0x1c00 | 0xe000 & shifted);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps actualModifier and the caller's defaults, so a rerun with
            // bit 8 set replaces the modifier with Modifiers.empty again.
            scope.block = new DetailRestart(piece, progress, stage, notice, onBack, onSelectStage, onStageAction, onStageResult, actualModifier, changedFlags, defaults);
        }
    }

    /**
     * A round badge for a rank; its colours depend on whether the rank is 1, 2, 3 or anything
     * else.
     */
    public static final void RankBadge(int rank, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1646060375);
        int dirty = (composer.changedInt(rank) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long badgeColor;
            // Ranks 1, 2 and 3 each get a fixed colour; every other rank uses surfaceVariant.
            if (rank != 1) {
                if (rank != 2) {
                    if (rank != 3) {
                        composer.startReplaceGroup(-1316048745);
                        badgeColor = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surfaceVariant;
                        composer.end(false);
                    } else {
                        // The fixed-colour branches read nothing from the composer, so their
                        // groups close at once.
                        composer.startReplaceGroup(-1316050662);
                        composer.end(false);
                        badgeColor = UiUtils.color(4289687880L);
                    }
                } else {
                    composer.startReplaceGroup(-1316051654);
                    composer.end(false);
                    badgeColor = UiUtils.color(4287469992L);
                }
            } else {
                composer.startReplaceGroup(-1316052646);
                composer.end(false);
                badgeColor = UiUtils.color(4292192575L);
            }
            long textColor;
            // The text test is rank <= 3: ranks 1 to 3 get white text on their fixed colour, a
            // rank of 0 or below gets white text on surfaceVariant, and ranks 4 and up use
            // onSurfaceVariant.
            if (rank <= 3) {
                composer.startReplaceGroup(-1316046610);
                composer.end(false);
                textColor = Color.white;
            } else {
                composer.startReplaceGroup(-1316045415);
                textColor = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).onSurfaceVariant;
                composer.end(false);
            }
            // A 36-unit circle whose content receives the rank.
            Surfaces.surface(SizeModifiers.size(Modifiers.empty, 36.0F), Shapes.circle, badgeColor, textColor, 0.0F, 0.0F, null, ComposeLambdas.composableLambda(-620844028, new BadgeContent(rank, 0, (byte) 0), composer),
                    composer, 12582918, 112);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BadgeContent(rank, changedFlags);
        }
    }

    /**
     * Summary, overall percentage, two side-by-side counters and a five-row coverage list showing
     * how many pieces have reached each stage.
     */
    public static final void ProgressScreen(UpdateState appData, Composer composer, int changedFlags) {
        VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
        HorizontalAlignment columnAlignment = Alignments.horizontalStart;
        composer.startRestartGroup(-1672177080);
        int dirty = changedFlags | (composer.changedInstance(appData) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier columnModifier = PaddingModifiers.symmetric(UiUtils.insetsPadding(Effects.verticalScroll(SizeModifiers.fillMaxSize, Effects.rememberScroll(composer)), UiUtils.topInsets), 24.0F, 20.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(18.0F, new SpacingAlign(1)), columnAlignment, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            Updaters.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            Updaters.set(setKeyHash, composer, hash);
            NodeHook keyHashHook = NodeOps.keyHashHook;
            Updaters.applyKeyHash(composer, keyHashHook);
            NodeSetter setModifier = NodeOps.setModifier;
            Updaters.set(setModifier, composer, materialized);
            // rankInfo() feeds the summary card; flags 0 leave that card to compare summary
            // itself.
            RankProgress summary = appData.rankInfo();
            List pieces = appData.pieces;
            ProgressSummaryCard(summary, null, composer, 0);
            // The overall card shows progressPercent() with a percent sign and a caption of
            // completed over total pieces; for example 3 done of 12 reads "3 / 12" followed by the
            // suffix.
            StatCard("\u7e3d\u9032\u5ea6", appData.progressPercent() + "%", appData.completedCount() + " / " + pieces.size() + " \u7bc7\u5b8c\u6210", composer, 6);
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlign(1)), rowAlignment, composer, 6);
            long rowKeyHash = composer.compoundKeyHash;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocalMap, composer, rowLocalMap);
            NodeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, keyHashHook);
            Updaters.set(setModifier, composer, rowModifier);
            // Both boxes carry weight 1 with fill true, so the row splits its width equally
            // between the two counters.
            WeightModifier firstWeight = new WeightModifier(1.0F, true);
            BoxAlignment topStart = Alignments.topStart;
            BoxPolicy firstBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            long firstKeyHash = composer.compoundKeyHash;
            int firstHash = (int) (firstKeyHash ^ firstKeyHash >>> 32);
            CompositionLocalMap firstLocalMap = composer.currentCompositionLocalMap();
            Modifier firstBoxModifier = ModifierMaterializer.materialize(composer, firstWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, firstBoxPolicy);
            Updaters.set(setLocalMap, composer, firstLocalMap);
            NodeHelpers.setKeyHash(firstHash, composer, setKeyHash, composer, keyHashHook);
            Updaters.set(setModifier, composer, firstBoxModifier);
            StatCard("\u9032\u884c\u4e2d", String.valueOf(appData.inProgressCount()), "\u7bc7", composer, 390);
            composer.end(true);
            WeightModifier secondWeight = new WeightModifier(1.0F, true);
            BoxPolicy secondBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            long secondKeyHash = composer.compoundKeyHash;
            int secondHash = (int) (secondKeyHash ^ secondKeyHash >>> 32);
            CompositionLocalMap secondLocalMap = composer.currentCompositionLocalMap();
            Modifier secondBoxModifier = ModifierMaterializer.materialize(composer, secondWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, secondBoxPolicy);
            Updaters.set(setLocalMap, composer, secondLocalMap);
            NodeHelpers.setKeyHash(secondHash, composer, setKeyHash, composer, keyHashHook);
            Updaters.set(setModifier, composer, secondBoxModifier);
            // pendingSyncCount is read as a field, while the in-progress count is computed by
            // inProgressCount().
            StatCard("\u5f85\u540c\u6b65", String.valueOf(appData.pendingSyncCount), "\u9805", composer, 390);
            composer.end(true);
            // These two end(true) calls close the second box and then the row.
            composer.end(true);
            // For each stage 1 to 5, counts the pieces whose completedStage is at least that
            // stage; a piece without progress counts as 0. Example: completed stages 3, 1 and none
            // give 2, 1, 1, 0, 0 for stages 1 to 5.
            IntProgression stages = new IntRange(1, 5);
            // The initial capacity is the range size, 5; collectionSizeOrDefault falls back to 10
            // only for an iterable whose size it cannot read.
            ArrayList coverage = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stages, 10));
            Iterator iterator = stages.iterator();
            while (true) {
                IntProgressionIterator stageIterator = (IntProgressionIterator) iterator;
                if (!stageIterator.hasNext()) {
                    break;
                }
                int stage = stageIterator.nextInt();
                int reached;
                if (pieces.isEmpty()) {
                    reached = 0;
                } else {
                    Iterator pieceIterator = pieces.iterator();
                    reached = 0;
                    while (pieceIterator.hasNext()) {
                        StageInfo piece = (StageInfo) pieceIterator.next();
                        PieceProgress progress = (PieceProgress) appData.progressMap.get(piece.id);
                        // ++reached < 0 catches a wrapped int count and throws; the count can
                        // reach at most the list size, which is itself an int.
                        if ((progress != null ? progress.completedStage : 0) >= stage && ++reached < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                coverage.add(new Pair(stage, reached));
            }
            TextStyle titleStyle = ((Typography) composer.consume(Typographies.LOCAL)).titleMedium;
            TextComposable.text("\u4e94\u968e\u8986\u84cb", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870,
                    0, 131006);
            // A single replace group wraps all five rows.
            composer.startReplaceGroup(1335977775);
            int size = coverage.size();
            int index = 0;
            while (index < size) {
                Object item = coverage.get(index);
                index++;
                Pair entry = (Pair) item;
                int stage = ((Number) entry.getFirst()).intValue();
                int reached = ((Number) entry.getSecond()).intValue();
                ColumnPolicy itemPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(7.0F, new SpacingAlign(1)), columnAlignment, composer, 6);
                long itemKeyHash = composer.compoundKeyHash;
                int itemHash = (int) (itemKeyHash ^ itemKeyHash >>> 32);
                CompositionLocalMap itemLocalMap = composer.currentCompositionLocalMap();
                Modifier itemModifier = ModifierMaterializer.materialize(composer, Modifiers.empty);
                NodeFactory itemFactory = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter itemSetMeasurePolicy = NodeOps.setMeasurePolicy;
                Updaters.set(itemSetMeasurePolicy, composer, itemPolicy);
                NodeSetter itemSetLocalMap = NodeOps.setLocalMap;
                Updaters.set(itemSetLocalMap, composer, itemLocalMap);
                NodeSetter itemSetKeyHash = NodeOps.setKeyHash;
                Updaters.set(itemSetKeyHash, composer, itemHash);
                NodeHook itemKeyHashHook = NodeOps.keyHashHook;
                Updaters.applyKeyHash(composer, itemKeyHashHook);
                NodeSetter itemSetModifier = NodeOps.setModifier;
                Updaters.set(itemSetModifier, composer, itemModifier);
                FillModifier itemWidth = SizeModifiers.fillMaxWidth;
                // Each row's label line puts the stage name and the count at opposite ends with
                // spaceBetween.
                RowPolicy labelRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spaceBetween, rowAlignment, composer, 6);
                long labelKeyHash = composer.compoundKeyHash;
                int labelHash = (int) (labelKeyHash ^ labelKeyHash >>> 32);
                CompositionLocalMap labelLocalMap = composer.currentCompositionLocalMap();
                Modifier labelRowModifier = ModifierMaterializer.materialize(composer, itemWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(itemSetMeasurePolicy, composer, labelRowPolicy);
                Updaters.set(itemSetLocalMap, composer, labelLocalMap);
                NodeHelpers.setKeyHash(labelHash, composer, itemSetKeyHash, composer, itemKeyHashHook);
                Updaters.set(itemSetModifier, composer, labelRowModifier);
                List stageNames = CollectionsKt.listOf(new String[]{"\u901a\u8b80", "\u586b\u7a7a", "\u7406\u89e3", "\u9ed8\u5beb",
                        "\u6e2c\u9a57"});
                // stage-- turns the 1-based stage into an index into the name list: stage 1 reads
                // index 0, stage 5 index 4.
                stage--;
                TextComposable.text((String) stageNames.get(stage), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 262142);
                TextComposable.text(reached + " / " + pieces.size(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 262142);
                composer.end(true);
                // The fraction object holds the count and appData and is rebuilt when either
                // changes.
                boolean fractionChanged = composer.changedInt(reached) | composer.changedInstance(appData);
                Object fractionValue = composer.rememberedValue();
                if (fractionChanged || fractionValue == ComposerDefaults.empty) {
                    fractionValue = new CoverageFraction(reached, appData);
                    composer.updateRememberedValue(fractionValue);
                }
                ProgressIndicators.linear((Function0) fractionValue, itemWidth, 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                // end(true) closes this row's column; its label row was closed by the end(true)
                // above.
                composer.end(true);
            }
            // Closes the group around the five rows, then the outer column.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateBound(appData, changedFlags, 4);
        }
    }

    /**
     * Question stage used for stages 3 and 5: the first question of the piece, a 160-unit answer
     * field and a submit button.
     */
    public static final void QuizStage(StageInfo piece, int stage, Function3 onSubmit, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1729419880);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(piece) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInt(stage) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Only the first question is used; a piece without questions hands null to the card
            // content.
            Question question = (Question) CollectionsKt.firstOrNull(piece.questions);
            // Keyed by piece.id and stage, so the answer clears when either changes, and stages 3
            // and 5 of the same piece keep separate answers.
            Object[] keys = {piece.id, stage};
            Object answerInit = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (answerInit == empty) {
                answerInit = new InitialValue(11);
                composer.updateRememberedValue(answerInit);
            }
            MutableState answer = (MutableState) Saveables.rememberSaveable(keys, (Function0) answerInit, composer);
            // Header pass mark: 80 for stage 5, 60 for any other stage.
            TextComposable.text((stage == 5 ? "\u7d9c\u5408\u6e2c\u9a57 \u00b7 " : "\u9ad8\u8003\u771f\u984c\u8a9e\u5883 \u00b7 ")
                    + (stage == 5 ? 80 : 60) + " \u5206\u904e\u95dc", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
            // The outlined card with 20-unit corners shows the question through its content
            // lambda.
            Cards.outlinedCard(null, Shapes.rounded(20.0F), null, null, null, ComposeLambdas.composableLambda(-777386996, new BoundContent(5, question), composer), composer, 196608, 29);
            String value = (String) answer.getValue();
            boolean answerChanged = composer.changed(answer);
            Object setterValue = composer.rememberedValue();
            if (answerChanged || setterValue == empty) {
                setterValue = new StateSetter(answer, 7);
                composer.updateRememberedValue(setterValue);
            }
            Function1 onAnswer = (Function1) setterValue;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            UiFactory.textField(value, onAnswer, SizeModifiers.height(fillWidth, 160.0F), false, null, AppLabels.answerLabel, AppLabels.answerPlaceholder, null, null, null, null, false, 0, 0, null,
                    null, composer, 14156160, 0, 8388408);
            // Rebuilt when onSubmit's slot (0x380 == 256) or stage's slot (0x70 == 32) reads
            // changed, or when the answer state changes; AnswerSubmit holds stage, onSubmit and
            // the answer state.
            boolean submitChanged = (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composer.changed(answer);
            Object submitValue = composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
                submitValue = new AnswerSubmit(stage, 1, onSubmit, answer);
                composer.updateRememberedValue(submitValue);
            }
            // Disabled while the answer is blank; the button label content is built from stage.
            Buttons.button((Function0) submitValue, fillWidth, !StringsKt.isBlank((String) answer.getValue()), null, null, null, null, null,
                    ComposeLambdas.composableLambda(-1602723448, new QuizButtonLabel(stage), composer), composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StageRestart(piece, stage, onSubmit, changedFlags, 1);
        }
    }

    /**
     * A circular avatar of the given size inside a gradient ring chosen by the level's tier, with
     * the surface circle inset by padding.
     */
    public static final void AvatarFrame(RankLevel level, float size, float padding, Composer composer, int changedFlags) {
        composer.startRestartGroup(1995856545);
        // With flags 0 and an equal level, dirty is 2; 2 & 0x93 is 2, not 146, so the body runs on
        // every call unless the caller sets the same-bits for size and padding.
        int dirty = changedFlags | (composer.changed(level) ? 4 : 2);
        // Only level is compared. size and padding count as changed only through the caller's
        // flags.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier sized = SizeModifiers.size(Modifiers.empty, size);
            // Tier ordinal 0 uses a two-colour linear gradient from the theme. Ordinals 1 and 2
            // use fixed sweep gradients, and any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = level.tier.ordinal();
            Brush brush;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(1561548848);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(1561564466);
                    composer.end(false);
                    // The first and fourth stops hold the same value, so the sweep ends on the
                    // colour it starts with; the branch at 1516 is built the same way with its own
                    // colours.
                    long first = UiUtils.color(4283948235L);
                    Color firstColor = new Color(first);
                    long second = UiUtils.color(4285819380L);
                    Color secondColor = new Color(second);
                    long third = UiUtils.color(4281409144L);
                    Color thirdColor = new Color(third);
                    long fourth = UiUtils.color(4283948235L);
                    List gradientColors = CollectionsKt.listOf(new Color[]{firstColor, secondColor, thirdColor, new Color(fourth)});
                    brush = new SweepGradient(9205357640488583168L, gradientColors);
                } else {
                    composer.startReplaceGroup(1561556850);
                    composer.end(false);
                    long first = UiUtils.color(4294960549L);
                    Color firstColor = new Color(first);
                    long second = UiUtils.color(4291861037L);
                    Color secondColor = new Color(second);
                    long third = UiUtils.color(4285811474L);
                    Color thirdColor = new Color(third);
                    long fourth = UiUtils.color(4294960549L);
                    List gradientColors = CollectionsKt.listOf(new Color[]{firstColor, secondColor, thirdColor, new Color(fourth)});
                    brush = new SweepGradient(9205357640488583168L, gradientColors);
                }
            } else {
                composer.startReplaceGroup(1561550100);
                CompositionLocal localColors = ColorLocalsKt.LocalColors;
                // The lowest tier takes both gradient colours from the theme, outlineVariant then
                // primary, so it follows theme changes while the other tiers stay fixed.
                long outline = ((ColorScheme) composer.consume(localColors)).outlineVariant;
                Color outlineColor = new Color(outline);
                long primary = ((ColorScheme) composer.consume(localColors)).primary;
                List gradientColors = CollectionsKt.listOf(new Color[]{outlineColor, new Color(primary)});
                LinearGradient gradient = new LinearGradient(gradientColors, 0L, 9187343241974906880L);
                composer.end(false);
                brush = gradient;
            }
            RoundedShape circle = Shapes.circle;
            // Order of the frame: size, then the circular gradient background, then inner padding,
            // so the surface circle sits padding units inside the gradient ring.
            Modifier framed = PaddingModifiers.padding(Backgrounds.background(sized, brush, circle, 4), padding);
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, framed);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
            Updaters.set(NodeOps.setLocalMap, composer, localMap);
            Updaters.set(NodeOps.setKeyHash, composer, hash);
            Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
            Updaters.set(NodeOps.setModifier, composer, materialized);
            // A circle in the surface colour that fills the padded box; its content is built with
            // level.
            Surfaces.surface(SizeModifiers.fillMaxSize, circle, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).surface, 0L, 0.0F, 0.0F, null, ComposeLambdas.composableLambda(-296389886, new TextContent(0, level), composer), composer,
                    12582918, 120);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AvatarRestart(level, size, padding, changedFlags);
        }
    }

    /**
     * A full-width card with 28-unit corners whose content receives summary and white as its text
     * colour.
     */
    public static final void ProgressSummaryCard(RankProgress summary, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(636981751);
        // 0x30 marks the modifier slot so only summary is compared. With an equal summary and
        // flags 0, dirty is 2 | 0x30 = 0x32, whose 0x13 bits are 0x12 = 18, so the body is
        // skipped.
        int dirty = (composer.changed(summary) ? 4 : 2) | changedFlags | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long white = Color.white;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            // The card's container is transparent, so what shows behind the content is drawn by
            // the content itself or the parent.
            CardColors colors = UiParts.cardColors(Color.transparent, composer, 6);
            Cards.card(fillWidth, Shapes.rounded(28.0F), colors, null, null, ComposeLambdas.composableLambda(499407557, new ProgressDetail(summary, white), composer), composer, 196608, 24);
            modifier = Modifiers.empty;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(summary, modifier, changedFlags);
        }
    }

    /**
     * Stage 1: every line of the piece with its note, dividers between lines, and a button to
     * finish reading.
     */
    public static final void ReadingStage(StageInfo piece, PieceProgress progress, Function1 onComplete, Composer composer, int changedFlags) {
        composer.startRestartGroup(478706779);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(piece) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(progress) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onComplete) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startReplaceGroup(475718738);
            // An index counter runs beside the iterator, so the last-line test below can compare
            // it with the last index of the list.
            Iterator iterator = piece.lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // A negative index means the int counter wrapped; iteration throws instead of
                // continuing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Line line = (Line) item;
                ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(6.0F, new SpacingAlign(1)), Alignments.horizontalStart, composer, 6);
                long keyHash = composer.compoundKeyHash;
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, Modifiers.empty);
                NodeFactory factory = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
                Updaters.set(NodeOps.setLocalMap, composer, localMap);
                Updaters.set(NodeOps.setKeyHash, composer, hash);
                Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
                Updaters.set(NodeOps.setModifier, composer, materialized);
                String lineText = line.text;
                String note = line.note;
                CompositionLocal localTypography = Typographies.LOCAL;
                TextStyle headline = ((Typography) composer.consume(localTypography)).headline;
                // Line text uses the headline style copied with font size 20 sp, line height 34 sp
                // and a serif family.
                long fontSize = ComposeUtils.sp(20);
                long lineHeight = ComposeUtils.sp(34);
                TextComposable.text(lineText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copy(headline, 0L, fontSize, null, FontFamily.SERIF, 0L, lineHeight, null, 16646109), composer, 0, 0, 131070);
                // A note appears only when not blank, in the tertiary colour with a 23 sp line
                // height.
                if (!StringsKt.isBlank(note)) {
                    composer.startReplaceGroup(1982810421);
                    TextStyle noteStyle = TextStyle.copy(((Typography) composer.consume(localTypography)).body, 0L, 0L, null, null, 0L, ComposeUtils.sp(23), null, 16646143);
                    TextComposable.text(note, null, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0,
                            131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1983029002);
                    composer.end(false);
                }
                // A divider follows every line except the last: for three lines, indices 0 and 1
                // get one and index 2 does not. Both branches share the end(false) below.
                if (index < CollectionsKt.getLastIndex(piece.lines)) {
                    composer.startReplaceGroup(-1460050261);
                    LayoutNodes.divider(null, 0.0F, 0L, composer, 0, 7);
                } else {
                    composer.startReplaceGroup(1983100426);
                }
                composer.end(false);
                // end(true) closes this line's column node.
                composer.end(true);
                index = nextIndex;
            }
            // Closes the group around all lines.
            composer.end(false);
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object completeValue = composer.rememberedValue();
            if (callbackChanged != 0 || completeValue == ComposerDefaults.empty) {
                completeValue = new ActionCall(21, onComplete);
                composer.updateRememberedValue(completeValue);
            }
            // Enabled only while completedStage is below 1: 0 enables it, 1 or more disables it.
            Buttons.button((Function0) completeValue, SizeModifiers.fillMaxWidth, progress.completedStage < 1, null, null, null, null, null, ComposeLambdas.composableLambda(-2143427989, new BoundContent(7, progress), composer), composer,
                    805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdate(piece, progress, onComplete, changedFlags, 12);
        }
    }

    /**
     * Root screen: collects the view model's state, works out compact layout and the selected
     * piece, and fills a gradient background with a scaffold whose two slots receive the same
     * values.
     */
    public static final void AppScreen(ReciteViewModel viewModel, WindowWidth width, Composer composer, int changedFlags) {
        // getClass() dereferences viewModel, so a null view model throws NullPointerException
        // before any group is opened.
        viewModel.getClass();
        composer.startRestartGroup(263483628);
        int dirty = changedFlags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(width) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            StateHolder uiState = viewModel.uiStateFlow;
            // The current value seeds the remembered state on the first pass only; later values
            // arrive through the collector.
            Object initial = uiState.state.getValue();
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            // The collection block is cached under the empty context and the state holder, both
            // compared by identity.
            boolean collectChanged = composer.changedInstance(emptyContext) | composer.changedInstance(uiState);
            Object collectValue = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (collectChanged || collectValue == empty) {
                collectValue = new CollectEffect(emptyContext, uiState, null, 23);
                composer.updateRememberedValue(collectValue);
            }
            Function2 collect = (Function2) collectValue;
            Object stateValue = composer.rememberedValue();
            // Remembered with no inputs, so one MutableState lives at this call site and the
            // collector writes into it.
            if (stateValue == empty) {
                stateValue = StateHelpers.mutableStateOf(initial);
                composer.updateRememberedValue(stateValue);
            }
            MutableState appState = (MutableState) stateValue;
            boolean collectorChanged = composer.changedInstance(collect);
            Object collectorValue = composer.rememberedValue();
            if (collectorChanged || collectorValue == empty) {
                // The collector pairs the collection block with the state it writes to and is
                // rebuilt when that block changes.
                collectorValue = new StateCollector(collect, appState, null, 1);
                composer.updateRememberedValue(collectorValue);
            }
            // Launched with uiState and the context as keys, so a different state holder restarts
            // the collection.
            Effects.launchOnKeys(uiState, emptyContext, (Function2) collectorValue, composer);
            boolean compact;
            // width.value 0 selects the compact layout; every other value is wide.
            if (width.value == 0) {
                compact = true;
            } else {
                compact = false;
            }
            // Unlike TabContent, a selectedId missing from the list leaves selected null here
            // instead of falling back to the first piece.
            String selectedId = ((UpdateState) appState.getValue()).selectedPieceId;
            StageInfo selected;
            if (selectedId != null) {
                Iterator iterator = ((UpdateState) appState.getValue()).pieces.iterator();
                while (true) {
                    Object found;
                    if (iterator.hasNext()) {
                        found = iterator.next();
                        if (!((StageInfo) found).id.equals(selectedId)) {
                            continue;
                        }
                    } else {
                        found = null;
                    }
                    selected = (StageInfo) found;
                    break;
                }
            } else {
                selected = null;
            }
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            CompositionLocal localColors = ColorLocalsKt.LocalColors;
            long background = ((ColorScheme) composer.consume(localColors)).background;
            Color topColor = new Color(background);
            long tint = Color.withAlpha(0.24F, ((ColorScheme) composer.consume(localColors)).primaryContainer);
            Color middleColor = new Color(tint);
            long bottomBackground = ((ColorScheme) composer.consume(localColors)).background;
            // Three stops: background, primaryContainer at 24% alpha, background again.
            List gradientColors = CollectionsKt.listOf(new Color[]{topColor, middleColor, new Color(bottomBackground)});
            // Offsets packed as two float bit patterns: (0, 0) to (0, +infinity), a top-to-bottom gradient.
            long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long gradientEnd = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            // The gradient fills the whole screen behind the scaffold, which is given a
            // transparent container.
            Modifier backgroundModifier = Backgrounds.background(fillSize, new LinearGradient(gradientColors, gradientStart, gradientEnd), null, 6);
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
            Updaters.set(NodeOps.setLocalMap, composer, localMap);
            Updaters.set(NodeOps.setKeyHash, composer, hash);
            Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
            Updaters.set(NodeOps.setModifier, composer, materialized);
            // Both scaffold lambdas receive the same four values: the state holder, the selected
            // piece, the view model and compact.
            Scaffolds.scaffold(fillSize, null, ComposeLambdas.composableLambda(-930983369, new MultiContent(appState, selected, viewModel, compact), composer), null, null, 0, Color.transparent, 0L, null,
                    ComposeLambdas.composableLambda(-1217136383, new StageSection(appState, selected, viewModel, compact), composer), composer, 806879622);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(changedFlags, 14, viewModel, width);
        }
    }

    /**
     * A card naming the current stage with its description, and a bottom sheet for choosing
     * another stage up to the highest one unlocked.
     */
    public static final void StageSelector(PieceProgress progress, int stage, Function1 onSelect, Composer composer, int changedFlags) {
        // zero is boxed once and unboxed in the clamp below as the lower bound of the index.
        Number zero = 0;
        composer.startRestartGroup(-2117297433);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInt(stage) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Five pairs of stage name and description, in stage order 1 to 5.
            List stages = CollectionsKt.listOf(new Pair[]{new Pair("\u901a\u8b80",
                    "\u719f\u6089\u539f\u6587\u3001\u6ce8\u91cb\u8207\u8a9e\u6c23"),
                    new Pair("\u586b\u7a7a", "\u56de\u60f3\u88ab\u906e\u4f4f\u7684\u95dc\u9375\u5b57\u53e5"),
                    new Pair("\u7406\u89e3", "\u7d50\u5408\u984c\u76ee\u8fa8\u6790\u6587\u610f"),
                    new Pair("\u9ed8\u5beb", "\u812b\u96e2\u539f\u6587\u5b8c\u6210\u6574\u6bb5\u66f8\u5beb"),
                    new Pair("\u6e2c\u9a57", "\u7d9c\u5408\u6aa2\u67e5\uff0c\u5b8c\u6210\u672c\u7bc7")});
            // stage 0 gives index -1, raised to 0; stage 7 gives 6, lowered to 4; clampedStage is
            // then 1 or 5.
            int index = stage - 1;
            IntRange range = new IntRange(0, stages.size() - 1);
            // The list always has five entries, so the range is 0..4. If the list were ever empty
            // this path would throw before the restart scope is ended.
            if (range.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
            }
            if (index < zero.intValue()) {
                index = zero.intValue();
            } else {
                int last = range.getLast();
                if (index > Integer.valueOf(last).intValue()) {
                    index = Integer.valueOf(last).intValue();
                }
            }
            int clampedStage = index + 1;
            Pair current = (Pair) stages.get(index);
            String title = (String) current.getFirst();
            String description = (String) current.getSecond();
            int completed;
            boolean done;
            // done when the shown stage is already completed: completedStage 3 marks stages 1 to 3
            // done.
            if ((completed = progress.completedStage) >= clampedStage) {
                done = true;
            } else {
                done = false;
            }
            // maxStage is the highest stage that may be chosen: one past the completed stage, at
            // most 5. Completed 2 gives 3; completed 5 gives 6, capped to 5.
            int unlocked = completed + 1;
            int maxStage = stages.size();
            if (unlocked <= maxStage) {
                maxStage = unlocked;
            }
            Object[] noKeys = new Object[0];
            Object sheetInit = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (sheetInit == empty) {
                sheetInit = new InitialValue(10);
                composer.updateRememberedValue(sheetInit);
            }
            // sheetOpen has no keys, so at this call site it keeps its value when the piece
            // changes.
            MutableState sheetOpen = (MutableState) Saveables.rememberSaveable(noKeys, (Function0) sheetInit, composer);
            Modifier cardModifier = PaddingModifiers.symmetric(Modifiers.empty, 16.0F, 14.0F);
            long container;
            // A completed stage uses secondaryContainer and an open one primaryContainer.
            if (done) {
                composer.startReplaceGroup(-517339345);
                container = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).secondaryContainer;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-517258063);
                container = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).primaryContainer;
                composer.end(false);
            }
            CardColors colors = UiParts.cardColors(container, composer, 0);
            Cards.card(cardModifier, Shapes.rounded(24.0F), colors, null, null,
                    ComposeLambdas.composableLambda(-1641356491, new StageCardContent(title, description, progress, clampedStage, stages, done, sheetOpen, onSelect, maxStage), composer), composer, 196614, 24);
            // The sheet is composed only while sheetOpen is true; its dismiss callback is bound to
            // sheetOpen, and its content receives the stage list, progress, maxStage, the current
            // stage, onSelect and sheetOpen.
            if ((Boolean) sheetOpen.getValue()) {
                composer.startReplaceGroup(-513603256);
                boolean sheetChanged = composer.changed(sheetOpen);
                Object dismissValue = composer.rememberedValue();
                if (sheetChanged || dismissValue == empty) {
                    dismissValue = new StateToggle(sheetOpen, 6);
                    composer.updateRememberedValue(dismissValue);
                }
                BottomSheets.sheet((Function0) dismissValue, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                        ComposeLambdas.composableLambda(911164686, new StageSheetContent(stages, progress, maxStage, clampedStage, onSelect, sheetOpen), composer), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-509125957);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StageRestart(progress, stage, onSelect, changedFlags, 0);
        }
    }

    /**
     * A scrolling column that shows the body of the current stage.
     */
    public static final void StageContent(StageInfo piece, PieceProgress progress, int stage, Function1 onStageAction, Function3 onStageResult, Composer composer, int changedFlags) {
        composer.startRestartGroup(1521684374);
        int dirty;
        // Each of the five slots is compared only when the caller left it empty; PieceDetail fills
        // piece, progress, stage and both callbacks, so here all five come from its mask.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(piece) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(progress) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInt(stage) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onStageAction) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onStageResult) ? 16384 : 8192;
        }
        // Five slots: 0x2492 = 9362 is the all-same pattern with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ScrollState scroll = Effects.rememberScroll(composer);
            Modifier columnModifier = PaddingModifiers.sidesMasked(Effects.verticalScroll(SizeModifiers.fillMaxSize, scroll), 20.0F, 0.0F, 20.0F, 40.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(16.0F, new SpacingAlign(1)), Alignments.horizontalStart, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(NodeOps.setLocalMap, composer, localMap);
            Updaters.set(NodeOps.setKeyHash, composer, hash);
            Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
            Updaters.set(NodeOps.setModifier, composer, materialized);
            // stage 1 reading, 2 fill-blank, 3 quiz, 4 dictation; any other value, 5 or out of
            // range, shows the stage-5 quiz.
            if (stage != 1) {
                if (stage != 2) {
                    if (stage != 3) {
                        if (stage != 4) {
                            composer.startReplaceGroup(260607105);
                            // 0x30 marks QuizStage's stage slot static since the argument is a
                            // constant; onStageResult moves from bits 13 to 15 to bits 7 to 9 by
                            // >> 6.
                            QuizStage(piece, 5, onStageResult, composer, dirty >> 6 & 0x380 | (dirty & 0xe | 0x30));
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(260605439);
                            // onStageResult moves from bits 13 to 15 to DictationStage's bits 4 to
                            // 6 by >> 9; piece's bits stay where they are.
                            DictationStage(piece, onStageResult, composer, dirty >> 9 & 0x70 | dirty & 0xe);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(260603809);
                        QuizStage(piece, 3, onStageResult, composer, dirty >> 6 & 0x380 | (dirty & 0xe | 0x30));
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(260601371);
                    // The completion adapter wraps onStageResult and is rebuilt when that slot
                    // reads changed, bits 13 to 15 equal to 16384.
                    int resultChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                    Object completeValue = composer.rememberedValue();
                    if (resultChanged != 0 || completeValue == ComposerDefaults.empty) {
                        completeValue = new StageCallback(23, onStageResult);
                        composer.updateRememberedValue(completeValue);
                    }
                    // Only piece's bits are forwarded, so FillBlankStage compares the adapter
                    // itself.
                    FillBlankStage(piece, (Function1) completeValue, composer, dirty & 0xe);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(260599496);
                // piece and progress bits pass as they are, and onStageAction moves from bits 10
                // to 12 to bits 7 to 9 by >> 3.
                ReadingStage(piece, progress, onStageAction, composer, dirty >> 3 & 0x380 | dirty & 0x7e);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all five arguments and the caller's flags.
            scope.block = new StageContentRestart(piece, progress, stage, onStageAction, onStageResult, changedFlags);
        }
    }
}
