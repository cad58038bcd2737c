/*
 * Immutable value set once through the constructor; ListContent builds each row's list key from
 * rank followed by name.
 */
package unnamed;

/** One row of a leaderboard; isSelf marks the signed-in user's own row. */
public final class LeaderboardEntry {
    public final int rank;
    public final String name;
    public final int points;
    public final boolean isSelf;

    public LeaderboardEntry(int rank, String name, int points, boolean isSelf) {
        this.rank = rank;
        this.name = name;
        this.points = points;
        this.isSelf = isSelf;
    }
}
