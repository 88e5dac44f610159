package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

class BoundedRunner(
	private val scope: Function1<*, *>,
	private val source: RoomDatabase,
	private val retry: Boolean,
	private val flag: Boolean,
) : suspend (CoroutineScope) -> Any? {
	/**
	 * The retry flag goes both to the connection and to the block run on it.
	 */
	override suspend fun invoke(receiver: CoroutineScope): Any? =
		source.useConnection(retry, RunnerBlock(scope, source, flag, retry))
}
