package unnamed

import com.elritra.axmusic.playback.MusicService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The service's listener on its player: a changed queue marks the service's queue snapshot stale, every change
 * saves the queue, publishes the playback state and shows it on the widget, and each track that starts playing counts
 * as a play.
 */
class PlayerEventListener(private val service: MusicService) : PlayerListener {
    private val scope = MainScope()
    private var recordedTrack: Long? = null

    override fun onTimelineReset(timeline: TimelineSnapshot?, reason: Int) {
        service.queueListStale = true
    }

    override fun onMediaItemChanged(mediaEntry: MediaEntry?) {
        recordedTrack = null
    }

    override fun onEvents(player: PlayerInstance, events: PlayerEvents) {
        player as Player
        val track = player.getCurrentMediaItem()?.let { MediaEntry.toQueueSnapshot(it) }
        if (player.isPlaying() && track != null && recordedTrack != track.id) {
            recordedTrack = track.id
            scope.launch { updatePlaybackHistory(service, track.id) }
        }
        service.saveQueueState()
        PlaybackStateHolder.state.value = PlaybackStateHolder.state.value.copy(
            isPlaying = player.isPlaying(),
            currentTrack = track,
            positionMs = player.getCurrentPosition(),
            repeatMode = player.repeatMode,
            shuffleEnabled = player.shuffleModeEnabled,
        )
        MusicWidgetHelper.updateWidget(service, track, player.isPlaying())
    }
}
