/*
 * Bundles one leaderboard answer so the screen can switch between RankingPeriod values without
 * another request. Both lists, both own entries and the timestamp are fixed at construction.
 */
package unnamed;

import java.util.List;

/**
 * Leaderboard data for both periods: the daily and the total list, with the own entry of each
 * (null when signed out or not ranked), and when the server computed them.
 */
public final class PracticeState {
    public final List dailyEntries;
    public final List totalEntries;
    public final LeaderboardEntry dailySelf;
    public final LeaderboardEntry totalSelf;
    public final String updatedAt;

    public PracticeState(List dailyEntries, List totalEntries, LeaderboardEntry dailySelf, LeaderboardEntry totalSelf, String updatedAt) {
        this.dailyEntries = dailyEntries;
        this.totalEntries = totalEntries;
        this.dailySelf = dailySelf;
        this.totalSelf = totalSelf;
        this.updatedAt = updatedAt;
    }
}
