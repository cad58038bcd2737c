// Stand-in for Compose foundation's MutatorMutex: the slot of the current mutator and the lock, with the
// mutator's job, its priorities and the interruption it gets.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * Unlike Compose's MutatorMutex, this stub has no mutate or tryMutate, only the slot and the lock.
 */
class MutatorMutex {
    @JvmField val currentMutator = AtomicReference<Any?>(null)
    @JvmField val mutex = Mutex()
}

class Mutator(@JvmField val job: Job)

enum class MutatePriority { Default, UserInput, PreventUserInput }

class MutationInterruptedException(message: String) : CancellationException(message)
