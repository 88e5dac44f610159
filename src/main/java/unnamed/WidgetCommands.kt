package unnamed

import android.content.Context
import android.content.Intent
import com.elritra.axmusic.playback.MusicService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** Runs the widget's button commands on the player of the playback session running in this process. */
class WidgetCommandHandler(val context: Context) {
    var player: Player? = null

    /** With no session running, starts the service, as a controller connecting to it would, and waits for its session and queue restore. */
    suspend fun prepare(callback: PrepareCallback) {
        if (MediaSession.current() == null) {
            context.startService(Intent(context, MusicService::class.java))
            while (MediaSession.current() == null) delay(10L)
            (MediaSession.current()!!.player.context as MusicService).queueRestored.await()
        }
        callback()
    }

    fun dispatch(command: WidgetCommand) {
        player?.let(command)
    }
}

/** Connects the handler to the running session's player, if there is one. */
class PrepareCallback(private val handler: WidgetCommandHandler, kind: Int) : () -> Unit {
    override fun invoke() {
        handler.player = MediaSession.current()?.player
    }
}

/** A widget button's player command: the player screen's KindEvent (6 toggles play/pause, 9 skips to the next item, 10 to the previous one). */
typealias WidgetCommand = KindEvent

/** A widget refresh request. */
class WidgetRefresh(kind: Int, completion: Continuation<Any?>?, flags: Int)

/** Shows the running session's current track and playing state on the widget. */
fun runWidgetUpdate(context: Context, refresh: WidgetRefresh) {
    val player = MediaSession.current()?.player
    MusicWidgetHelper.updateWidget(context, player?.getCurrentMediaItem()?.let { MediaEntry.toQueueSnapshot(it) }, player?.isPlaying() == true)
}
