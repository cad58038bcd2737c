/*
 * Holds the app's whole screen state in final fields and derives library totals from the pieces
 * and the progress map. copy builds a new state from an old one and candidate values, and a bit
 * mask chooses which old fields survive. The counting methods look progress up by piece id, so a
 * piece with no map entry counts as untouched. rankInfo turns the summed points into a level, the
 * next level and the share of the way there.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The whole screen state. Fields keep the constructor's order; copy replaces field i only where
 * mask bit i is clear. The pieces have no copy argument: they are read once from the library.
 */
public final class UpdateState {
    public final List<StageInfo> pieces;
    public final Map<String, PieceProgress> progressMap;
    public final int pendingSyncCount;
    public final Tab currentTab;
    public final String selectedPieceId;
    public final int selectedStage;
    public final String filter;
    public final String query;
    public final UserProfile profile;
    public final boolean signingIn;
    public final String notice;
    public final boolean sending;
    public final String feedbackStatus;
    public final String feedbackEventKey;
    public final PracticeState leaderboard;
    public final RankingPeriod period;
    public final boolean leaderboardLoading;
    public final String leaderboardMessage;
    public final UpdateStatus updateStatus;

    public UpdateState(List pieces, Map progressMap, int pendingSyncCount, Tab currentTab, String selectedPieceId, int selectedStage, String filter, String query,
            UserProfile profile, boolean signingIn, String notice, boolean sending, String feedbackStatus, String feedbackEventKey, PracticeState leaderboard,
            RankingPeriod period, boolean leaderboardLoading, String leaderboardMessage, UpdateStatus updateStatus) {
        this.pieces = pieces;
        this.progressMap = progressMap;
        this.pendingSyncCount = pendingSyncCount;
        this.currentTab = currentTab;
        this.selectedPieceId = selectedPieceId;
        this.selectedStage = selectedStage;
        this.filter = filter;
        this.query = query;
        this.profile = profile;
        this.signingIn = signingIn;
        this.notice = notice;
        this.sending = sending;
        this.feedbackStatus = feedbackStatus;
        this.feedbackEventKey = feedbackEventKey;
        this.leaderboard = leaderboard;
        this.period = period;
        this.leaderboardLoading = leaderboardLoading;
        this.leaderboardMessage = leaderboardMessage;
        this.updateStatus = updateStatus;
    }

    public static UpdateState copy(UpdateState state, Map progressMap, int pendingSyncCount, Tab currentTab, String selectedPieceId, int selectedStage, String filter,
            String query, UserProfile profile, boolean signingIn, String notice, boolean sending, String feedbackStatus, String feedbackEventKey,
            PracticeState leaderboard, RankingPeriod period, boolean leaderboardLoading, String leaderboardMessage, UpdateStatus updateStatus, int mask) {
        // Bit 0 would be pieces, which always come from the old state. Example: mask 0b110 keeps
        // the old progress map and sync count and takes every later argument as given.
        return new UpdateState(state.pieces,
                (mask & 1 << 1) != 0 ? state.progressMap : progressMap,
                (mask & 1 << 2) != 0 ? state.pendingSyncCount : pendingSyncCount,
                (mask & 1 << 3) != 0 ? state.currentTab : currentTab,
                (mask & 1 << 4) != 0 ? state.selectedPieceId : selectedPieceId,
                (mask & 1 << 5) != 0 ? state.selectedStage : selectedStage,
                (mask & 1 << 6) != 0 ? state.filter : filter,
                (mask & 1 << 7) != 0 ? state.query : query,
                (mask & 1 << 8) != 0 ? state.profile : profile,
                (mask & 1 << 9) != 0 ? state.signingIn : signingIn,
                (mask & 1 << 10) != 0 ? state.notice : notice,
                (mask & 1 << 11) != 0 ? state.sending : sending,
                (mask & 1 << 12) != 0 ? state.feedbackStatus : feedbackStatus,
                (mask & 1 << 13) != 0 ? state.feedbackEventKey : feedbackEventKey,
                (mask & 1 << 14) != 0 ? state.leaderboard : leaderboard,
                (mask & 1 << 15) != 0 ? state.period : period,
                (mask & 1 << 16) != 0 ? state.leaderboardLoading : leaderboardLoading,
                (mask & 1 << 17) != 0 ? state.leaderboardMessage : leaderboardMessage,
                (mask & 1 << 18) != 0 ? state.updateStatus : updateStatus);
    }

    /** Stages passed over all pieces, 20 points each. */
    private int points() {
        int points = 0;
        for (StageInfo piece : pieces) {
            PieceProgress progress = progressMap.get(piece.id);
            // A piece with no progress entry adds nothing; each entry adds its own percent.
            points += progress != null ? progress.percent() : 0;
        }
        return points;
    }

    /** The share of all stages passed, 0..100. */
    public int progressPercent() {
        // Integer division floors the average: percents 100 and 45 over two pieces give 72.
        return pieces.isEmpty() ? 0 : points() / pieces.size();
    }

    public int completedCount() {
        int count = 0;
        for (StageInfo piece : pieces) {
            PieceProgress progress = progressMap.get(piece.id);
            if (progress != null && progress.isComplete()) {
                count++;
            }
        }
        return count;
    }

    public int inProgressCount() {
        int count = 0;
        for (StageInfo piece : pieces) {
            PieceProgress progress = progressMap.get(piece.id);
            // A piece needs at least one finished stage to count here. Complete pieces are left to
            // completedCount, and untouched ones count in neither method.
            if (progress != null && progress.completedStage > 0 && !progress.isComplete()) {
                count++;
            }
        }
        return count;
    }

    /**
     * The rank level reached: the highest whose share of all points the user has. A level's
     * threshold is its minPercent of the library's points, rounded up.
     */
    public RankProgress rankInfo() {
        int points = points();
        // Each piece can add at most 100, so max is always a multiple of 100.
        int max = pieces.size() * 100;
        List<RankLevel> levels = RankLevel.LEVELS;
        int reached = 0;
        // Level 0 is taken without a test, and an empty library stays on it. The climb stops at
        // the first next level whose threshold is not met.
        while (max > 0 && reached + 1 < levels.size() && points >= threshold(levels.get(reached + 1), max)) {
            reached++;
        }
        if (reached + 1 == levels.size()) {
            // At the top level there is no next level and nothing left to earn, and the bar is
            // full.
            return new RankProgress(levels.get(reached), null, points, 0, 1f);
        }
        RankLevel next = levels.get(reached + 1);
        int from = threshold(levels.get(reached), max);
        int to = threshold(next, max);
        // Example with 3 pieces and levels at 25 and 50: the range runs from 75 to 150, so 120
        // points leave 30 to go and give a fraction of 0.6. Equal thresholds give 0 instead of
        // dividing by zero.
        return new RankProgress(levels.get(reached), next, points, to - points, to > from ? (points - from) / (float) (to - from) : 0f);
    }

    private static int threshold(RankLevel level, int max) {
        // Because max is a multiple of 100, the +99 never changes the result. For example, 3
        // pieces and minPercent 25 give 75, exactly minPercent times the piece count.
        return (level.minPercent * max + 99) / 100;
    }
}
