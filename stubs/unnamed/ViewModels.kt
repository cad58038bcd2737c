// Stand-in for AndroidX Lifecycle's ViewModel with its viewModelScope, and for kotlinx's MutableStateFlow /
// StateFlow holders under the names the code uses (StateStore, StateHolder).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseViewModel {
    private var scope: CoroutineScope? = null
    private var cleared = false

    protected open fun onCleared() {}

    /** The owner is done with this view model: its scope is cancelled. */
    fun clear() {
        cleared = true
        scope?.cancel()
        onCleared()
    }

    internal fun scope(): CoroutineScope {
        scope?.let { return it }
        // AndroidX's viewModelScope uses Dispatchers.Main.immediate, so work launched from the
        // main thread starts at once. Here, Dispatchers.Main dispatches first.
        val created = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        if (cleared) created.cancel()
        scope = created
        return created
    }
}

object ViewModelScopes {
    /** The view model's scope: a SupervisorJob on the main dispatcher, cancelled when the view model is cleared. */
    @JvmStatic
    fun of(viewModel: BaseViewModel): CoroutineScope = viewModel.scope()
}

/** A mutable state flow. */
class StateStore(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /** Sets [next] when [expected] is null or equals the current value; false otherwise. */
    fun updateState(expected: Any?, next: Any?): Boolean {
        if (expected == null) {
            value = next
            return true
        }
        return compareAndSet(expected, next)
    }
}

/** The read-only view of a [StateStore]. */
class StateHolder(@JvmField val state: StateStore) : StateFlow<Any?> by state
