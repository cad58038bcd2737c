/*
 * Emits the items of the navigation bar or rail, one per entry of navItems, with tab marking the
 * current item. Each item gets an icon body (TextContent kind 1), a label body (LabelText) and a
 * click handler kept in remembered composer state that holds onSelect and the item's tab.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// The items of the navigation bar (1) and rail (0): one per screen, the current one selected.
public final class NavContent implements Function3 {
    public final Tab tab;
    public final Function1 onSelect;
    public final int kind;

    public NavContent(Tab tab, Function1 onSelect, int kind) {
        this.tab = tab;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Items follow the order of navItems, and each pass through the loop takes its own
        // remembered slot.
        for (Object value : AppScreensKt.navItems) {
            NavItem item = (NavItem) value;
            Object onClick = composer.rememberedValue();
            // Both checks run because of the single |; the handler is rebuilt when onSelect or
            // this item's tab ordinal changed, or when nothing is remembered yet.
            if (composer.changed(this.onSelect) | composer.changedInt(item.tab.ordinal()) || onClick == ComposerDefaults.empty) {
                onClick = new BoundAction(20, this.onSelect, item.tab);
                composer.updateRememberedValue(onClick);
            }
            ComposableLambda icon = ComposeLambdas.composableLambda(-1541931560, new TextContent(1, item), composer);
            ComposableLambda label = ComposeLambdas.composableLambda(1205413877, new LabelText(item.label, 0), composer);
            // Kind 1 uses the bar's item call and any other kind the rail's; an item counts as
            // selected when its tab is identical to tab.
            if (this.kind == 1) {
                NavigationBars.item(item.tab == this.tab, (Function0) onClick, icon, label, composer);
            } else {
                NavigationRails.item(item.tab == this.tab, (Function0) onClick, icon, label, composer);
            }
        }
        return Unit.INSTANCE;
    }
}
