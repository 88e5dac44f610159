// Stand-in for Compose foundation's MutatorMutex parts as the two inlined mutate blocks use them: one mutex, one mutator
// and one MutatePriority (also the Source type), under the names each block uses.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

enum class MutationPriority : Source { Default }

typealias LockPriority = MutationPriority

open class PriorityMutator(val priority: MutationPriority, val job: Job)

class JobMutator(job: Job) : PriorityMutator(MutationPriority.Default, job)

class InterruptedMutationException(message: String) : CancellationException(message)

class PriorityMutatorMutex {
    val mutex = Mutex()
    val currentMutator = AtomicReference<PriorityMutator?>(null)

    /** Takes the slot from a mutator of no higher priority, cancelling it; else cancels this one. */
    fun tryMutateOrCancel(mutator: PriorityMutator) {
        while (true) {
            val old = currentMutator.get()
            if (old != null && mutator.priority < old.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (currentMutator.compareAndSet(old, mutator)) {
                old?.job?.cancel(InterruptedMutationException("Mutation interrupted"))
                return
            }
        }
    }
}

typealias JobMutatorMutex = PriorityMutatorMutex
