// Stand-ins for the library internals that PlaybackCoroutine's library bodies run on: a flow owner and sink, the
// cursor blink state, DataStore's store core with its states and update request, a queued animator, DataStore's
// message actor, and Room's invalidation tracker.
package unnamed

import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.createSingleProcessCoordinator
import androidx.room.TransactionScope
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

fun interface FlowOwner {
    fun stateFlow(): Flow<*>?
}

fun interface ValueSink {
    fun accept(value: Any?)
}

class SinkCollector(private val sink: ValueSink, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.accept(value)
}

/** The text cursor's alpha and whether it blinks. */
class CursorBlink(val animate: Boolean) {
    val alpha = AtomicReference(0f)
}

/** DataStore's cached state: DataReady, NotInitialized, ReadFailed, StoreClosed or UnreachableState. */
class StateCache(@Volatile var state: Any) {
    fun currentState() = state
}

class DataReady(val value: Any?)

object NotInitialized

object UnreachableState

class ReadFailed(val cause: Throwable)

class StoreClosed(val cause: Throwable)

/** DataStoreImpl as an update reaches it: its data, cached state, process lock and first read. */
class StoreCore(@Volatile var data: Any?) {
    val cache = StateCache(NotInitialized)
    private val coordinator = createSingleProcessCoordinator("store-" + System.identityHashCode(this))

    fun coordinator(): InterProcessCoordinator = coordinator

    suspend fun readAndInit() {
        cache.state = DataReady(data)
    }
}

class UpdateRequest(val transform: suspend (Any?) -> Any?, val lastState: Any?, val callerContext: CoroutineContext)

/** Applies the transform to the current data in the caller's context and stores the result. */
class TransformAndWrite(
    private val store: StoreCore,
    private val callerContext: CoroutineContext,
    private val transform: suspend (Any?) -> Any?,
    completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val updated = withContext(callerContext) { transform(store.data) }
        store.data = updated
        store.cache.state = DataReady(updated)
        return updated
    }
}

/** Animation requests taken from a channel one at a time. */
interface QueuedAnimator {
    val requests: ReceiveChannel<Any?>
    val density: Density
    val target: Any?
    var runner: Any?

    suspend fun animate(target: Any?, request: Any?, startOffset: Float, endOffset: Float)
}

class MessageCount {
    val counter = AtomicInteger()
}

/** DataStore's SimpleActor: counted messages in a queue, consumed in its scope. */
interface MessageActor {
    val remainingMessages: MessageCount
    val scope: CoroutineScope
    val consumeMessage: suspend (Any?) -> Unit
    val messageQueue: ReceiveChannel<Any?>
}

fun interface PendingWork {
    fun execute()
}

/** Room's invalidation tracker: the tables changed since the last refresh, read in a transaction. */
interface ChangeTracker {
    suspend fun refresh(transaction: TransactionScope<Set<*>>): Set<*>
}

class TrackerRefresh(private val tracker: ChangeTracker, completion: Continuation<Any?>?, kind: Int) : suspend (TransactionScope<Set<*>>) -> Set<*> {
    override suspend fun invoke(transaction: TransactionScope<Set<*>>) = tracker.refresh(transaction)
}
