package unnamed;

import java.util.List;

/**
 * Leaderboard data for both periods: the daily and the total list, with the own entry of each
 * (null when signed out or not ranked), and when the server computed them.
 */
public final class PracticeState {
    public final List dailyEntries;
    public final List otherEntries;
    public final LeaderboardEntry dailySelf;
    public final LeaderboardEntry otherSelf;
    public final String updatedAt;

    public PracticeState(List dailyEntries, List otherEntries, LeaderboardEntry dailySelf, LeaderboardEntry otherSelf, String updatedAt) {
        this.dailyEntries = dailyEntries;
        this.otherEntries = otherEntries;
        this.dailySelf = dailySelf;
        this.otherSelf = otherSelf;
        this.updatedAt = updatedAt;
    }
}
