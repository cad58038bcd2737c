/*
 * Draws two lines on the primary colour: the profile's display name in bold, then the rank level,
 * its title and the points from rankInfo. Both lines are read from the captured state each time
 * the block executes, and the group is skipped when the composer says it needn't run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The signed-in user's summary on the leaderboard: name, rank level and points.
public final class SummaryContent implements Function3 {
    public final int kind;
    public final UpdateState appData;

    public SummaryContent(int kind, UpdateState appData) {
        this.kind = kind;
        this.appData = appData;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            UserProfile profile = this.appData.profile;
            // rankInfo walks every piece on each call, so drawing this summary costs one pass over
            // the library.
            RankProgress rank = this.appData.rankInfo();
            long onPrimary = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).onPrimary;
            TextStyle titleStyle = ((Typography) composer.consume(Typographies.LOCAL)).titleLarge;
            // A missing profile shows a fixed placeholder instead of a name.
            TextComposable.text(profile != null ? profile.displayName : "\u672a\u767b\u5165", PaddingModifiers.sidesMasked(Modifiers.empty, 20.0F, 18.0F, 20.0F, 4.0F, 0), onPrimary, 0L, FontWeight.BOLD,
                    null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572912, 0, 131000);
            // The second line reuses the on-primary colour at 85% alpha.
            TextComposable.text("\u6bb5\u4f4d " + rank.level.rank + " \u00b7 " + rank.level.title + " \u00b7 " + rank.points + " \u6bb5\u4f4d\u503c",
                    PaddingModifiers.sidesMasked(Modifiers.empty, 20.0F, 0.0F, 20.0F, 18.0F, 0), Color.withAlpha(0.85F, onPrimary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0,
                    262136);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
