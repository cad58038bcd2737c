package unnamed;

import kotlin.text.StringsKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Scrollable form column holding a flow row of items, title and subtitle fields, and an error line
 * for a non-blank body.
 */
public final class ContentSection implements Function2 {
    public final String title;
    public final Function1 onTitleClick;
    public final String subtitle;
    public final Function1 onSubtitleClick;
    public final String body;
    public final List items;
    public final String footer;
    public final Function1 onFooterClick;

    public ContentSection(String title, Function1 onTitleClick, String subtitle, Function1 onSubtitleClick, String body, List items, String footer, Function1 onFooterClick) {
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.subtitle = subtitle;
        this.onSubtitleClick = onSubtitleClick;
        this.body = body;
        this.items = items;
        this.footer = footer;
        this.onFooterClick = onFooterClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Runs unless bit 0 is clear and the low two bits equal 2. Otherwise it skips to the group
        // end and keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier scrollModifier = Effects.verticalScroll(Modifiers.empty, Effects.rememberScroll(composer));
            // Children are spaced 12 apart in a vertically scrolling column.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlign(1)), Alignments.horizontalStart, composer, 6);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int as high half XOR low half.
            int key = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(NodeOps.setLocalMap, composer, locals);
            Integer keyValue = key;
            Updaters.set(NodeOps.setKeyHash, composer, keyValue);
            Updaters.applyKeyHash(composer, NodeOps.keyHashHook);
            Updaters.set(NodeOps.setModifier, composer, materialized);
            // The flow row receives the items, footer and footer click; its lambda is remembered
            // under a fixed key.
            ComposableLambdas.flowRow(null, new SpacedArrangement(8.0F, new SpacingAlign(1)), new SpacedArrangement(4.0F, new SpacingAlign(1)), null, 0, 0,
                    ComposeLambdas.composableLambda(-1849883360, new ScreenContent(this.items, this.footer, this.onFooterClick, 3), composer), composer, 1573296);
            Function1 composeAction = this.onTitleClick;
            // Each text-change wrapper is rebuilt only when its callback changes, so the field
            // keeps a stable handler.
            boolean f = composer.changed(composeAction);
            Object titleRemembered = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (f || titleRemembered == empty) {
                titleRemembered = new TextChangeAction(composeAction, 1);
                composer.updateRememberedValue(titleRemembered);
            }
            Function1 composeAction2 = (Function1) titleRemembered;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            ComposableLambda titleLabel = AppLabels.TITLE_LABEL;
            RoundedShape titleShape = Shapes.rounded(16.0F);
            UiFactory.textField(this.title, composeAction2, fillWidth, false, null, titleLabel, null, null, null, null, null, true, 0, 0, titleShape, null, composer, 1573248,
                    12582912, 6160312);
            RoundedShape subtitleShape = Shapes.rounded(16.0F);
            Function1 composeAction3 = this.onSubtitleClick;
            boolean f2 = composer.changed(composeAction3);
            Object subtitleRemembered = composer.rememberedValue();
            if (f2 || subtitleRemembered == empty) {
                subtitleRemembered = new TextChangeAction(composeAction3, 2);
                composer.updateRememberedValue(subtitleRemembered);
            }
            Function1 composeAction4 = (Function1) subtitleRemembered;
            ComposableLambda subtitleLabel = AppLabels.SUBTITLE_LABEL;
            UiFactory.textField(this.subtitle, composeAction4, fillWidth, false, null, subtitleLabel, null, null, null, null, null, false, 7, 4, subtitleShape, null, composer, 1573248,
                    905969664, 5504952);
            String str = this.body;
            // A blank body still opens and closes an empty replace group, so both branches leave
            // the same group structure.
            if (!StringsKt.isBlank(str)) {
                composer.startReplaceGroup(305318879);
                TextComposable.text(str, null, ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(Typographies.LOCAL)).bodySmall, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(305541831);
                composer.end(false);
            }
            // Closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
