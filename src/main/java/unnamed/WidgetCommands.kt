package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/** Runs the widget's button commands on the player of the playback session running in this process. */
class WidgetCommandHandler(val context: Context) {
    var player: Player? = null

    fun prepare(callback: PrepareCallback) = callback()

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
