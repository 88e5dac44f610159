/*
 * Exports a playlist's tracks as M3U text, one EXTINF line and one path line per track. The file
 * also has a helper that forwards a packed gesture position to a node and one that records a
 * played track on the repository's IO dispatcher.
 */
package unnamed

import com.elritra.axmusic.playback.MusicService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.notifyGesture(node: GestureHandlerNode, packedValue: Long) {
    node.onGesture(this, PackedPosition(packedValue))
}

suspend fun exportPlaylistM3u(
    repository: LibraryRepository,
    playlistId: Long
): String {
    val writer = M3uWriter
    val tracks: List<Track> = Queries.performSuspending(IdQuery(playlistId, 5), repository.trackDao.database, true, false)
    val builder = StringBuilder("#EXTM3U\n")
    for (track in tracks) {
        var path = track.filePath
        // A blank file path falls back to the track URI.
        if (path.isBlank()) {
            path = track.uri
        }
        for (i in 0 until path.length) {
            // Any character below space, such as a newline, fails the whole export.
            if (path[i] < ' ') {
                throw IllegalArgumentException("Track path contains control characters")
            }
        }
        // Integer division truncates, so 215999 ms becomes 215.
        builder.append("#EXTINF:" + track.durationMs / 1000L + "," + writer.clean(track.artist) + " - " + writer.clean(track.title) + "\n")
        builder.append(path)
        builder.append('\n')
    }
    return builder.toString()
}

suspend fun updatePlaybackHistory(musicService: MusicService, trackId: Long) {
    try {
        val repository = musicService.repository
        withContext(repository.ioDispatcher, RecordPlayback(repository, trackId, null))
    } catch (e: Throwable) {
        MusicService.logError("Could not update playback history")
    }
}
