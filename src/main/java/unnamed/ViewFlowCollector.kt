/*
 * A view-bound scope that uses its parent's context: it pairs a SessionStarter with a SessionLoop
 * and hands both, with the shared lastValue, to GatedCollect in a child scope.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewFlowCollector(
	val view: View,
	val lifecycle: LifecycleSource,
	val parent: CoroutineScope
) : CoroutineScope {
	override val coroutineContext: CoroutineContext
		get() = parent.coroutineContext
	val lastValue = AtomicReference<Any?>(null)
	
	/**
	 * Never returns normally and only ends by throwing.
	 */
	suspend fun collectWithLifecycle(owner: LifecycleOwnerRef): Nothing {
		val onStart = SessionStarter(owner, this, 1)
		val body = SessionLoop(this, 2)
		coroutineScope(GatedCollect(onStart, lastValue, body, 5))
	}
}
