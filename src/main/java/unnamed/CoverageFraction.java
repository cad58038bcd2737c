/*
 * Divides reached by the piece count as a float. The max with 1 prevents division by zero: 3 of 12
 * pieces gives 0.25, and 0 with no pieces gives 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// The share of pieces that reached a stage.
public final class CoverageFraction implements Function0 {
    public final int reached;
    public final UpdateState appData;

    public CoverageFraction(int reached, UpdateState appData) {
        this.reached = reached;
        this.appData = appData;
    }

    @Override
    public final Object invoke() {
        return this.reached / (float) Math.max(1, this.appData.pieces.size());
    }
}
