package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds [value], read by [kind]: kind 25 is a read-only view of a flow, kind 27 a magnifier, and the
 * context constructor keeps the content resolver that [queryAudioFiles] scans.
 */
class DataStoreWrapper(@JvmField val value: Any?, @JvmField val kind: Byte) : Flow<Any?> {
    constructor(context: Context) : this(context.contentResolver, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = (value as Flow<Any?>).collect(collector)

    /**
     * The MediaStore audio files as tracks, in id order: a blank title falls back to the display
     * name, "<unknown>" artist or album reads as empty, and a negative duration or size as 0.
     */
    suspend fun queryAudioFiles(): List<Track> {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(
            "_id", "title", "artist", "album", "duration", "album_id", "_data", "_size", "mime_type", "date_added",
            "_display_name",
        ) + if (Build.VERSION.SDK_INT >= 30) arrayOf("genre") else emptyArray()
        val cursor = (value as ContentResolver).query(uri, columns, null, null, "_id ASC")
            ?: throw IllegalStateException("MediaStore returned no cursor; previous index has been retained")
        return cursor.use {
            fun text(column: String) = cursor.getColumnIndex(column).let { if (it < 0 || cursor.isNull(it)) "" else cursor.getString(it) }
            fun number(column: String) = cursor.getColumnIndex(column).let { if (it < 0 || cursor.isNull(it)) 0L else cursor.getLong(it) }
            val tracks = ArrayList<Track>()
            while (cursor.moveToNext()) {
                val id = number("_id")
                tracks.add(
                    Track(
                        id, ContentUris.withAppendedId(uri, id).toString(), text("title").ifBlank { text("_display_name") },
                        text("artist").replace("<unknown>", ""), text("album").replace("<unknown>", ""),
                        number("duration").coerceAtLeast(0), number("album_id"), text("_data"), text("genre"),
                        number("_size").coerceAtLeast(0), text("mime_type"), number("date_added"),
                    )
                )
            }
            tracks
        }
    }

    /** Kind 27: the magnifier's size in px as an IntSize (width in the high 32 bits, height in the low). */
    fun getSize(): Long = (value as android.widget.Magnifier).let { it.width.toLong() shl 32 or (it.height.toLong() and 0xFFFFFFFFL) }
}
