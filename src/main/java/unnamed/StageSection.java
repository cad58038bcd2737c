/*
 * Lays out a screen body inside the given content padding as a row that fills the available size.
 * The row holds an optional navigation rail and a box for the main content. When compact with a
 * piece set, the box shows that piece's detail with back, stage-select, stage-action and result
 * callbacks; otherwise it shows the tab content. Each callback is cached in the composer's
 * remembered slot and rebuilt when the view model or piece instance changes. The two nodes close
 * with end(true), and each branch's replace group closes with end(false).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class StageSection implements Function3 {
   public final boolean compact;
   public final ReciteViewModel viewModel;
   public final MutableState appState;
   public final StageInfo piece;

   /**
    * Arguments arrive in a different order from the fields. piece may be null and is read only in
    * compact mode.
    */
   public StageSection(final MutableState appState, final StageInfo piece, final ReciteViewModel viewModel, final boolean compact) {
      this.compact = compact;
      this.viewModel = viewModel;
      this.appState = appState;
      this.piece = piece;
   }

   @Override
   public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
      ContentPadding padding = (ContentPadding)receiver;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // getClass() on the padding throws NullPointerException if it is null.
      padding.getClass();
      // When neither bit 1 nor bit 2 of changed is set, the padding's own change is recorded, as 4
      // if it changed and 2 if not. For example, 0 becomes 2 for unchanged padding, and 2 & 19 is
      // 2, so the second argument below is true. It is false only when the masked bits equal
      // exactly 18.
      if((changed & 6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }

      if(composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         FillModifier fillMax = SizeModifiers.fillMaxSize;
         // The incoming padding is applied to a fill-max-size modifier, so the whole row sits
         // inside it.
         Modifier padded = PaddingModifiers.padding(fillMax, padding);
         // The row holds the navigation rail, shown only when not compact, followed by a box that
         // fills the remaining space.
         RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.rowStart, Alignments.TOP, composer, 0);
         long key = composer.compoundKeyHash;
         // Folds the 64-bit compound key into an int by XOR-ing its high half into its low half,
         // the same way as for the box below.
         int hash = (int)(key ^ key >>> 32);
         CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, padded);
         NodeFactory factory = NodeOps.constructor;
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = NodeOps.setMeasurePolicy;
         Updaters.set(setPolicy, composer, rowPolicy);
         NodeSetter setLocals = NodeOps.setLocalMap;
         Updaters.set(setLocals, composer, locals);
         NodeSetter setHash = NodeOps.setKeyHash;
         Updaters.set(setHash, composer, hash);
         NodeHook setHashHook = NodeOps.keyHashHook;
         Updaters.applyKeyHash(composer, setHashHook);
         NodeSetter setModifier = NodeOps.setModifier;
         Updaters.set(setModifier, composer, materialized);
         boolean compact = this.compact;
         ReciteViewModel viewModel = this.viewModel;
         StateValue appState = this.appState;
         EmptySlot empty = ComposerDefaults.empty;
         // When not compact, the navigation rail is placed before the box. When compact, an empty
         // group keeps the structure balanced.
         if(!compact) {
            composer.startReplaceGroup(-407859735);
            // The rail is given the current tab from the shared state and a navigate callback.
            Tab tab = ((UpdateState)appState.getValue()).currentTab;
            boolean vmChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if(vmChanged || remembered == empty) {
               // Wraps the view model's navigate method as a function reference, rebuilt only when
               // the view model instance changes.
               remembered = new MethodRef(1, viewModel, ReciteViewModel.class, "navigate", "navigate(Lnet/bdfz/recite/ui/AppScreen;)V", 0, 0, 11);
               composer.updateRememberedValue(remembered);
            }

            AppScreensKt.NavigationRailBar(tab, (Function1)(KFunction)remembered, composer, 0);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-407771323);
            composer.end(false);
         }

         BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
         long boxKey = composer.compoundKeyHash;
         int boxHash = (int)(boxKey ^ boxKey >>> 32);
         CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
         Modifier boxModifier = ModifierMaterializer.materialize(composer, fillMax);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(setPolicy, composer, boxPolicy);
         Updaters.set(setLocals, composer, boxLocals);
         // The box's key hash is set through the combined helper, with the same setter and hook
         // used for the row.
         NodeHelpers.setKeyHash(boxHash, composer, setHash, composer, setHashHook);
         Updaters.set(setModifier, composer, boxModifier);
         StageInfo piece;
         // Compact with no selected piece falls through to TabContent, just like the wide case.
         if(compact && (piece = this.piece) != null) {
            String pieceId = piece.id;
            composer.startReplaceGroup(1704210501);
            // Progress, selected stage and notice each read the state's value separately.
            PieceProgress saved = ((UpdateState)appState.getValue()).progressMap.get(pieceId);
            // If there is no saved entry for this piece id, a fresh PieceProgress for that id stands in.
            PieceProgress progress = saved == null ? new PieceProgress(pieceId) : saved;
            int selectedStage = ((UpdateState)appState.getValue()).selectedStage;
            String notice = ((UpdateState)appState.getValue()).notice;
            boolean backChanged = composer.changedInstance(viewModel);
            Object rememberedBack = composer.rememberedValue();
            if(backChanged || rememberedBack == empty) {
               // The back callback is a ViewModelAction with tag 1, while the update card's
               // outlined button uses tag 0.
               rememberedBack = new ViewModelAction(viewModel, 1);
               composer.updateRememberedValue(rememberedBack);
            }

            Function0 onBack = (Function0)rememberedBack;
            boolean selectChanged = composer.changedInstance(viewModel);
            Object rememberedSelect = composer.rememberedValue();
            if(selectChanged || rememberedSelect == empty) {
               // selectStage is exposed as a one-argument function reference over the same view
               // model.
               rememberedSelect = new MethodRef(1, viewModel, ReciteViewModel.class, "selectStage", "selectStage(I)V", 0, 0, 12);
               composer.updateRememberedValue(rememberedSelect);
            }

            Function1 onSelectStage = (Function1)(KFunction)rememberedSelect;
            // Each stage callback is keyed on both the view model and the piece, so switching
            // pieces rebuilds it.
            boolean actionChanged = composer.changedInstance(viewModel) | composer.changedInstance(piece);
            Object rememberedAction = composer.rememberedValue();
            if(actionChanged || rememberedAction == empty) {
               rememberedAction = new PieceAction(viewModel, piece, 1);
               composer.updateRememberedValue(rememberedAction);
            }

            Function1 onStageAction = (Function1)rememberedAction;
            boolean resultChanged = composer.changedInstance(viewModel) | composer.changedInstance(piece);
            Object rememberedResult = composer.rememberedValue();
            if(resultChanged || rememberedResult == empty) {
               // The result callback is keyed like the stage action and passed to PieceDetail as a
               // three-argument function.
               rememberedResult = new PieceResult(viewModel, piece, 1);
               composer.updateRememberedValue(rememberedResult);
            }

            AppScreensKt.PieceDetail(piece, progress, selectedStage, notice, onBack, onSelectStage, onStageAction, (Function3)rememberedResult, null, composer, 0, 256);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1704967304);
            // TabContent gets the whole state, the compact flag and the view model.
            AppScreensKt.TabContent((UpdateState)appState.getValue(), compact, viewModel, composer, 0);
            composer.end(false);
         }

         // The first end(true) closes the box and the second closes the row opened at the top.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
