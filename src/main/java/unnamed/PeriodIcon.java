/*
 * Draws the 18-size icon of one leaderboard segment, choosing the vector by whether period is
 * DAILY. When shouldExecute declines, the group is skipped instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The icon of a leaderboard segment: the calendar for today, the bars for the total.
public final class PeriodIcon implements Function2 {
    public final RankingPeriod period;

    public PeriodIcon(RankingPeriod period) {
        this.period = period;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Any period other than DAILY gets the leaderboard bars.
            ImageVector icon = this.period == RankingPeriod.DAILY ? TodayIcons.today : LeaderboardIcons.leaderboard;
            IconComposable.icon(icon, null, SizeModifiers.size(Modifiers.empty, 18.0F), 0L, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
