package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * One class serves five composable bodies. The index picks the body, and the three Object fields
 * are cast to different types in each case, so the constructor arguments must match the casts of
 * the chosen index.
 */
public final class ScreenContent implements na0 {
   // Selects which composable body this lambda renders; the three slots hold different values per index.
   public final int index;
   public final Object vm;
   public final Object state;
   public final Object onAction;

   /**
    * Fixes the index at 1, so the arguments line up with the casts in case 1: state, view model,
    * action.
    */
   public ScreenContent(final UpdateState state, final ReciteViewModel vm, final ComposeAction onAction) {
      this.index = 1;
      this.state = state;
      this.vm = vm;
      this.onAction = onAction;
   }

   @Override
   public final Object e(final Object receiver, final Object composerArg, final Object changedArg) {
      ec arrangement = jc.c;
      bw0 modifier = bw0.a;
      ec empty = pp.a;
      j62 unit = j62.a;
      Object onAction = this.onAction;
      Object state = this.state;
      Object vm = this.vm;
      boolean flag = false;
      switch (this.index) {
         case 0: {
            ReciteViewModel viewModel = (ReciteViewModel) vm;
            UpdateState uiState = (UpdateState) state;
            vp0 item = (vp0) onAction;
            yn0 scope = (yn0) receiver;
            fb0 composer = (fb0) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // When this returns false, the else branch calls composer.R() and emits nothing new
            // for this pass.
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               r50 fill = es1.a;
               ef alignment = ud1.q;
               qk1 rowPolicy = pk1.a(new hc(8.0F, new c(1)), alignment, composer, 54);
               long key = composer.T;
               // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example,
               // 0x0000000100000002 gives 3.
               int hash = (int) (key ^ key >>> 32);
               j81 locals = composer.l();
               ew0 materialized = l5.A(composer, fill);
               jp.c_2.getClass();
               dq factory = ip.b;
               composer.Z();
               // While S is set, a new node is built from the factory. Otherwise the existing node
               // is reused via j0().
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.j0();
               }
               // Sets the policy, locals, hash and modifier on the node just opened, in that
               // order. The same sequence repeats for every node in this file.
               ei0.G(ip.f, composer, rowPolicy);
               ei0.G(ip.e, composer, locals);
               Integer hashValue = hash;
               ei0.G(ip.g, composer, hashValue);
               ei0.E(composer, ip.h);
               ei0.G(ip.d, composer, materialized);
               gh0.d(new un0(1.0F, true), 0.0F, lu0.A(-662434144, new ye1(3, item, viewModel), composer), composer, 384);
               // The non-short-circuit | makes both checks run on every pass, even when the first
               // one already reports a change.
               boolean changedAny = composer.h(viewModel) | composer.h(uiState);
               Object remembered = composer.L();
               // The click lambda is rebuilt only when an input changed or the slot still holds
               // the empty marker. Otherwise the cached one is reused.
               if (changedAny || remembered == empty) {
                  remembered = new d9(21, viewModel, uiState);
                  composer.g0(remembered);
               }
               x90 onClick = (x90) remembered;
               // The button is disabled while uiState.q is true.
               boolean enabled = !uiState.q;
               io icon = zf.o;
               g52.d(onClick, null, enabled, null, null, icon, composer, 1572864, 58);
               // Closes the node opened by Z() above. Every Z() must be matched by one p(true).
               composer.p(true);
            } else {
               composer.R();
            }
            return unit;
         }
         case 1: {
            UpdateState uiState = (UpdateState) state;
            ReciteViewModel viewModel = (ReciteViewModel) vm;
            ComposeAction action = (ComposeAction) onAction;
            ContentScope scope = (ContentScope) receiver;
            fb0 composer = (fb0) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Case 1 nests three nodes: the padded column, a row, and a weighted text column.
               // Line 182 closes the text column, 183 closes the row and 261 closes the outer
               // column.
               ew0 padded = ak1.J(modifier, 20.0F);
               hc spacing = new hc(14.0F, new c(1));
               df start = ud1.r;
               zm columnPolicy = xm.a(spacing, start, composer, 6);
               long key = composer.T;
               int hash = (int) (key ^ key >>> 32);
               j81 locals = composer.l();
               ew0 materialized = l5.A(composer, padded);
               jp.c_2.getClass();
               dq factory = ip.b;
               composer.Z();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.j0();
               }
               la setPolicy = ip.f;
               ei0.G(setPolicy, composer, columnPolicy);
               la setLocals = ip.e;
               ei0.G(setLocals, composer, locals);
               Integer hashValue = hash;
               la setHash = ip.g;
               ei0.G(setHash, composer, hashValue);
               r4 setHashHook = ip.h;
               ei0.E(composer, setHashHook);
               la setModifier = ip.d;
               ei0.G(setModifier, composer, materialized);
               ef center = ud1.q;
               qk1 rowPolicy = pk1.a(new hc(12.0F, new c(1)), center, composer, 54);
               long rowKey = composer.T;
               int rowHash = (int) (rowKey ^ rowKey >>> 32);
               j81 rowLocals = composer.l();
               ew0 rowModifier = l5.A(composer, modifier);
               composer.Z();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.j0();
               }
               ei0.G(setPolicy, composer, rowPolicy);
               ei0.G(setLocals, composer, rowLocals);
               t41.Q(rowHash, composer, setHash, composer, setHashHook);
               ei0.G(setModifier, composer, rowModifier);
               su1 colorSchemeLocal = pm.a;
               long iconColor = ((nm) composer.j(colorSchemeLocal)).a;
               lw1.a(null, ik1.a, iconColor, 0L, 0.0F, 0.0F, null, zf.D, composer, 12582912, 121);
               un0 weight = new un0(1.0F, true);
               zm textPolicy = xm.a(arrangement, start, composer, 0);
               long textKey = composer.T;
               int textHash = (int) (textKey ^ textKey >>> 32);
               j81 textLocals = composer.l();
               ew0 textModifier = l5.A(composer, weight);
               composer.Z();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.j0();
               }
               ei0.G(setPolicy, composer, textPolicy);
               ei0.G(setLocals, composer, textLocals);
               t41.Q(textHash, composer, setHash, composer, setHashHook);
               ei0.G(setModifier, composer, textModifier);
               su1 typographyLocal = y52.a;
               c22 titleStyle = ((w52) composer.j(typographyLocal)).h;
               l12.b("App \u66f4\u65b0", null, 0L, 0L, d90.k, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                     1572870, 0, 131006);
               c72 status = uiState.s;
               a72 idle = a72.a;
               // Each status subtype maps to one line of text. The variants that carry data take
               // part of their text from the status object.
               boolean isIdle = mk0.g(status, idle);
               x62 upToDate = x62.a;
               w62 checking = w62.a;
               String statusText;
               if (isIdle) {
                  statusText = "\u5c1a\u672a\u6aa2\u67e5";
               } else if (mk0.g(status, checking)) {
                  statusText = "\u6b63\u5728\u6aa2\u67e5\u66f4\u65b0";
               } else if (mk0.g(status, upToDate)) {
                  statusText = "\u76ee\u524d\u662f\u6700\u65b0\u7248\u672c";
               } else if (status instanceof v62) {
                  statusText = "\u767c\u73fe ".concat(((v62) status).a.a);
               } else if (status instanceof y62) {
                  statusText = "\u6b63\u5728\u4e0b\u8f09 ".concat(((y62) status).a.a);
               } else if (status instanceof b72) {
                  statusText = ((b72) status).a.a.concat(" \u53ef\u4ee5\u5b89\u88dd");
               } else {
                  // A status outside the handled subtypes takes the c.q() path and returns null
                  // instead of unit.
                  if (!(status instanceof z62)) {
                     c.q();
                     return null;
                  }
                  statusText = "\u6aa2\u67e5\u5931\u6557";
               }
               c22 bodyStyle = ((w52) composer.j(typographyLocal)).l;
               l12.b(statusText, null, ((nm) composer.j(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                     0, bodyStyle, composer, 0, 0, 131066);
               composer.p(true);
               composer.p(true);
               // Idle and up-to-date statuses show nothing here, but they still open and close an
               // empty group at 219. This keeps the group structure the same on every branch.
               if (!mk0.g(status, idle) && !mk0.g(status, upToDate)) {
                  if (mk0.g(status, checking)) {
                     // Each branch opens a group under its own fixed key and closes it with
                     // p(false) before leaving. Keep these pairs matched when adding branches.
                     composer.W(-427535626);
                     gd1.c(es1.a, 0L, 0L, 0, 0.0F, composer, 6);
                     composer.p(false);
                  } else if (status instanceof v62) {
                     composer.W(-368595597);
                     // Every element from this iterator becomes its own bullet-prefixed text line.
                     Iterator iterator = bm.m0(((v62) status).a.g, 3).iterator();
                     while (iterator.hasNext()) {
                        l12.b("\u2022 " + (String) iterator.next(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                              0, ((w52) composer.j(y52.a)).k, composer, 0, 0, 131070);
                     }
                     composer.p(false);
                  } else if (status instanceof y62) {
                     composer.W(-368372924);
                     gd1.c(es1.a, 0L, 0L, 0, 0.0F, composer, 6);
                     composer.p(false);
                  } else if (status instanceof b72) {
                     composer.W(-427520596);
                     l12.b("\u4e0b\u8f09\u8207\u6821\u9a57\u5df2\u5b8c\u6210\u3002", null, 0L, 0L, null, null, 0L, null,
                           0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                     composer.p(false);
                  } else {
                     if (!(status instanceof z62)) {
                        // The group is closed before bailing out, so the composer is not left with
                        // an open group.
                        composer.W(-427540506);
                        composer.p(false);
                        c.q();
                        return null;
                     }
                     composer.W(-427518696);
                     l12.b(((z62) status).a, null, ((nm) composer.j(colorSchemeLocal)).w, 0L, null, null, 0L, null, 0L,
                           0, false, 0, 0, null, composer, 0, 0, 262138);
                     composer.p(false);
                  }
               } else {
                  composer.W(-427537121);
                  composer.p(false);
               }
               // The action button depends on the status. v62 and b72 each get their own button,
               // checking and y62 get none, and all other statuses get the qj.g button with the
               // se1 lambda.
               if (status instanceof v62) {
                  composer.W(-367993887);
                  boolean changedAny = composer.h(viewModel) | composer.h(status);
                  Object remembered = composer.L();
                  if (changedAny || remembered == empty) {
                     remembered = new d9(19, viewModel, status);
                     composer.g0(remembered);
                  }
                  qj.a((x90) remembered, es1.b(es1.a, 50.0F), false, null, null, null, null, null,
                        lu0.A(-811659460, new zi(4, status), composer), composer, 805306416, 508);
                  composer.p(false);
               } else if (status instanceof b72) {
                  composer.W(-367508706);
                  // Here the action is checked with f() while the status uses h(), unlike the
                  // view-model branch above.
                  boolean changedAny = composer.f(action) | composer.h(status);
                  Object remembered = composer.L();
                  if (changedAny || remembered == empty) {
                     remembered = new d9(20, action, status);
                     composer.g0(remembered);
                  }
                  qj.a((x90) remembered, es1.b(es1.a, 50.0F), false, null, null, null, null, null, zf.E, composer,
                        805306416, 508);
                  composer.p(false);
               } else if (!mk0.g(status, checking) && !(status instanceof y62)) {
                  // Two groups are opened here, and both are closed at 255 and 256.
                  composer.W(-367106078);
                  composer.W(-367049937);
                  boolean vmChanged = composer.h(viewModel);
                  Object remembered = composer.L();
                  if (vmChanged || remembered == empty) {
                     remembered = new se1(viewModel, 0);
                     composer.g0(remembered);
                  }
                  qj.g((x90) remembered, es1.b(es1.a, 50.0F), false, null, null, null, null,
                        lu0.A(619816566, new oe1(4, uiState), composer), composer, 805306416, 508);
                  composer.p(false);
                  composer.p(false);
               } else {
                  composer.W(-427485633);
                  composer.p(false);
               }
               composer.p(true);
            } else {
               composer.R();
            }
            return unit;
         }
         case 2: {
            StageInfo stage = (StageInfo) vm;
            String stageId = stage.a;
            UpdateState uiState = (UpdateState) state;
            ComposeAction action = (ComposeAction) onAction;
            ContentScope scope = (ContentScope) receiver;
            fb0 composer = (fb0) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               ew0 padded = ak1.J(modifier, 24.0F);
               zm columnPolicy = xm.a(new hc(14.0F, new c(1)), ud1.r, composer, 6);
               long key = composer.T;
               int hash = (int) (key ^ key >>> 32);
               j81 locals = composer.l();
               ew0 materialized = l5.A(composer, padded);
               jp.c_2.getClass();
               dq factory = ip.b;
               composer.Z();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.j0();
               }
               ei0.G(ip.f, composer, columnPolicy);
               ei0.G(ip.e, composer, locals);
               Integer hashValue = hash;
               ei0.G(ip.g, composer, hashValue);
               ei0.E(composer, ip.h);
               ei0.G(ip.d, composer, materialized);
               String title = stage.b;
               String displayTitle = gv1.P(title, "\u00b7", "\n");
               su1 colorSchemeLocal = pm.a;
               long titleColor = ((nm) composer.j(colorSchemeLocal)).b;
               // Longer titles get a smaller font size.
               long fontSize = title.length() > 18 ? ei0.w(21)
                     : zu1.S(title, "\u00b7", false) ? ei0.w(26) : title.length() > 12 ? ei0.w(22) : ei0.w(28);
               // The font size is chosen from the raw title. For example, a 20-character title
               // gets 21, a 15-character title containing "·" gets 26, the same title without it
               // gets 22, and a 10-character title without it gets 28. Line height is 34 in every
               // case.
               long lineHeight = ei0.w(34);
               d90 fontWeight = d90.l;
               mb0 fontFamily = bx1.c;
               l12.b(displayTitle, null, titleColor, fontSize, fontWeight, fontFamily, 0L, null, lineHeight, 2, false, 2,
                     0, null, composer, 1572864, 25008, 239402);
               l12.b(stage.e + " \u00b7 " + stage.d, null, im.b(0.72F, ((nm) composer.j(colorSchemeLocal)).b), 0L,
                     null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               // If there is no saved entry for this stage id, a fresh b91 for that id stands in.
               b91 progress = (b91) uiState.b.get(stageId);
               if (progress == null) {
                  progress = new b91(stageId);
               }
               int percent = progress.c();
               // The displayed next stage is capped at 5. For example, b=3 shows 4, b=4 shows 5,
               // and b=5 still shows 5.
               int nextStage = progress.b + 1;
               l12.b(t41.K(percent, nextStage > 5 ? 5 : nextStage, "\u76ee\u524d ", "% \u00b7 \u4e0b\u4e00\u968e "),
                     null, ((nm) composer.j(colorSchemeLocal)).b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                     composer, 0, 0, 262138);
               boolean progressChanged = composer.f(progress);
               Object rememberedProgress = composer.L();
               if (progressChanged || rememberedProgress == empty) {
                  rememberedProgress = new qe1(progress, 0);
                  composer.g0(rememberedProgress);
               }
               x90 progressValue = (x90) rememberedProgress;
               r50 fill = es1.a;
               gd1.b(progressValue, es1.b(fill, 8.0F), ((nm) composer.j(colorSchemeLocal)).j,
                     im.b(0.18F, ((nm) composer.j(colorSchemeLocal)).b), 0, 0.0F, null, composer, 48, 112);
               boolean changedAny = composer.f(action) | composer.h(stage);
               Object rememberedClick = composer.L();
               if (changedAny || rememberedClick == empty) {
                  rememberedClick = new d9(18, action, stage);
                  composer.g0(rememberedClick);
               }
               x90 onClick = (x90) rememberedClick;
               d61 buttonDefaults = vh.a;
               long containerColor = ((nm) composer.j(colorSchemeLocal)).b;
               long contentColor = ((nm) composer.j(colorSchemeLocal)).a;
               long unspecified = im.g;
               uh defaultColors = vh.a((nm) composer.j(colorSchemeLocal));
               // 16L marks an unspecified color; fall back to the defaults then.
               long container = containerColor == 16L ? defaultColors.a : containerColor;
               long content = contentColor == 16L ? defaultColors.b : contentColor;
               // This uses the same fallback as the two lines above, with the test written the
               // other way round.
               long disabledContainer = unspecified != 16L ? unspecified : defaultColors.c;
               long disabledContent = unspecified == 16L ? defaultColors.d : unspecified;
               qj.a(onClick, fill, false, null, new uh(container, content, disabledContainer, disabledContent), null,
                     null, null, zf.n, composer, 805306416, 492);
               composer.p(true);
            } else {
               composer.R();
            }
            return unit;
         }
         case 3: {
            Iterable options = (List) vm;
            String selected = (String) state;
            ComposeAction action = (ComposeAction) onAction;
            i70 scope = (i70) receiver;
            fb0 composer = (fb0) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // flag is never reassigned, so this condition is the same as the one used in the other
            // cases.
            if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : flag)) {
               // Each option emits one selectable item. The option is marked selected when its key
               // matches the selected value.
               for (i61 option : (Iterable<i61>) options) {
                  String optionKey = (String) option.f;
                  String optionLabel = (String) option.g;
                  boolean isSelected = mk0.g(selected, optionKey);
                  // The click lambda is cached per option key, so each item keeps its own
                  // callback.
                  boolean changedAny = composer.f(action) | composer.f(optionKey);
                  Object remembered = composer.L();
                  if (changedAny || remembered == empty) {
                     remembered = new cf1(action, optionKey, 1);
                     composer.g0(remembered);
                  }
                  dl.e(isSelected, (x90) remembered, lu0.A(-1842618394, new ef1(optionLabel, 1), composer), null, false,
                        null, null, null, null, composer, 384);
               }
            } else {
               composer.R();
            }
            return unit;
         }
         default: {
            // This branch handles every index other than 0–3 and expects all three fields to be
            // Strings.
            String label = (String) vm;
            String value = (String) state;
            String detail = (String) onAction;
            ContentScope scope = (ContentScope) receiver;
            fb0 composer = (fb0) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               ew0 padded = ak1.J(modifier, 18.0F);
               zm columnPolicy = xm.a(arrangement, ud1.r, composer, 0);
               long key = composer.T;
               int hash = (int) (key ^ key >>> 32);
               j81 locals = composer.l();
               ew0 materialized = l5.A(composer, padded);
               jp.c_2.getClass();
               dq factory = ip.b;
               composer.Z();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.j0();
               }
               ei0.G(ip.f, composer, columnPolicy);
               ei0.G(ip.e, composer, locals);
               Integer hashValue = hash;
               ei0.G(ip.g, composer, hashValue);
               ei0.E(composer, ip.h);
               ei0.G(ip.d, composer, materialized);
               long labelColor = ((nm) composer.j(pm.a)).s;
               l12.b(label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               su1 typographyLocal = y52.a;
               c22 valueStyle = ((w52) composer.j(typographyLocal)).e;
               d90 fontWeight = d90.l;
               l12.b(value, null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864,
                     0, 131006);
               l12.b(detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     ((w52) composer.j(typographyLocal)).l, composer, 0, 0, 131070);
               composer.p(true);
            } else {
               composer.R();
            }
            return unit;
         }
      }
   }

   /**
    * Any index other than 0–3 falls to the default body. The casts run only when e() is called, so
    * a type mismatch shows up at render time rather than here.
    */
   public ScreenContent(final Object vm, final Object state, final Object onAction, final int index) {
      this.index = index;
      this.vm = vm;
      this.state = state;
      this.onAction = onAction;
   }
}
