package unnamed;

public final class StageSection implements na0 {
   public final boolean expanded;
   public final ReciteViewModel viewModel;
   public final qy0 stageState;
   public final StageInfo stage;

   public StageSection(final qy0 stageState, final StageInfo stage, final ReciteViewModel viewModel, final boolean expanded) {
      this.expanded = expanded;
      this.viewModel = viewModel;
      this.stageState = stageState;
      this.stage = stage;
   }

   @Override
   public final Object e(final Object receiver, final Object composerArg, final Object changedArg) {
      b61 padding = (b61)receiver;
      fb0 composer = (fb0)composerArg;
      int changed = (Integer)changedArg;
      padding.getClass();
      // When bits 6 carry no information, this records whether padding changed: 4 if it did, 2 if
      // it did not.
      if((changed & 6) == 0) {
         changed |= composer.f(padding) ? 4 : 2;
      }

      // The receiver bits computed above are included in this test, so a change in padding forces
      // a redraw.
      if(composer.O(changed & 1, (changed & 19) != 18)) {
         r50 fillMax = es1.c;
         ew0 padded = ak1.I(fillMax, padding);
         // The row holds the tab body, shown only when not expanded, followed by a box that fills
         // the remaining space.
         qk1 rowPolicy = pk1.a(jc.a, ud1.p, composer, 0);
         long key = composer.T;
         int hash = (int)(key ^ key >>> 32);
         j81 locals = composer.l();
         ew0 materialized = l5.A(composer, padded);
         jp.c_2.getClass();
         dq factory = ip.b;
         composer.Z();
         if(composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         la setPolicy = ip.f;
         ei0.G(setPolicy, composer, rowPolicy);
         la setLocals = ip.e;
         ei0.G(setLocals, composer, locals);
         Integer hashValue = hash;
         la setHash = ip.g;
         ei0.G(setHash, composer, hashValue);
         r4 setHashHook = ip.h;
         ei0.E(composer, setHashHook);
         la setModifier = ip.d;
         ei0.G(setModifier, composer, materialized);
         boolean expanded = this.expanded;
         ReciteViewModel viewModel = this.viewModel;
         iu1 stageState = this.stageState;
         ec empty = pp.a;
         // When not expanded, the tab body is placed before the box. When expanded, an empty group
         // keeps the structure balanced.
         if(!expanded) {
            composer.W(-407859735);
            wb tab = ((UpdateState)stageState.getValue()).d;
            boolean vmChanged = composer.h(viewModel);
            Object remembered = composer.L();
            // The navigate reference is rebuilt only when the view model changes.
            if(vmChanged || remembered == empty) {
               remembered = new h(1, viewModel, ReciteViewModel.class, "navigate", "navigate(Lnet/bdfz/recite/ui/AppScreen;)V", 0, 0, 11);
               composer.g0(remembered);
            }

            AppScreensKt.TabBody(tab, (ComposeAction)(xa0)remembered, composer, 0);
            composer.p(false);
         } else {
            composer.W(-407771323);
            composer.p(false);
         }

         tu0 boxPolicy = hg.d(ud1.g, false);
         long boxKey = composer.T;
         int boxHash = (int)(boxKey ^ boxKey >>> 32);
         j81 boxLocals = composer.l();
         ew0 boxModifier = l5.A(composer, fillMax);
         composer.Z();
         if(composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         ei0.G(setPolicy, composer, boxPolicy);
         ei0.G(setLocals, composer, boxLocals);
         t41.Q(boxHash, composer, setHash, composer, setHashHook);
         ei0.G(setModifier, composer, boxModifier);
         StageInfo stage;
         // Expanded with a null stage falls through to Page, just like the collapsed case.
         if(expanded && (stage = this.stage) != null) {
            String stageId = stage.a;
            composer.W(1704210501);
            b91 saved = (b91)((UpdateState)stageState.getValue()).b.get(stageId);
            // If there is no saved entry for this stage id, a fresh b91 for that id stands in.
            b91 progress = saved == null ? new b91(stageId) : saved;
            int selectedStage = ((UpdateState)stageState.getValue()).f;
            String text = ((UpdateState)stageState.getValue()).k;
            boolean backChanged = composer.h(viewModel);
            Object rememberedBack = composer.L();
            if(backChanged || rememberedBack == empty) {
               rememberedBack = new se1(viewModel, 1);
               composer.g0(rememberedBack);
            }

            x90 onBack = (x90)rememberedBack;
            boolean selectChanged = composer.h(viewModel);
            Object rememberedSelect = composer.L();
            if(selectChanged || rememberedSelect == empty) {
               rememberedSelect = new h(1, viewModel, ReciteViewModel.class, "selectStage", "selectStage(I)V", 0, 0, 12);
               composer.g0(rememberedSelect);
            }

            ComposeAction onSelectStage = (ComposeAction)(xa0)rememberedSelect;
            // Each stage callback is keyed on both the view model and the stage, so switching
            // stages rebuilds it.
            boolean firstChanged = composer.h(viewModel) | composer.h(stage);
            Object rememberedFirst = composer.L();
            if(firstChanged || rememberedFirst == empty) {
               rememberedFirst = new df1(viewModel, stage, 1);
               composer.g0(rememberedFirst);
            }

            ComposeAction stageAction = (ComposeAction)rememberedFirst;
            boolean secondChanged = composer.h(viewModel) | composer.h(stage);
            Object rememberedSecond = composer.L();
            if(secondChanged || rememberedSecond == empty) {
               rememberedSecond = new gf1(viewModel, stage, 1);
               composer.g0(rememberedSecond);
            }

            AppScreensKt.StagePage(stage, progress, selectedStage, text, onBack, onSelectStage, stageAction, (na0)rememberedSecond, null, composer, 0, 256);
            composer.p(false);
         } else {
            composer.W(1704967304);
            AppScreensKt.Page((UpdateState)stageState.getValue(), expanded, viewModel, composer, 0);
            composer.p(false);
         }

         // The first p(true) closes the box and the second closes the row opened at the top.
         composer.p(true);
         composer.p(true);
      } else {
         composer.R();
      }

      return j62.a;
   }
}
