package unnamed

import kotlinx.coroutines.CoroutineScope

class BoundedRunner(
	private val block: Function1<*, *>,
	private val source: BaseDatabase,
	private val isReadOnly: Boolean,
	private val inTransaction: Boolean,
) : suspend (CoroutineScope) -> Any? {
	/**
	 * The read-only flag goes both to the connection and to the block run on it.
	 */
	override suspend fun invoke(receiver: CoroutineScope): Any? =
		source.withConnection(isReadOnly, RunnerBlock(block, source, inTransaction, isReadOnly))
}
