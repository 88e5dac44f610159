// Stand-in name for Room's RoomDatabase as the inlined Room code calls it: withConnection is Room's useConnection.
package unnamed

import androidx.room.RoomDatabase

abstract class BaseDatabase : RoomDatabase() {
    suspend fun withConnection(isReadOnly: Boolean, block: RunnerBlock): Any? = useConnection(isReadOnly, block)
}
