/*
 * Coroutine bodies launched by ReciteViewModel. Each is a ViewModelJob subclass whose work() reads
 * uiState, calls the repository, update checker or API client, and writes back a copy of
 * UpdateState. ViewModelJob is a hand-built suspend lambda: invoke makes a fresh instance through
 * create and calls invokeSuspend, which starts work once and returns COROUTINE_SUSPENDED while it
 * is suspended. Server failures arrive as ApiException and become message fields in the state; no
 * other exception type is caught here.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

// The jobs ReciteViewModel launches. Server calls block, so they run on the IO dispatcher; the state is written
// back on the view model's (main) dispatcher.

/** Label 0 starts [work] with the lambda as its continuation; label 1 is its end. */
abstract class ViewModelJob(completion: Continuation<Any?>?) :
    SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Stays 0 until the first invokeSuspend. It is set to 1 before work starts, so when work later
     * resumes this continuation the call only returns Unit and never starts work a second time.
     */
    @JvmField
    var label = 0

    /**
     * Each invoke builds a new instance through create so label starts at 0, then runs it at once
     * with Unit; the subclasses' create ignores value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>, value) as ViewModelJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // result is what work resumes this continuation with; it is checked before label decides
        // whether work still has to start.
        ResultChecks.throwOnFailure(result)
        if (label == 0) {
            label = 1
            // Runs work with this object as its continuation; if work finishes without suspending,
            // its outcome is dropped and Unit returned.
            val outcome = (this::work).startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }

    protected abstract suspend fun work()
}

/** Kind 0 follows the stored progress, kind 1 the count of uploads waiting, kind 2 checks for an update. */
class ViewModelTask(
    @JvmField val viewModel: ReciteViewModel,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : ViewModelJob(completion) {

    /**
     * kind is copied so the new instance keeps the same stream or check.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ViewModelTask(viewModel, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun work() {
        val state = viewModel.uiState
        when (kind) {
            // collect returns only when the flow completes, so kinds 0 and 1 keep running for as
            // long as their flows emit; each emitted map goes into a new copy of the state.
            0 -> (viewModel.repository.progressFlow as Flow<Map<String, PieceProgress>>).collect { map ->
                state.updateState(null, UpdateState.copy(state.value as UpdateState, map, 0, null, null, 0, null, null, null, false, null, false, null, null, null, null, false, null, null, 524285))
            }
            // The cast assumes descriptor emits Int counts; each count is written into a new copy
            // of the state.
            1 -> (viewModel.repository.descriptor as Flow<Int>).collect { count ->
                state.updateState(null, UpdateState.copy(state.value as UpdateState, null, count, null, null, 0, null, null, null, false, null, false, null, null, null, null, false, null, null, 524283))
            }
            else -> {
                // No try here: in the tests an unreachable server comes back from check as a
                // FailedStatus value, not as an exception.
                val status = withContext(Dispatchers.IO) { viewModel.updateChecker.check() }
                // state.value is read after the IO call returns, so changes other tasks made in
                // the meantime are the base of this copy.
                state.updateState(null, UpdateState.copy(state.value as UpdateState, null, 0, null, null, 0, null, null, null, false, null, false, null, null, null, null, false, null, status, 262143))
            }
        }
    }
}

/** Loads both leaderboards, with the own entries when signed in; loading ends on success and failure alike. */
class LeaderboardTask(
    @JvmField val viewModel: ReciteViewModel,
    @JvmField val profile: UserProfile?,
    @JvmField val signedIn: Boolean,
    completion: Continuation<Any?>?
) : ViewModelJob(completion) {

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        LeaderboardTask(viewModel, profile, signedIn, completion)

    override suspend fun work() {
        val container = viewModel.container
        // A session is looked up only when signedIn is true and a profile is known; otherwise the
        // board is fetched with null, which the server answers without own entries.
        val session = if (signedIn && profile != null) container.sessionStore.currentSession() else null
        val state = viewModel.uiState
        try {
            val board = withContext(Dispatchers.IO) { container.apiClient.fetchLeaderboard(session) }
            // Success puts an empty string in the same argument slot where the failure branch puts
            // its message.
            state.updateState(null, UpdateState.copy(state.value as UpdateState, null, 0, null, null, 0, null, null, null, false, null, false, null, null, board, null, false, "", null, 311295))
        } catch (e: ApiException) {
            state.updateState(null, UpdateState.copy(state.value as UpdateState, null, 0, null, null, 0, null, null, null, false, null, false, null, null, null, null, false, "榜單載入失敗：" + e.reason() + "。", null, 327679))
        }
    }
}

/**
 * Checks the stored profile against the server: a fresh profile replaces it, a refused session
 * signs out; without an answer the stored one stays. Progress saved while signed out is queued.
 */
class ProfileTask(
    @JvmField val viewModel: ReciteViewModel,
    @JvmField val profile: UserProfile,
    completion: Continuation<Any?>?
) : ViewModelJob(completion) {

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ProfileTask(viewModel, profile, completion)

    override suspend fun work() {
        val container = viewModel.container
        val state = viewModel.uiState
        val session = container.sessionStore.currentSession()
        try {
            // A missing session is turned into a 401 so that it takes the same sign-out path as a
            // session the server refuses.
            if (session == null) throw ApiException(401, "no session", null)
            val fresh = withContext(Dispatchers.IO) { container.apiClient.fetchProfile(session) }
            // The profile is saved before the state shows it, and enqueueProgressSync runs only
            // after both, so no sync is queued when the fetch fails.
            container.profileStore.save(fresh)
            state.updateState(null, UpdateState.copy(state.value as UpdateState, null, 0, null, null, 0, null, null, fresh, false, null, false, null, null, null, null, false, null, null, 524031))
            viewModel.repository.enqueueProgressSync()
        } catch (e: ApiException) {
            // Only 401 and 403 sign out. Any other code, such as 0 for an unreachable server,
            // leaves the stores and the state untouched.
            if (e.statusCode == 401 || e.statusCode == 403) {
                // Both stores are cleared before the state is updated.
                container.sessionStore.clear()
                container.profileStore.clear()
                state.updateState(null, UpdateState.copy(state.value as UpdateState, null, 0, null, null, 0, null, null, null, false, "登入已失效，請重新登入。", false, null, null, null, null, false, null, null, 523007))
            }
        }
    }
}

/** Signs in, keeps the session and profile, and queues the progress waiting for upload. */
class LoginTask(
    @JvmField val viewModel: ReciteViewModel,
    @JvmField val username: String,
    @JvmField val password: String,
    completion: Continuation<Any?>?
) : ViewModelJob(completion) {

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        LoginTask(viewModel, username, password, completion)

    override suspend fun work() {
        val container = viewModel.container
        val state = viewModel.uiState
        try {
            val api = container.apiClient
            // Login and the profile fetch share one IO block, so if either fails nothing is saved
            // and the state gets only the failure message.
            val (session, profile) = withContext(Dispatchers.IO) {
                // Only the username is trimmed; the password is sent exactly as typed.
                val session = api.login(username.trim(), password)
                session to api.fetchProfile(session)
            }
            container.sessionStore.save(session)
            container.profileStore.save(profile)
            state.updateState(null, UpdateState.copy(state.value as UpdateState, null, 0, null, null, 0, null, null, profile, false, "歡迎，" + profile.displayName + "。", false, null, null, null, null, false, null, null, 522495))
            viewModel.repository.enqueueProgressSync()
        } catch (e: ApiException) {
            // 401 gets the wrong-credentials message; every other status, 0 included, gets the
            // general failure text with e.reason().
            val message = if (e.statusCode == 401) "用戶名或密碼不正確。" else "登入失敗：" + e.reason() + "。"
            state.updateState(null, UpdateState.copy(state.value as UpdateState, null, 0, null, null, 0, null, null, null, false, message, false, null, null, null, null, false, null, null, 522751))
        }
    }
}

/** Sends feedback; success gives a new event key, which closes and clears the dialog. */
class FeedbackTask(
    @JvmField val viewModel: ReciteViewModel,
    @JvmField val category: String,
    @JvmField val subject: String,
    @JvmField val body: String,
    completion: Continuation<Any?>?
) : ViewModelJob(completion) {

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        FeedbackTask(viewModel, category, subject, body, completion)

    override suspend fun work() {
        val container = viewModel.container
        val state = viewModel.uiState
        try {
            // session is null when signed out and is passed on as is; whether the server accepts
            // that is up to submitFeedback.
            val session = container.sessionStore.currentSession()
            withContext(Dispatchers.IO) { container.apiClient.submitFeedback(session, category, subject, body) }
            // System.nanoTime() as a string differs on every success, so a watcher of the key sees
            // a change even when the same feedback is sent twice.
            state.updateState(null, UpdateState.copy(state.value as UpdateState, null, 0, null, null, 0, null, null, null, false, null, false, "已送出，謝謝你的反饋。", System.nanoTime().toString(), null, null, false, null, null, 509951))
        } catch (e: ApiException) {
            // Failure writes only the message; the key slot stays null, so the dialog's form is
            // not reset.
            state.updateState(null, UpdateState.copy(state.value as UpdateState, null, 0, null, null, 0, null, null, null, false, null, false, "送出失敗，反饋未送達：" + e.reason() + "。", null, null, null, false, null, null, 518143))
        }
    }
}

/** Downloads and verifies the release file. */
class DownloadTask(
    @JvmField val viewModel: ReciteViewModel,
    @JvmField val release: ReleaseInfo,
    completion: Continuation<Any?>?
) : ViewModelJob(completion) {

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        DownloadTask(viewModel, release, completion)

    override suspend fun work() {
        val state = viewModel.uiState
        // The returned status goes into the same argument slot as ViewModelTask's check result,
        // whichever UpdateStatus subclass it is.
        val status = withContext(Dispatchers.IO) { viewModel.updateChecker.download(release) }
        state.updateState(null, UpdateState.copy(state.value as UpdateState, null, 0, null, null, 0, null, null, null, false, null, false, null, null, null, null, false, null, status, 262143))
    }
}
