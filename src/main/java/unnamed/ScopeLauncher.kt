/*
 * One callback calls the processor's finish whatever the collector or cause. The other fails on an
 * already closed scope, and otherwise runs ClosableScopeBlock in that scope's context and returns
 * its result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ScopeLauncher(
	private val processor: ProcessorCombined,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
	override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
		processor.finish()
	}
}

class ClosedScopeLauncher : suspend (ClosableScope, Boolean) -> Any? {
	override suspend fun invoke(scope: ClosableScope, flag: Boolean): Any? {
		check(!scope.closed.get()) { "This scope has already been closed." }
		return withContext(scope.context, ClosableScopeBlock(scope, 1))
	}
}
