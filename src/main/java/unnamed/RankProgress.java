/*
 * Carries the result of placing a user on RankLevel.LEVELS, as drawn by ProgressSummaryCard. All
 * five values are fixed at construction, and none is checked here.
 */
package unnamed;

/**
 * The rank reached: the current level, the next one (null at the top), the points earned, the
 * points still missing for the next level and the share of the way there (0..1).
 */
public final class RankProgress {
    public final RankLevel level;
    public final RankLevel next;
    public final int points;
    public final int remaining;
    public final float fraction;

    public RankProgress(RankLevel level, RankLevel next, int points, int remaining, float fraction) {
        this.level = level;
        this.next = next;
        this.points = points;
        this.remaining = remaining;
        this.fraction = fraction;
    }
}
