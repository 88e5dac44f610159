// Stand-in for Kotlin's compiled-continuation base (ContinuationImpl): the given state machines extend it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A resumption re-enters [invokeSuspend] with the delivered result (a plain value, or a failed
 * Result as the compiled code reads it). When the body finishes, its value or exception goes to the
 * completion; a completion of this kind is re-entered in the same loop. A resumption runs on the
 * context's dispatcher whenever that dispatcher asks for a dispatch.
 */
abstract class SuspendContinuation(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    final override fun resumeWith(result: Result<Any?>) {
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(result) })
        } else {
            resumeHere(result)
        }
    }

    private fun resumeHere(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            val outcome = try {
                val failure = param.exceptionOrNull()
                val value = current.invokeSuspend(if (failure != null) ResultChecks.failure(failure) else param.getOrNull())
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (error: Throwable) {
                Result.failure(error)
            }
            if (completion is SuspendContinuation) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }
}
