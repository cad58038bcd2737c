/*
 * Draws one of four small composable pieces picked by kind, and each reads the same captured
 * object as a different type. Kind 13 reads a piece for the title, kind 14 a back action for the
 * button, kind 1 a navigation item for the icon, and any other kind a rank level for the avatar
 * mark. The composer check comes first, so a skipped group runs no kind at all.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// The piece bar's title (13) and back button (14), a navigation item's icon (1) and the mark on a rank avatar (0).
public final class TextContent implements Function2 {
    public final int kind;
    public final Object captured;

    public TextContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 13:
                TextComposable.text(((StageInfo) this.captured).title, null, 0L, 0L, FontWeight.BOLD, FontFamily.TITLE_FAMILY, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 3120, 122814);
                break;
            case 14:
                // Only a compact screen passes a back action; the wide layout shows no button.
                if (this.captured != null) {
                    // Each branch opens its own group key, so the composer keeps the button and
                    // the empty branch apart when captured switches between null and an action.
                    composer.startReplaceGroup(-1370381287);
                    IconButtons.iconButton((Function0) this.captured, null, false, null, null, AppLabels.backIcon, composer, 196608, 30);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1370195470);
                    composer.end(false);
                }
                break;
            case 1: {
                NavItem item = (NavItem) this.captured;
                IconComposable.icon(item.icon, null, null, 0L, composer, 48, 12);
                break;
            }
            default: {
                // The level's first character, on the framed avatar.
                String title = ((RankLevel) this.captured).title;
                // An empty title draws an empty mark, so substring never runs on it.
                TextComposable.text(title.isEmpty() ? "" : title.substring(0, 1), null, 0L, ComposeUtils.sp(24), FontWeight.BOLD, FontFamily.TITLE_FAMILY, 0L, new TextAlignment(3), 0L, 0, false, 0,
                        0, null, composer, 1575936, 0, 130930);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
