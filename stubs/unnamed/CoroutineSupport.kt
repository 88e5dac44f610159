// Stand-ins for the Kotlin runtime, kotlinx.coroutines and Compose runtime helpers that MergedSuspendLambda calls as
// compiled code does (explicit continuations, R8-renamed holders), handing on to the real libraries.
package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/** Runs [block] as the body of a compiled suspend call that resumes [completion]: its value, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<Any?>.runSuspending(block: suspend () -> T): Any? = block.startCoroutineUninterceptedOrReturn(this as Continuation<T>)

object RuntimeSupport {
    fun mutableListOf(elements: Array<String>): MutableList<String> = elements.toMutableList()

    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int) = CollectionUtils.sizeOrDefault(iterable, default)
}

object MapSupport {
    fun mapCapacity(size: Int) = MapSizing.capacityFor(size)
}

object JobChecks {
    /** ensureActive: throws the job's cancellation when [job] is no longer active. */
    fun check(job: Any?) = (job as Job).ensureActive()
}

object FlowReads {
    fun first(flow: Flow<*>, completion: Continuation<Any?>) = completion.runSuspending { flow.first() }
}

object FlowTerminals {
    /** Collects [flow] to its end, ignoring the values. */
    fun drain(flow: Flow<*>, action: Any?, completion: Continuation<Any?>) = completion.runSuspending { flow.collect() }
}

object ScopeBuilders {
    /** coroutineScope: runs [block] in a child scope and waits for all its children. */
    fun withScope(block: suspend (Any?) -> Any?, completion: Continuation<Any?>) = completion.runSuspending { coroutineScope { block(this) } }
}

object SnapshotFlows {
    /** snapshotFlow: the producer's value now and whenever a snapshot state it read changes. */
    fun fromSnapshot(producer: () -> Any?): Flow<Any?> = snapshotFlow(producer)
}

/** mapLatest-style flow (ChannelFlowTransformLatest): a new upstream value cancels the transform of the previous one. */
class LatestTransformFlow(
    private val transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
    private val upstream: Flow<Any?>,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val onBufferOverflow: BufferOverflow,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun collect(collector: FlowCollector<Any?>, completion: Continuation<Any?>) = completion.runSuspending {
        upstream.transformLatest { transform(this, it) }.buffer(capacity, onBufferOverflow).flowOn(context).collect(collector)
    }
}

object MotionSupport {
    /** spring(dampingRatio, stiffness, visibilityThreshold) with mask bit 0 leaving the damping ratio at 1. */
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int) = Spring(if (mask and 1 != 0) 1f else dampingRatio, stiffness)
}

object FrameClocks {
    @OptIn(ExperimentalComposeApi::class)
    fun frameClockOf(context: CoroutineContext) = FrameClock(context.monotonicFrameClock)
}

/** withFrameNanos on a frame clock, called with an explicit continuation. */
class FrameClock(private val clock: MonotonicFrameClock) {
    fun awaitFrame(completion: Continuation<Any?>, onFrame: (Long) -> Any?) = completion.runSuspending { clock.withFrameNanos(onFrame) }
}

/** A cancellation handler: kind 0 cancels the signal that a query observes. */
class MergedCallback(private val signal: android.os.CancellationSignal, kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = signal.cancel()
}

/** The state of a continuation that has not completed yet (NotCompleted). */
interface IncompleteState

/** A failed outcome as compiled code passes it to resumeWith (Result.Failure): the Failure class under another name. */
class FailureResult(exception: Throwable) : Failure(exception)

/**
 * CancellableContinuationImpl as suspendCancellableCoroutine uses it: resumed at most once (a value, or a
 * [FailureResult]); cancelling the waiting job runs the cancellation handler and completes it with the
 * cancellation. [getResult] returns the outcome when it is already there, otherwise suspends until it comes.
 */
@OptIn(InternalCoroutinesApi::class)
class CancellableWaiter(mode: Int, private val delegate: Continuation<Any?>) {
    private object Active : IncompleteState

    private class Cancelled(val cause: Throwable)

    private var state: Any? = Active
    private var suspended = false
    private var onCancellation: ((Throwable?) -> Unit)? = null
    private var jobHandle: DisposableHandle? = null

    fun initCancellability() {
        jobHandle = delegate.context[Job]?.invokeOnCompletion(onCancelling = true) { cause -> cancel(cause ?: kotlinx.coroutines.CancellationException("Job was cancelled")) }
    }

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) = synchronized(this) {
        onCancellation = handler
        (state as? Cancelled)?.let { handler(it.cause) }
    }

    fun state(): Any? = synchronized(this) { state }

    fun resumeWith(outcome: Any?) = complete(outcome)

    fun getResult(): Any? = synchronized(this) {
        when (val current = state) {
            Active -> {
                suspended = true
                COROUTINE_SUSPENDED
            }
            is Cancelled -> throw current.cause
            is FailureResult -> throw current.exception
            else -> current
        }
    }

    private fun cancel(cause: Throwable) {
        if (complete(Cancelled(cause))) onCancellation?.invoke(cause)
    }

    private fun complete(outcome: Any?): Boolean {
        val resumeNow = synchronized(this) {
            if (state !== Active) return false
            state = outcome
            suspended
        }
        jobHandle?.dispose()
        if (resumeNow) {
            when (outcome) {
                is Cancelled -> delegate.resumeWithException(outcome.cause)
                is FailureResult -> delegate.resumeWithException(outcome.exception)
                else -> delegate.resume(outcome)
            }
        }
        return true
    }
}
