/*
 * Keeps the arguments of one PeriodHeader call so it can be composed again. invoke ignores its own
 * changed argument and passes the stored flags with the lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of PeriodHeader.
public final class PeriodRestart implements Function2 {
    public final RankingPeriod period;
    public final int changedFlags;

    public PeriodRestart(RankingPeriod period, int changedFlags) {
        this.period = period;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppScreensKt.PeriodHeader(this.period, (Composer) composer, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
}
