package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Writes an imported playlist: a new playlist named [name] with [tracks] in order. */
class PlaylistTracksWrite(
    private val repository: LibraryRepository,
    private val name: String,
    private val tracks: List<FetchParams>,
    kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.trackDao.insertPlaylist(name, tracks.map { it.id })
}

/** Moves a playlist's entry from position [from] to [to], swapping it with the entry there. */
class TimedUpdate(
    private val repository: LibraryRepository,
    private val playlistId: Long,
    private val from: Int,
    private val to: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = repository.trackDao.movePlaylistTrack(playlistId, from, to)
}

/** Counts one more play of the track and stamps it with the current time. */
class RecordPlayback(
    private val repository: LibraryRepository,
    private val trackId: Long,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.trackDao.recordPlay(trackId, System.currentTimeMillis())
}

/** A playlist's tracks in playlist order. */
class IdQuery(private val playlistId: Long, kind: Int) : (SupportDatabase) -> List<Track> {
    override fun invoke(database: SupportDatabase): List<Track> {
        val cursor = database.query(
            "SELECT t.id, t.uri, t.title, t.artist, t.album, t.durationMs, t.albumId, t.path, t.genre, t.size, t.mimeType, t.dateAdded " +
                "FROM playlist_tracks p JOIN tracks t ON t.id = p.trackId WHERE p.playlistId = ? ORDER BY p.position",
            playlistId,
        )
        try {
            val tracks = ArrayList<Track>()
            while (cursor.moveToNext()) {
                tracks.add(
                    Track(
                        cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getLong(5),
                        cursor.getLong(6), cursor.getString(7), cursor.getString(8), cursor.getLong(9), cursor.getString(10), cursor.getLong(11),
                    )
                )
            }
            return tracks
        } finally {
            cursor.close()
        }
    }
}

/** Text for one M3U line. */
object M3uWriter {
    /** Control characters, such as line breaks, become spaces so an entry keeps to its line. */
    fun clean(value: String): String = value.map { if (it < ' ') ' ' else it }.joinToString("")
}
