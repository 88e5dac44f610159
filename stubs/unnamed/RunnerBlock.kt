// Stand-in for the connection block of Room's DBUtil.internalPerform: runs a query body on the pooled connection.
package unnamed

import androidx.room.PooledConnection
import androidx.room.RoomDatabase
import androidx.room.Transactor

/**
 * Runs [block] with the connection as a [SupportDatabase], inside a transaction when
 * [inTransaction] is set; a write that ends the outermost transaction refreshes the observers.
 */
class RunnerBlock(
    private val block: Function1<*, *>,
    private val database: RoomDatabase,
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
) : suspend (Transactor) -> Any? {
    override suspend fun invoke(transactor: Transactor): Any? {
        if (!inTransaction) return run(transactor)
        val outermost = !transactor.inTransaction()
        val type = if (isReadOnly) Transactor.SQLiteTransactionType.DEFERRED else Transactor.SQLiteTransactionType.IMMEDIATE
        val result = transactor.withTransaction(type) { run(this) }
        if (!isReadOnly && outermost) database.invalidationTracker.refreshAsync()
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(connection: PooledConnection): Any? =
        (block as (SupportDatabase) -> Any?)(SupportDatabase.of(connection))
}
