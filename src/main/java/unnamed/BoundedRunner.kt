package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

class BoundedRunner(
	private val block: Function1<*, *>,
	private val source: RoomDatabase,
	private val isReadOnly: Boolean,
	private val inTransaction: Boolean,
) : suspend (CoroutineScope) -> Any? {
	/**
	 * The read-only flag goes both to the connection and to the block run on it.
	 */
	override suspend fun invoke(receiver: CoroutineScope): Any? =
		source.useConnection(isReadOnly, RunnerBlock(block, source, inTransaction, isReadOnly))
}
