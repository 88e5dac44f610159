// Stand-in for Compose UI's platform text-input plumbing as TextInputSession.kt and ViewFlowCollector.kt call it: the
// owner that runs a session over its view, the composition locals a node reads, and one input method session's lambdas.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope

/** The default of the text-input interceptor local: no interceptor. */
class KeyDefaultFactory(kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

/** Compose UI's Owner, as far as a node's text input reaches it. */
interface AttachedScope

/** The owner of a composition shown in a view: a text-input session runs over that view until it is cancelled. */
class AttachedScopeImpl(val view: View) : AttachedScope {
    private val textInputService = LifecycleSource()

    suspend fun startSession(session: suspend (Any?) -> Any?): Nothing = coroutineScope {
        session(ViewFlowCollector(view, textInputService, this))
        awaitCancellation()
    }
}

/** A layout node's composition locals (compositionLocalMap). */
typealias TextInputStates = CompositionLocalMap

val LayoutNode.textInputState: CompositionLocalMap get() = locals

/** No code that this runtime runs provides a value, so a local reads its default. */
fun CompositionLocalMap.lookup(local: ProvidableLocal): Any? = local.defaultFactory.invoke()

object TextInputChecks {
    /** Text-input interceptors are not part of this runtime. */
    fun rejectSession(): Nothing = throw UnsupportedOperationException("Text input interceptors are not supported")
}

/** Compose UI's legacy TextInputService of a view. */
class LifecycleSource

/** Compose UI's PlatformTextInputMethodRequest: what an input method session serves. */
interface LifecycleOwnerRef

/** The session initializer: the session is the request it serves. */
class SessionStarter(private val request: LifecycleOwnerRef, collector: ViewFlowCollector, kind: Int) : (CoroutineScope) -> Any? {
    override fun invoke(scope: CoroutineScope): Any? = request
}

/** The session body: the view's input restarts for the session, and again when the session ends. */
class SessionLoop(private val collector: ViewFlowCollector, kind: Int) : suspend (Any?) -> Nothing {
    override suspend fun invoke(session: Any?): Nothing {
        val inputMethods = collector.view.context.getSystemService(InputMethodManager::class.java)!!
        inputMethods.restartInput(collector.view)
        try {
            awaitCancellation()
        } finally {
            inputMethods.restartInput(collector.view)
        }
    }
}

/** SessionMutex.withSessionCancellingPrevious: a new session cancels the one that runs, then runs until cancelled. */
class GatedCollect(
    private val initializer: SessionStarter,
    private val current: AtomicReference<Any?>,
    private val session: SessionLoop,
    kind: Int
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val job = scope.coroutineContext[Job]
        (current.getAndSet(job) as Job?)?.cancelAndJoin()
        try {
            session(initializer(scope))
        } finally {
            current.compareAndSet(job, null)
        }
    }
}
