/*
 * Renders one of five Compose bodies from a single Function3, chosen by index. Index 0 is a
 * toolbar row with segmented period buttons and a refresh icon, 1 an app update card, 2 a stage
 * progress card with a start button, 3 a run of filter chips, and any other index a label, value
 * and detail column. invoke casts the three slots to the types its index expects, then either
 * emits that body or skips it. Bodies that build nodes start a reusable node, create or reuse it,
 * write policy, locals, key hash and modifier, emit children, then call end(true).
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ScreenContent implements Function3 {
   // Selects which composable body this lambda renders; the three slots hold different values per index.
   public final int index;
   /**
    * Indexes 0 and 1 read a ReciteViewModel here, index 2 a StageInfo, index 3 a List of String
    * pairs, and any other index the label string.
    */
   public final Object first;
   /**
    * Holds the UpdateState for indexes 0 to 2, the selected option key for index 3, and the value
    * string otherwise.
    */
   public final Object second;
   /**
    * Holds a RankingPeriod for index 0, an action Function1 for indexes 1 to 3, and the detail
    * string otherwise.
    */
   public final Object third;

   /**
    * Builds the update card body (index 1). The view model goes into first and the state into
    * second, the reverse of the parameter order, which matches what case 1 reads back.
    */
   public ScreenContent(final UpdateState state, final ReciteViewModel vm, final Function1 onAction) {
      this.index = 1;
      this.second = state;
      this.first = vm;
      this.third = onAction;
   }

   @Override
   public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
      Arrangement arrangement = Arrangements.columnTop;
      EmptyModifier modifier = Modifiers.empty;
      EmptySlot empty = ComposerDefaults.empty;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (this.index) {
         case 0: {
            ReciteViewModel viewModel = (ReciteViewModel) first;
            UpdateState uiState = (UpdateState) second;
            RankingPeriod selectedPeriod = (RankingPeriod) third;
            ContentScope scope = (ContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Calling getClass() on the receiver throws NullPointerException if the scope is null,
            // before anything is emitted.
            scope.getClass();
            // When this returns false, the else branch calls composer.skipToGroupEnd() and emits nothing new
            // for this pass.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The row spaces its children 8 dp apart, centers them vertically and fills the max
               // width.
               RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlign(1)), Alignments.CENTER_VERTICALLY, composer, 54);
               long key = composer.compoundKeyHash;
               // Folds the 64-bit compound key into an int by XOR-ing its high half into its low
               // half. For example, a key of 0x0000000100000002 gives 3.
               int hash = (int) (key ^ key >>> 32);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, SizeModifiers.fillMaxWidth);
               NodeFactory factory = NodeOps.constructor;
               composer.startReusableNode();
               // While composer.inserting is set, a new node is built from the factory. Otherwise the
               // existing node is reused via useNode().
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               // These writes go to the node just created or reused, so they must come after the
               // inserting branch and before any child is emitted.
               Updaters.set(NodeOps.setMeasurePolicy, composer, rowPolicy);
               Updaters.set(NodeOps.setLocalMap, composer, locals);
               Updaters.set(NodeOps.setKeyHash, composer, hash);
               Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
               Updaters.set(NodeOps.setModifier, composer, materialized);
               // A weight of 1 with fill true lets the segmented buttons take the width the
               // refresh button leaves. Their content lambda captures the selected period and the
               // view model.
               SegmentedButtons.segmentedButtonRow(new WeightModifier(1.0F, true), 0.0F, ComposeLambdas.composableLambda(-662434144, new ComposeLambda(3, selectedPeriod, viewModel), composer), composer, 384);
               // The click lambda is rebuilt when the view model or the state is a different
               // instance, or when the slot still holds the empty sentinel. The non-short-circuit
               // | makes both changedInstance checks run on every pass.
               boolean changedAny = composer.changedInstance(viewModel) | composer.changedInstance(uiState);
               Object remembered = composer.rememberedValue();
               if (changedAny || remembered == empty) {
                  remembered = new BoundAction(21, viewModel, uiState);
                  composer.updateRememberedValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               // The button is disabled while the leaderboard is loading.
               boolean enabled = !uiState.leaderboardLoading;
               IconButtons.iconButton(onClick, null, enabled, null, null, AppLabels.refreshLeaderboardIcon, composer, 1572864, 58);
               // Closes the node opened by startReusableNode() above. Every one must be matched by one end(true).
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            UpdateState uiState = (UpdateState) second;
            ReciteViewModel viewModel = (ReciteViewModel) first;
            Function1 action = (Function1) third;
            ContentScope scope = (ContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // As in case 0, the second argument is false only when the bits masked by 0x11 equal
            // exactly 16. For example, 16 or 18 give false, and 0 or 17 give true.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Case 1 nests three nodes: the padded column, a row, and a weighted text column.
               // The two end(true) calls after the status text close the text column and the row,
               // and the last end(true) closes the outer column.
               Modifier padded = PaddingModifiers.padding(modifier, 20.0F);
               SpacedArrangement spacing = new SpacedArrangement(14.0F, new SpacingAlign(1));
               HorizontalAlignment start = Alignments.horizontalStart;
               // The outer column pads its content by 20 dp, stacks children 14 dp apart and
               // aligns them to the start edge.
               ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(spacing, start, composer, 6);
               long key = composer.compoundKeyHash;
               int hash = (int) (key ^ key >>> 32);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, padded);
               NodeFactory factory = NodeOps.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeSetter setPolicy = NodeOps.setMeasurePolicy;
               Updaters.set(setPolicy, composer, columnPolicy);
               NodeSetter setLocals = NodeOps.setLocalMap;
               Updaters.set(setLocals, composer, locals);
               NodeSetter setHash = NodeOps.setKeyHash;
               Updaters.set(setHash, composer, hash);
               NodeHook setHashHook = NodeOps.keyHashHook;
               Updaters.applyKeyHash(composer, setHashHook);
               NodeSetter setModifier = NodeOps.setModifier;
               Updaters.set(setModifier, composer, materialized);
               // The header row spaces the icon and the text column 12 dp apart and centers them
               // vertically.
               RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlign(1)), Alignments.CENTER_VERTICALLY, composer, 54);
               long rowKey = composer.compoundKeyHash;
               int rowHash = (int) (rowKey ^ rowKey >>> 32);
               CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
               Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Updaters.set(setPolicy, composer, rowPolicy);
               Updaters.set(setLocals, composer, rowLocals);
               // The nested node passes the same key-hash setter and hook that the outer node
               // applied in two separate calls.
               NodeHelpers.setKeyHash(rowHash, composer, setHash, composer, setHashHook);
               Updaters.set(setModifier, composer, rowModifier);
               CompositionLocal colorSchemeLocal = ColorLocalsKt.LocalColors;
               long iconColor = ((ColorScheme) composer.consume(colorSchemeLocal)).primary;
               // A circle surface tinted with the scheme's primary color holds the header icon.
               Surfaces.surface(null, Shapes.circle, iconColor, 0L, 0.0F, 0.0F, null, AppLabels.updateHeaderIcon, composer, 12582912, 121);
               // Weight 1 with fill true gives the text column all the row width left after the
               // icon.
               WeightModifier weight = new WeightModifier(1.0F, true);
               ColumnPolicy textPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, start, composer, 0);
               long textKey = composer.compoundKeyHash;
               int textHash = (int) (textKey ^ textKey >>> 32);
               CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
               Modifier textModifier = ModifierMaterializer.materialize(composer, weight);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Updaters.set(setPolicy, composer, textPolicy);
               Updaters.set(setLocals, composer, textLocals);
               NodeHelpers.setKeyHash(textHash, composer, setHash, composer, setHashHook);
               Updaters.set(setModifier, composer, textModifier);
               CompositionLocal typographyLocal = Typographies.LOCAL;
               TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
               // The title uses the titleMedium style in bold weight.
               TextComposable.text("App \u66f4\u65b0", null, 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                     1572870, 0, 131006);
               // Singleton statuses are matched with null-safe equality and the data-carrying ones
               // with instanceof. Available and downloading put the version name after a fixed
               // prefix, ready puts it before a fixed suffix, and failed shows fixed text here
               // with its message further down.
               UpdateStatus status = uiState.updateStatus;
               IdleStatus idle = IdleStatus.INSTANCE;
               boolean isIdle = Intrinsics.areEqual(status, idle);
               UpToDateStatus upToDate = UpToDateStatus.INSTANCE;
               CheckingStatus checking = CheckingStatus.INSTANCE;
               String statusText;
               if (isIdle) {
                  statusText = "\u5c1a\u672a\u6aa2\u67e5";
               } else if (Intrinsics.areEqual(status, checking)) {
                  statusText = "\u6b63\u5728\u6aa2\u67e5\u66f4\u65b0";
               } else if (Intrinsics.areEqual(status, upToDate)) {
                  statusText = "\u76ee\u524d\u662f\u6700\u65b0\u7248\u672c";
               } else if (status instanceof AvailableStatus) {
                  statusText = "\u767c\u73fe ".concat(((AvailableStatus) status).release.versionName);
               } else if (status instanceof DownloadingStatus) {
                  statusText = "\u6b63\u5728\u4e0b\u8f09 ".concat(((DownloadingStatus) status).release.versionName);
               } else if (status instanceof ReadyStatus) {
                  statusText = ((ReadyStatus) status).release.versionName.concat(" \u53ef\u4ee5\u5b89\u88dd");
               } else {
                  // A status outside the handled subtypes throws NoWhenBranchMatchedException.
                  if (!(status instanceof FailedStatus)) {
                     throw new NoWhenBranchMatchedException();
                  }
                  statusText = "\u6aa2\u67e5\u5931\u6557";
               }
               TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
               // The status line uses bodySmall in the scheme's onSurfaceVariant color.
               TextComposable.text(statusText, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0,
                     0, bodyStyle, composer, 0, 0, 131066);
               composer.end(true);
               composer.end(true);
               // Idle and up-to-date statuses show nothing here, but they still open and close an
               // empty group in the else branch below. This keeps the group structure the same on every branch.
               if (!Intrinsics.areEqual(status, idle) && !Intrinsics.areEqual(status, upToDate)) {
                  if (Intrinsics.areEqual(status, checking)) {
                     // Each branch opens a group under its own fixed key and closes it with
                     // end(false) before leaving. Keep these pairs matched when adding branches.
                     composer.startReplaceGroup(-427535626);
                     ProgressIndicators.linearIndeterminate(SizeModifiers.fillMaxWidth, 0L, 0L, 0, 0.0F, composer, 6);
                     composer.end(false);
                  } else if (status instanceof AvailableStatus) {
                     composer.startReplaceGroup(-368595597);
                     // At most the first three release notes are shown, each with a fixed prefix.
                     // A shorter list shows all its notes, and an empty one shows none.
                     Iterator iterator = CollectionsKt.take(((AvailableStatus) status).release.notes, 3).iterator();
                     while (iterator.hasNext()) {
                        TextComposable.text("\u2022 " + (String) iterator.next(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                              0, ((Typography) composer.consume(Typographies.LOCAL)).body, composer, 0, 0, 131070);
                     }
                     composer.end(false);
                  } else if (status instanceof DownloadingStatus) {
                     composer.startReplaceGroup(-368372924);
                     ProgressIndicators.linearIndeterminate(SizeModifiers.fillMaxWidth, 0L, 0L, 0, 0.0F, composer, 6);
                     composer.end(false);
                  } else if (status instanceof ReadyStatus) {
                     composer.startReplaceGroup(-427520596);
                     TextComposable.text("\u4e0b\u8f09\u8207\u6821\u9a57\u5df2\u5b8c\u6210\u3002", null, 0L, 0L, null, null, 0L, null,
                           0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                     composer.end(false);
                  } else {
                     if (!(status instanceof FailedStatus)) {
                        // A status outside the known subtypes still opens and closes its own group
                        // before throwing, so the group count stays balanced up to the exception.
                        composer.startReplaceGroup(-427540506);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                     }
                     composer.startReplaceGroup(-427518696);
                     // The failure message is drawn in the scheme's error color.
                     TextComposable.text(((FailedStatus) status).message, null, ((ColorScheme) composer.consume(colorSchemeLocal)).error, 0L, null, null, 0L, null, 0L,
                           0, false, 0, 0, null, composer, 0, 0, 262138);
                     composer.end(false);
                  }
               } else {
                  composer.startReplaceGroup(-427537121);
                  composer.end(false);
               }
               // The action button depends on the status. Available and ready each get their own button,
               // checking and downloading get none, and all other statuses get the outlined button with the
               // ViewModelAction lambda.
               if (status instanceof AvailableStatus) {
                  composer.startReplaceGroup(-367993887);
                  // Rebuilt when the view model or the status is a different instance, so a new
                  // available release gets a new click lambda bound to it.
                  boolean changedAny = composer.changedInstance(viewModel) | composer.changedInstance(status);
                  Object remembered = composer.rememberedValue();
                  if (changedAny || remembered == empty) {
                     remembered = new BoundAction(19, viewModel, status);
                     composer.updateRememberedValue(remembered);
                  }
                  // Full-width, 50 dp tall button whose label lambda captures the status.
                  Buttons.button((Function0) remembered, SizeModifiers.height(SizeModifiers.fillMaxWidth, 50.0F), false, null, null, null, null, null,
                        ComposeLambdas.composableLambda(-811659460, new StatusContent(4, status), composer), composer, 805306416, 508);
                  composer.end(false);
               } else if (status instanceof ReadyStatus) {
                  composer.startReplaceGroup(-367508706);
                  // Here the action is checked with changed() while the status uses changedInstance(), unlike the
                  // view-model branch above.
                  boolean changedAny = composer.changed(action) | composer.changedInstance(status);
                  Object remembered = composer.rememberedValue();
                  if (changedAny || remembered == empty) {
                     // The install click binds the action callback to the ready status.
                     remembered = new BoundAction(20, action, status);
                     composer.updateRememberedValue(remembered);
                  }
                  Buttons.button((Function0) remembered, SizeModifiers.height(SizeModifiers.fillMaxWidth, 50.0F), false, null, null, null, null, null, AppLabels.installLabel, composer,
                        805306416, 508);
                  composer.end(false);
               } else if (!Intrinsics.areEqual(status, checking) && !(status instanceof DownloadingStatus)) {
                  // Two groups are opened here, and both are closed by the two end(false) calls below.
                  composer.startReplaceGroup(-367106078);
                  composer.startReplaceGroup(-367049937);
                  // Only the view model is checked, because it is the only input the remembered
                  // lambda captures.
                  boolean vmChanged = composer.changedInstance(viewModel);
                  Object remembered = composer.rememberedValue();
                  if (vmChanged || remembered == empty) {
                     remembered = new ViewModelAction(viewModel, 0);
                     composer.updateRememberedValue(remembered);
                  }
                  // The outlined button's label lambda receives the whole UpdateState rather than
                  // just the status.
                  Buttons.outlinedButton((Function0) remembered, SizeModifiers.height(SizeModifiers.fillMaxWidth, 50.0F), false, null, null, null, null,
                        ComposeLambdas.composableLambda(619816566, new UpdateLabel(4, uiState), composer), composer, 805306416, 508);
                  composer.end(false);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-427485633);
                  composer.end(false);
               }
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            StageInfo stage = (StageInfo) first;
            String stageId = stage.id;
            UpdateState uiState = (UpdateState) second;
            Function1 action = (Function1) third;
            ContentScope scope = (ContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The card pads by 24 dp and stacks children 14 dp apart, start aligned.
               Modifier padded = PaddingModifiers.padding(modifier, 24.0F);
               ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(14.0F, new SpacingAlign(1)), Alignments.horizontalStart, composer, 6);
               long key = composer.compoundKeyHash;
               int hash = (int) (key ^ key >>> 32);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, padded);
               NodeFactory factory = NodeOps.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
               Updaters.set(NodeOps.setLocalMap, composer, locals);
               Updaters.set(NodeOps.setKeyHash, composer, hash);
               Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
               Updaters.set(NodeOps.setModifier, composer, materialized);
               String title = stage.title;
               // Each occurrence of the separator string in the title becomes a line break for
               // display, while the size choice below still tests the unchanged title.
               String displayTitle = StringsKt.replace(title, "\u00b7", "\n", false);
               CompositionLocal colorSchemeLocal = ColorLocalsKt.LocalColors;
               long titleColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onPrimary;
               // Longer titles get a smaller font size.
               long fontSize = title.length() > 18 ? ComposeUtils.sp(21)
                     : StringsKt.contains(title, "\u00b7", false) ? ComposeUtils.sp(26) : title.length() > 12 ? ComposeUtils.sp(22) : ComposeUtils.sp(28);
               // In the size choice above, a length over 18 is tested before the separator. A
               // 20-character title gets 21 sp, a title of up to 18 characters with the separator
               // gets 26 sp, one of 13 to 18 characters without it gets 22 sp, and a shorter one
               // gets 28 sp. Line height stays 34 sp at every size.
               long lineHeight = ComposeUtils.sp(34);
               TextComposable.text(displayTitle, null, titleColor, fontSize, FontWeight.EMPHASIS, FontFamily.SERIF, 0L, null, lineHeight, 2, false, 2,
                     0, null, composer, 1572864, 25008, 239402);
               // The era and author line joins the two with the same separator and dims onPrimary
               // to 72% alpha.
               TextComposable.text(stage.era + " \u00b7 " + stage.author, null, Color.withAlpha(0.72F, ((ColorScheme) composer.consume(colorSchemeLocal)).onPrimary), 0L,
                     null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               // If there is no saved entry for this stage id, a fresh PieceProgress for that id stands in.
               PieceProgress progress = (PieceProgress) uiState.progressMap.get(stageId);
               if (progress == null) {
                  progress = new PieceProgress(stageId);
               }
               int percent = progress.percent();
               // The displayed next stage is capped at 5. For example, completed stage 3 shows 4, 4
               // shows 5, and 5 still shows 5.
               int nextStage = progress.completedStage + 1;
               TextComposable.text("\u76ee\u524d " + percent + "% \u00b7 \u4e0b\u4e00\u968e " + (nextStage > 5 ? 5 : nextStage),
                     null, ((ColorScheme) composer.consume(colorSchemeLocal)).onPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                     composer, 0, 0, 262138);
               // Unlike the changedInstance checks used elsewhere, changed() is given the progress
               // itself. The fraction lambda is recreated when that reports a change or the slot
               // is empty.
               boolean progressChanged = composer.changed(progress);
               Object rememberedProgress = composer.rememberedValue();
               if (progressChanged || rememberedProgress == empty) {
                  rememberedProgress = new ProgressFraction(progress, 0);
                  composer.updateRememberedValue(rememberedProgress);
               }
               Function0 progressValue = (Function0) rememberedProgress;
               FillModifier fill = SizeModifiers.fillMaxWidth;
               // The bar is full width and 8 dp tall, filled with tertiary over an onPrimary track
               // at 18% alpha. Its fraction is passed as a lambda rather than a number.
               ProgressIndicators.linear(progressValue, SizeModifiers.height(fill, 8.0F), ((ColorScheme) composer.consume(colorSchemeLocal)).tertiary,
                     Color.withAlpha(0.18F, ((ColorScheme) composer.consume(colorSchemeLocal)).onPrimary), 0, 0.0F, null, composer, 48, 112);
               boolean changedAny = composer.changed(action) | composer.changedInstance(stage);
               Object rememberedClick = composer.rememberedValue();
               if (changedAny || rememberedClick == empty) {
                  // The start click binds the action callback to this stage.
                  rememberedClick = new BoundAction(18, action, stage);
                  composer.updateRememberedValue(rememberedClick);
               }
               Function0 onClick = (Function0) rememberedClick;
               long containerColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onPrimary;
               long contentColor = ((ColorScheme) composer.consume(colorSchemeLocal)).primary;
               long unspecified = Color.unspecified;
               ButtonColorSet defaultColors = LayoutDefaults.buttonColors((ColorScheme) composer.consume(colorSchemeLocal));
               // Color.unspecified (16L) marks an unspecified color; fall back to the defaults then.
               long container = containerColor == Color.unspecified ? defaultColors.containerColor : containerColor;
               long content = contentColor == Color.unspecified ? defaultColors.contentColor : contentColor;
               // Because unspecified is read from Color.unspecified, both disabled-color tests
               // always pick the defaults. Only the container and content colors can override
               // them.
               long disabledContainer = unspecified != Color.unspecified ? unspecified : defaultColors.disabledContainerColor;
               long disabledContent = unspecified == Color.unspecified ? defaultColors.disabledContentColor : unspecified;
               // The button spans the full width and inverts the usual pairing, with onPrimary as
               // container and primary as content.
               Buttons.button(onClick, fill, false, null, new ButtonColorSet(container, content, disabledContainer, disabledContent), null,
                     null, null, AppLabels.dailyStartLabel, composer, 805306416, 492);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            Iterable options = (List) first;
            String selected = (String) second;
            Function1 action = (Function1) third;
            ContentScope scope = (ContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Each Pair holds a key and a label. No layout node is opened in this case, so the
               // chips go straight into the caller's scope and no end(true) follows.
               for (Pair option : (Iterable<Pair>) options) {
                  String optionKey = (String) option.getFirst();
                  String optionLabel = (String) option.getSecond();
                  // A null selected value matches only a null key, since areEqual is null-safe.
                  boolean isSelected = Intrinsics.areEqual(selected, optionKey);
                  // Each iteration rebuilds its click lambda when the action or this option's key
                  // reports a change, or when the slot holds the empty sentinel.
                  boolean changedAny = composer.changed(action) | composer.changed(optionKey);
                  Object remembered = composer.rememberedValue();
                  if (changedAny || remembered == empty) {
                     remembered = new OptionAction(action, optionKey, 1);
                     composer.updateRememberedValue(remembered);
                  }
                  // The chip label lambda captures only the option's label, while the click lambda
                  // carries its key.
                  Chips.filterChip(isSelected, (Function0) remembered, ComposeLambdas.composableLambda(-1842618394, new LabelText(optionLabel, 1), composer), null, false,
                        null, null, null, null, composer, 384);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            String label = (String) first;
            String value = (String) second;
            String detail = (String) third;
            ContentScope scope = (ContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The default body pads by 18 dp and stacks label, value and detail with no extra
               // spacing, using the top arrangement read before the switch.
               Modifier padded = PaddingModifiers.padding(modifier, 18.0F);
               ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, Alignments.horizontalStart, composer, 0);
               long key = composer.compoundKeyHash;
               int hash = (int) (key ^ key >>> 32);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, padded);
               NodeFactory factory = NodeOps.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
               Updaters.set(NodeOps.setLocalMap, composer, locals);
               Updaters.set(NodeOps.setKeyHash, composer, hash);
               Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
               Updaters.set(NodeOps.setModifier, composer, materialized);
               // The label is dimmed with onSurfaceVariant, the value uses the headline style with
               // emphasis weight, and the detail uses bodySmall.
               long labelColor = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).onSurfaceVariant;
               TextComposable.text(label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               CompositionLocal typographyLocal = Typographies.LOCAL;
               TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).headline;
               TextComposable.text(value, null, 0L, 0L, FontWeight.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864,
                     0, 131006);
               TextComposable.text(detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 131070);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Any index other than 0–3 falls to the default body. The casts run only when invoke() is called, so
    * a type mismatch shows up at render time rather than here.
    */
   public ScreenContent(final Object first, final Object second, final Object third, final int index) {
      this.index = index;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
