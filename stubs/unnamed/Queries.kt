// Stand-in for Room's DBUtil.performSuspending with the query body first, as the given code calls it.
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

object Queries {
    /** Inside a transaction the body stays on the transaction's thread; otherwise it runs on Room's query executor. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> performSuspending(block: Function1<*, *>, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R {
        val context = if (database.isOpen && database.inTransaction()) EmptyCoroutineContext else database.queryExecutor.asCoroutineDispatcher()
        return withContext(context, BoundedRunner(block, database, isReadOnly, inTransaction)) as R
    }
}
