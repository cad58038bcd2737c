/*
 * Serves four composable blocks that all read the same captured state, chosen by kind. Kinds 0 and
 * 4 re-invoke a screen composable with the captured flags plus bit 0 and ignore the changed
 * argument. The other kinds check the composer first and then draw the sync chip's text or icon
 * from the pending sync count.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of ProfileCard (0) and ProgressScreen (4); the sync chip's label (2) and icon
 * (3) under the profile card.
 */
public final class StateBound implements Function2 {
    public final UpdateState appData;
    public final int changedFlags;
    public final int kind;

    public StateBound(UpdateState appData, int changedFlags, int kind) {
        this.appData = appData;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    public StateBound(int kind, UpdateState appData) {
        // The short form starts with no changed flags, and only the restart kinds read those
        // flags.
        this(appData, 0, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int pending = this.appData.pendingSyncCount;
        switch (this.kind) {
            case 0:
                AppScreensKt.ProfileCard(this.appData, composer, this.changedFlags | 1);
                break;
            case 4:
                AppScreensKt.ProgressScreen(this.appData, composer, this.changedFlags | 1);
                break;
            default: {
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else if (this.kind == 2) {
                    // A count above zero shows the number with its suffix; zero or less shows the
                    // fixed synced text.
                    TextComposable.text(pending > 0 ? pending + " \u9805\u9032\u5ea6\u5f85\u540c\u6b65" : "\u9032\u5ea6\u5df2\u540c\u6b65", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    // Uses the same count test as the label: the refresh icon while anything is
                    // pending, the check icon otherwise.
                    IconComposable.icon(pending > 0 ? RefreshIcons.refresh() : Helpers.checkIcon(), null, SizeModifiers.size(Modifiers.empty, 18.0F), 0L, composer, 432, 8);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
