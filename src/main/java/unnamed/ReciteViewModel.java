/*
 * View model behind the recitation screens. It keeps one UpdateState in a StateStore and exposes
 * it through uiStateFlow. Each user action copies the current state with some fields replaced and,
 * where the work is slow, launches a task in the view model scope. Guards on the loading,
 * signing-in, sending and update-status fields stop a second task from starting while one of the
 * same kind is under way. The constructor needs the application's container and starts the initial
 * loading work.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;

import java.util.List;

import net.bdfz.recite.LangLangApplication;

public final class ReciteViewModel extends BaseViewModel {
    public final AppContainer container;
    public final SyncScheduler repository;
    public final UpdateChecker updateChecker;
    public final StateStore uiState;
    public final StateHolder uiStateFlow;

    public ReciteViewModel(Application application) {
        super();
        // The container must already be set on the application. A null container throws before any
        // field is assigned.
        AppContainer appContainer = ((LangLangApplication) application).container;
        if (appContainer != null) {
            this.container = appContainer;
            this.repository = this.container.repository;
            this.updateChecker = new UpdateChecker(application, this.container.apiClient);
            // The first state is seeded from the repository's current items and the stored
            // profile, with an empty practice state, the library tab, stage 1 and the filter
            // "all".
            List items = ((LibraryData) this.repository.store.state.getValue()).items;
            UserProfile profile = this.container.profileStore.loadProfile();
            EmptyList emptyList = EmptyList.INSTANCE;
            PracticeState practice = new PracticeState(emptyList, emptyList, null, null, "");
            this.uiState = Builders.stateFlow(new UpdateState(items, MapsKt.emptyMap(), 0, Tab.LIBRARY, null, 1, "all", "", profile, false, "", false, "", "", practice, RankingPeriod.DAILY, false, "", IdleStatus.INSTANCE));
            this.uiStateFlow = new StateHolder(this.uiState);
            // Two background tasks start with every instance. The profile task starts only when a
            // stored profile exists.
            Launcher.launch(ViewModelScopes.of(this), null, null, new ViewModelTask(this, null, 0), 3);
            Launcher.launch(ViewModelScopes.of(this), null, null, new ViewModelTask(this, null, 1), 3);
            UserProfile currentProfile = ((UpdateState) this.uiState.getValue()).profile;
            if (currentProfile != null) {
                Launcher.launch(ViewModelScopes.of(this), null, null, new ProfileTask(this, currentProfile, null), 3);
            }
            // This automatic check passes through the time gate in checkForUpdate.
            this.checkForUpdate(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
    }

    public final void checkForUpdate(boolean automatic) {
        if (automatic) {
            // A missing timestamp reads as 0, so the first automatic check always runs.
            long lastCheck = this.updateChecker.context.getSharedPreferences("app_update", Context.MODE_PRIVATE).getLong("last_check_ms", 0L);
            // check at most every six hours
            if (System.currentTimeMillis() - lastCheck < 21600000L) {
                return;
            }
        }
        StateStore state = this.uiState;
        // Either way, a check already in progress blocks a new one.
        if (((UpdateState) state.getValue()).updateStatus instanceof CheckingStatus) {
            return;
        }
        // CheckingStatus is stored before the task starts, so a second call made meanwhile returns
        // at the guard above.
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, 0, null, null, null, false, null, false, null, null, null, null, false, null, CheckingStatus.INSTANCE, 262143));

        Launcher.launch(ViewModelScopes.of(this), null, null, new ViewModelTask(this, null, 2), 3);
    }

    public final void navigate(Tab mode) {
        StateStore state = this.uiState;
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, mode, null, 0, null, null, null, false, "", false, null, null, null, null, false, null, null, 523239));
        // Opening the leaderboard also refreshes it, passing whether a profile is present.
        if (mode == Tab.LEADERBOARD) {
            this.refreshLeaderboard(((UpdateState) state.getValue()).profile != null);
        }
    }

    public final void refreshLeaderboard(boolean signedIn) {
        StateStore state = this.uiState;
        // A refresh that is already loading makes this call do nothing.
        if (((UpdateState) state.getValue()).leaderboardLoading) {
            return;
        }
        // The profile is read before the state changes and is handed to the task.
        UserProfile profile = ((UpdateState) state.getValue()).profile;
        // The loading flag is set and the error text cleared before the task launches.
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, 0, null, null, null, false, null, false, null, null, null, null, true, "", null, 327679));

        Launcher.launch(ViewModelScopes.of(this), null, null, new LeaderboardTask(this, profile, signedIn, null), 3);
    }

    public final void selectPiece(String pieceId) {
        StateStore state = this.uiState;
        PieceProgress pieceProgress = pieceId != null ? ((UpdateState) state.getValue()).progressMap.get(pieceId) : null;
        // The level starts one past the piece's stored level, clamped to 1..5. Stored 2 gives 3,
        // stored 5 stays 5, and an unknown or null piece gives 1.
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, pieceId, RangesKt.coerceIn((pieceProgress != null ? pieceProgress.completedStage : 0) + 1, 1, 5), null, null, null, false, "", false, null, null, null, null, false, null, null, 523215));
    }

    public final void selectStage(int stage) {
        StateStore state = this.uiState;
        // Out-of-range stages are clamped, so 0 becomes 1 and 7 becomes 5.
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, RangesKt.coerceIn(stage, 1, 5), null, null, null, false, "", false, null, null, null, null, false, null, null, 523231));
    }

    public final void setQuery(String query) {
        StateStore state = this.uiState;
        // The query is stored exactly as given, with no trimming.
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, 0, null, query, null, false, null, false, null, null, null, null, false, null, null, 524159));
    }

    public final void setFilter(String filter) {
        StateStore state = this.uiState;
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, 0, filter, null, null, false, null, false, null, null, null, null, false, null, null, 524223));
    }

    public final void selectPeriod(RankingPeriod period) {
        StateStore state = this.uiState;
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, 0, null, null, null, false, null, false, null, null, null, period, false, null, null, 491519));
    }

    /** Opens a piece from the Today card in the library, where the detail pane lives on wide screens. */
    public final void openPiece(String pieceId) {
        // navigate clears the selection, so the piece is selected after it.
        this.navigate(Tab.LIBRARY);
        this.selectPiece(pieceId);
    }

    /** Scores an answer to a stage of the piece, saves it and moves on when it passes. */
    public final void submitStage(StageInfo piece, int stage, String answer, boolean revealed) {
        // Scoring and saving happen in StageScoreUpdater; this method only launches it and returns
        // at once.
        Launcher.launch(ViewModelScopes.of(this), null, null, new StageScoreUpdater(stage, piece, answer, this, revealed, null), 3);
    }

    /** The reading stage has no answer: finishing it passes stage 1. */
    public final void completeReading(StageInfo piece) {
        this.submitStage(piece, 1, "", false);
    }

    public final void login(String username, String password) {
        StateStore state = this.uiState;
        // A sign-in already running blocks another one.
        if (((UpdateState) state.getValue()).signingIn) {
            return;
        }
        // signingIn is set before the task launches, so a second login call made meanwhile returns
        // at the guard.
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, 0, null, null, null, true, "", false, null, null, null, null, false, null, null, 522751));
        Launcher.launch(ViewModelScopes.of(this), null, null, new LoginTask(this, username, password, null), 3);
    }

    /** Forgets the session and profile; the progress stored on this device stays. */
    public final void logout() {
        // Both stores are cleared before the state shows the signed-out message.
        this.container.sessionStore.clear();
        this.container.profileStore.clear();
        StateStore state = this.uiState;
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, 0, null, null, null, false, "已退出登入。", false, null, null, null, null, false, null, null, 522495));
    }

    public final void submitFeedback(String category, String subject, String body) {
        StateStore state = this.uiState;
        // A feedback send still in progress blocks another.
        if (((UpdateState) state.getValue()).sending) {
            return;
        }
        // The sending flag and a progress text are set before the task launches.
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, 0, null, null, null, false, null, true, "正在送出…", null, null, null, false, null, null, 518143));
        Launcher.launch(ViewModelScopes.of(this), null, null, new FeedbackTask(this, category, subject, body, null), 3);
    }

    /** A new feedback dialog starts without the last result. */
    public final void clearFeedbackStatus() {
        StateStore state = this.uiState;
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, 0, null, null, null, false, null, false, "", null, null, null, false, null, null, 520191));
    }

    public final void downloadUpdate(ReleaseInfo release) {
        StateStore state = this.uiState;
        // A download already running, for any release, blocks a new one.
        if (((UpdateState) state.getValue()).updateStatus instanceof DownloadingStatus) {
            return;
        }
        // The status becomes DownloadingStatus for this release before the task starts.
        state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, 0, null, null, null, false, null, false, null, null, null, null, false, null, new DownloadingStatus(release), 262143));
        Launcher.launch(ViewModelScopes.of(this), null, null, new DownloadTask(this, release, null), 3);
    }

    /** Starts the system installer; a file that fails its check turns the status to failed. */
    public final void installUpdate(ReadyStatus ready) {
        UpdateStatus status = this.updateChecker.install(ready);
        // This compares by identity: the state changes only when install returns an object other
        // than the given ready status.
        if (status != ready) {
            StateStore state = this.uiState;
            state.updateState(null, UpdateState.copy((UpdateState) state.getValue(), null, 0, null, null, 0, null, null, null, false, null, false, null, null, null, null, false, null, status, 262143));
        }
    }
}
