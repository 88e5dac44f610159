package unnamed

import android.util.Log
import java.io.File
import java.text.Collator
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A DAO's rows as its query gives them: kind 0 the playlists, kind 1 the play statistics. */
class MappedRowsFlow<T>(rows: Flow<List<T>>, kind: Int) : Flow<List<T>> by rows

/**
 * A DAO's rows gathered for lookups: kind 0 turns the favorite track ids into a set, kind 1 the
 * play statistics into a map from track id to play count.
 */
class CollectedRowsFlow(private val rows: Flow<List<*>>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = rows.collect { list ->
        collector.emit(if (kind == 0) list.toSet() else list.associate { (it as PlayStats).trackId to it.count })
    }
}

/** The upstream flow, with a failure handed to the handler instead of ending collection: ExceptionCatchingFlow's catch variant. */
internal typealias TrackListTransform<T> = ExceptionCatchingFlow<T>

/** A failed library query leaves the library empty rather than stopping its collectors. */
class TrackListHandler(repository: LibraryRepository, completion: Continuation<Unit>?, kind: Int) :
    suspend (FlowCollector<List<FetchParams>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<FetchParams>>, failure: Throwable?) {
        Log.w("LibraryRepository", "Library query failed", failure)
        collector.emit(emptyList())
    }
}

/**
 * Leaves out the tracks inside an excluded folder and those shorter than the minimum length (an
 * unknown length of 0 is kept), and orders the rest by title as the app's language sorts them;
 * equal titles keep the query's order.
 */
class TrackSettingsCombiner(arity: Int, completion: Continuation<Unit>?) :
    suspend (List<FetchParams>, Pair<Locale, AppSettings>) -> List<FetchParams> {
    override suspend fun invoke(tracks: List<FetchParams>, settings: Pair<Locale, AppSettings>): List<FetchParams> {
        val (locale, app) = settings
        val collator = Collator.getInstance(locale)
        return tracks.filter { track ->
            (track.durationMs == 0L || track.durationMs >= app.minimumDurationMs) && app.excludedFolders.none { File(track.path).startsWith(it) }
        }.sortedWith { first, second -> collator.compare(first.title, second.title) }
    }
}
