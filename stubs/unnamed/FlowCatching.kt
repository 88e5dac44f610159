// Stand-ins for the kotlinx.coroutines flow internals that ExceptionCatchingFlow inlines: catchImpl,
// invokeSafely, ThrowingCollector and SafeCollector.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

object FlowCatching {
    /** Collects upstream into collector: upstream's failure is returned (null when it completed); collector's is thrown. */
    suspend fun <T> catchImpl(upstream: Flow<T>, collector: FlowCollector<T>): Throwable? {
        var downstreamFailure: Throwable? = null
        try {
            upstream.collect { value ->
                try {
                    collector.emit(value)
                } catch (failure: Throwable) {
                    downstreamFailure = failure
                    throw failure
                }
            }
        } catch (failure: Throwable) {
            // The collecting coroutine's own cancellation is not upstream's failure.
            if (failure === downstreamFailure || failure is CancellationException && !currentCoroutineContext().isActive) {
                throw failure
            }
            return failure
        }
        return null
    }

    /** Runs action on collector with cause; when action fails otherwise, cause goes with its failure as suppressed. */
    suspend fun <T> invokeSafely(collector: FlowCollector<T>, action: suspend FlowCollector<T>.(Throwable?) -> Unit, cause: Throwable?) {
        try {
            action(collector, cause)
        } catch (failure: Throwable) {
            if (cause != null && cause !== failure) {
                failure.addSuppressed(cause)
            }
            throw failure
        }
    }
}

/** A collector whose every emission rethrows the upstream failure. */
class ThrowingCollector(private val failure: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw failure
    }
}

/** A collector that passes on emissions made in the coroutine it was made for, until releaseIntercepted() releases it. */
class SafeCollector<T>(collector: FlowCollector<T>, private val context: CoroutineContext) : FlowCollector<T> {
    private var downstream: FlowCollector<T>? = collector

    override suspend fun emit(value: T) {
        check(currentCoroutineContext()[Job] === context[Job]) { "Emission from another coroutine than the collector's" }
        checkNotNull(downstream) { "The collector has been released" }.emit(value)
    }

    fun releaseIntercepted() {
        downstream = null
    }
}
