// Stand-in holder for Kotlin's compareValues and Room's withTransaction under the names the given code calls.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction

object Dispatch {
    @JvmStatic
    fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int = compareValues(first, second)

    suspend fun <R> inTransaction(database: RoomDatabase, block: suspend () -> R): R = database.withTransaction(block)

    /** The toolbar import button's content (the app's, merged here). */
    @JvmField
    val buttonContent: Function3<Any?, Any?, Any?, Any?> = MainScreens.addMusicLabel
}
