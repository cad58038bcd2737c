/*
 * The two constants match PracticeState's daily and total lists and self entries, and
 * LeaderboardRow receives one of them.
 */
package unnamed;

/** The leaderboard shown: today's points or all points. */
public enum RankingPeriod {
    DAILY,
    TOTAL
}
