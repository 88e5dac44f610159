package unnamed

import com.elritra.axmusic.playback.MusicService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Runs a merged suspend lambda as a suspend block of the scope it is launched in. */
fun <T> MergedSuspendLambda.asBlock(): suspend CoroutineScope.() -> T = {
    suspendCoroutineUninterceptedOrReturn { completion -> invoke(this, completion) }
}

/** The service's queue restore, `SuspendBlock(service, null, 8)`: MergedSuspendLambda kind 8 as a block to launch. */
fun SuspendBlock(service: MusicService, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Unit =
    MergedSuspendLambda(service, completion, kind.toByte()).asBlock()

/** The service's other two blocks: kind 1 runs the playback ticker, kind 4 refreshes the queue's metadata from the library. */
class LaunchBlock(private val service: MusicService, completion: Continuation<Any?>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            with(PlaybackCoroutine()) { scope.runPlaybackTicker(service) }
        } else {
            service.restoreSignal.await()
            service.repository.libraryState.collect { service.resolveMediaItems(it as List<Track>) }
        }
    }
}

typealias CoroutineBlock = LaunchBlock

/** The library's entries for the queue's tracks whose columns changed, keyed by track id. */
class Worker2(private val entries: List<Track>, private val queue: List<Track>, completion: Continuation<Any?>?, kind: Int) :
    suspend (CoroutineScope) -> Map<Long, Worker2.Resolved> {
    class Resolved(val uri: String?, val entry: Track)

    override suspend fun invoke(scope: CoroutineScope): Map<Long, Resolved> {
        val queued = queue.associateBy { it.id }
        return entries.filter { it.id in queued && it != queued[it.id] }.associate { it.id to Resolved(it.uri, it) }
    }
}
