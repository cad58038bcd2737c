/*
 * Gives the rank bar its value lazily: each call reads fraction from the held RankProgress, and
 * kind plays no part in the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// The rank bar's fraction: the way from the current level to the next.
public final class IndexedLambda implements Function0 {
    public final int kind;
    public final RankProgress rank;

    public IndexedLambda(int kind, RankProgress rank) {
        this.kind = kind;
        this.rank = rank;
    }

    @Override
    public final Object invoke() {
        return this.rank.fraction;
    }
}
