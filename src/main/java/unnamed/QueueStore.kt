package unnamed

import android.content.Context
import com.elritra.axmusic.playback.MusicService
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The saved play queue: one store per files directory, written on one background thread, at most one write pending. */
object QueueStore {
    @JvmField
    val lock = Any()

    @JvmField
    var pendingWrite: PendingWrite? = null

    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private val stores = HashMap<File, PlaybackQueueStore>()

    fun store(directory: File): PlaybackQueueStore = synchronized(stores) { stores.getOrPut(directory) { PlaybackQueueStore(directory) } }

    /** The saved queue, or null; read on the IO dispatcher. A store too large to read throws StateTooLargeException. */
    fun load(context: Context, completion: Continuation<Any?>): Any? = completion.runSuspending {
        withContext(Dispatchers.IO) { store(context.filesDir).let { synchronized(it) { it.loadState() } } }
    }
}

/** A background write of the latest queue request; a save made while it waits replaces its request. */
class PendingWrite(kind: Int) : Runnable {
    @JvmField
    var request: Any? = null

    override fun run() {
        val request = synchronized(QueueStore.lock) {
            if (QueueStore.pendingWrite === this) QueueStore.pendingWrite = null
            request as QueueWriteRequest
        }
        val store = QueueStore.store(request.directory)
        try {
            synchronized(store) { store.save(request.snapshot) }
        } catch (e: Exception) {
            request.callback(e)
        }
    }
}

class QueueWriteRequest(val directory: File, val snapshot: MediaList, val callback: ServiceCallback)

/** Reports a failed queue save of the service. */
class ServiceCallback(private val service: MusicService, kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = MusicService.logError("Could not save the playback queue: $error")
}
