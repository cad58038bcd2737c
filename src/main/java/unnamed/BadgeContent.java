/*
 * Serves two roles, chosen by which constructor ran. The two-argument form reruns RankBadge for
 * the stored rank. The form with the extra byte draws the rank number as bold text with 8 dp
 * padding. The byte's value is ignored; only the choice of constructor sets content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The rank number inside RankBadge's circle, and RankBadge's restart block.
public final class BadgeContent implements Function2 {
    public final int rank;
    public final int changedFlags;
    public final boolean content;

    public BadgeContent(int rank, int changedFlags) {
        this.rank = rank;
        this.changedFlags = changedFlags;
        this.content = false;
    }

    public BadgeContent(int rank, int changedFlags, byte content) {
        this.rank = rank;
        this.changedFlags = changedFlags;
        this.content = true;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!this.content) {
            AppScreensKt.RankBadge(this.rank, composer, this.changedFlags | 1);
            return Unit.INSTANCE;
        }
        // In the content form the flags come from the caller, not from the stored changedFlags.
        int changed = (Integer) changedArg;
        // The composer decides from these flags whether to draw or skip to the group end; when it
        // skips, the earlier output stays.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The rank is shown as plain digits, e.g. rank 3 becomes "3".
            TextComposable.text(String.valueOf(this.rank), PaddingModifiers.padding(Modifiers.empty, 8.0F), 0L, 0L, FontWeight.BOLD, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    composer, 1572912, 0, 130940);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
