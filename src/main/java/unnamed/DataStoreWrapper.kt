package unnamed

import android.content.ContentResolver
import android.content.Context
import android.os.CancellationSignal
import android.provider.MediaStore
import kotlinx.coroutines.coroutineScope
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

    /** The content resolver that the MediaStore scan (MergedSuspendLambda kind 6) queries. */
    val resolver: Any? get() = value

    /** The MediaStore audio files as tracks, scanned by MergedSuspendLambda kind 6. */
    suspend fun queryAudioFiles(): List<Track> = coroutineScope(MergedSuspendLambda(this, null, 6).asBlock())

    /** Each audio id's genre name, for API 29 where the audio table has no genre column. */
    fun readGenres(signal: CancellationSignal): Map<Long, String> {
        val genres = HashMap<Long, String>()
        val resolver = value as ContentResolver
        resolver.query(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI, arrayOf("_id", "name"), null, null, null, signal)?.use { names ->
            while (names.moveToNext()) {
                val name = names.getString(1).orEmpty()
                resolver.query(MediaStore.Audio.Genres.Members.getContentUri("external", names.getLong(0)), arrayOf("audio_id"), null, null, null, signal)
                    ?.use { members -> while (members.moveToNext()) genres[members.getLong(0)] = name }
            }
        }
        return genres
    }

    /** Kind 27: the magnifier's size in px as an IntSize (width in the high 32 bits, height in the low). */
    fun getSize(): Long = (value as android.widget.Magnifier).let { it.width.toLong() shl 32 or (it.height.toLong() and 0xFFFFFFFFL) }
}

typealias MediaStoreScanner = DataStoreWrapper
