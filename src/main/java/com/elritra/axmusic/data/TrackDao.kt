/*
 * Runs the music library's SQL on the Room database: each observe flow re-runs its query whenever
 * its one named table changes, getAll reads once, and every write runs inside
 * Queries.performSuspending. Every statement, insert or update, goes through execute, which steps
 * a cursor once and closes it so that the SQL takes effect. Track rows bind their columns through
 * values, whose order both the insert and the update rely on.
 */
package com.elritra.axmusic.data

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import unnamed.FetchParams
import unnamed.PlayStats
import unnamed.Playlist
import unnamed.Queries
import unnamed.SupportDatabase
import unnamed.SwitchingFunction
import unnamed.Track
import unnamed.TrackRow

/**
 * The library's queries: the bodies are [SwitchingFunction] kinds 10–17; the writes bind their
 * values as parameters.
 */
class TrackDao(val database: MusicDatabase) {
    /**
     * Each flow names only its own table, so a favorites change, for example, does not re-run the
     * tracks query.
     */
    fun observeTracks(): Flow<List<FetchParams>> = observe(15, "tracks")

    fun observePlaylists(): Flow<List<Playlist>> = observe(11, "playlists")

    fun observeFavorites(): Flow<List<Long>> = observe(14, "favorites")

    fun observePlayStats(): Flow<List<PlayStats>> = observe(16, "play_stats")

    /** The imported documents. */
    suspend fun getAll(): List<TrackRow> = Queries.performSuspending(SwitchingFunction(17), database, true, false)

    /** Documents take ids below zero, so they never meet a MediaStore id. */
    suspend fun insertTrack(track: TrackRow) = write { db ->
        val id = minOf(SwitchingFunction(10).apply(db) as Long? ?: 0L, 0L) - 1
        // The id is kind 10's result, capped at 0, minus one: -3 gives -4, and null or a positive
        // value gives -1.
        db.execute("INSERT INTO tracks (id, uri, title, artist, album, durationMs, albumId, path, genre, size, mimeType, dateAdded, source, available) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, *values(track))
    }

    /**
     * The thirteen values bind the SET columns in order, and track.id binds the WHERE.
     */
    suspend fun updateTrack(track: TrackRow) = write { db ->
        db.execute("UPDATE tracks SET uri = ?, title = ?, artist = ?, album = ?, durationMs = ?, albumId = ?, path = ?, genre = ?, size = ?, mimeType = ?, dateAdded = ?, source = ?, available = ? WHERE id = ?", *values(track), track.id)
    }

    /** Marks every MediaStore track unavailable, then stores the scanned ones as available. */
    suspend fun mergeScanned(tracks: List<Track>) = write { db ->
        SwitchingFunction(13).apply(db)
        for (t in tracks) {
            // Scanned rows keep their own id and are stored with source 'media' and available 1,
            // replacing a row they clash with; an empty list leaves only the kind 13 step done.
            db.execute("INSERT OR REPLACE INTO tracks (id, uri, title, artist, album, durationMs, albumId, path, genre, size, mimeType, dateAdded, source, available) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'media', 1)", t.id, t.uri, t.title, t.artist, t.album, t.durationMs, t.albumId, t.path, t.genre, t.size, t.mimeType, t.dateAdded)
        }
    }

    /** Creates a playlist holding the tracks in order. */
    suspend fun insertPlaylist(name: String, trackIds: List<Long>) = write { db ->
        db.execute("INSERT INTO playlists (name) VALUES (?)", name)
        // This is read before any playlist_tracks insert, since each of those inserts would move
        // last_insert_rowid past the new playlist.
        val cursor = db.query("SELECT last_insert_rowid()")
        val playlistId = try { cursor.moveToNext(); cursor.getLong(0) } finally { cursor.close() }
        // Positions follow list order from 0: [7, 3] stores track 7 at position 0 and track 3 at
        // position 1.
        trackIds.forEachIndexed { position, trackId ->
            db.execute("INSERT INTO playlist_tracks (playlistId, trackId, position) VALUES (?, ?, ?)", playlistId, trackId, position)
        }
    }

    /** Swaps the entries at positions [from] and [to]; nothing moves when [to] holds no entry. */
    suspend fun movePlaylistTrack(playlistId: Long, from: Int, to: Int) = write { db ->
        db.execute(
            "UPDATE playlist_tracks SET position = CASE position WHEN ? THEN ? ELSE ? END WHERE playlistId = ? AND position IN (?, ?) " +
                "AND EXISTS (SELECT 1 FROM playlist_tracks WHERE playlistId = ? AND position = ?)",
            from, to, from, playlistId, from, to, playlistId, to,
        )
    }

    suspend fun recordPlay(trackId: Long, playedAt: Long) = write { db ->
        db.execute("UPDATE play_stats SET count = count + 1, lastPlayed = ? WHERE trackId = ?", playedAt, trackId)
        // The update comes first, so a track with no row is left alone by it and then gets count 1
        // from the insert.
        db.execute("INSERT OR IGNORE INTO play_stats (trackId, count, lastPlayed) VALUES (?, 1, ?)", trackId, playedAt)
    }

    /** Adds the track to the favorites, or removes it when it is one. */
    suspend fun toggleFavorite(trackId: Long) = write { db ->
        val cursor = db.query("SELECT COUNT(*) FROM favorites WHERE trackId = ?", trackId)
        // The count and the following delete or insert run in the same write block.
        val favorite = try { cursor.moveToNext(); cursor.getLong(0) > 0 } finally { cursor.close() }
        db.execute(if (favorite) "DELETE FROM favorites WHERE trackId = ?" else "INSERT INTO favorites (trackId) VALUES (?)", trackId)
    }

    /** Adds the track at the playlist's end; a track the playlist holds stays where it is. */
    suspend fun addPlaylistTrack(playlistId: Long, trackId: Long) = write { db ->
        db.execute(
            "INSERT OR IGNORE INTO playlist_tracks (playlistId, trackId, position) VALUES (?, ?, (SELECT COUNT(*) FROM playlist_tracks WHERE playlistId = ?))",
            playlistId, trackId, playlistId,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> observe(kind: Int, table: String): Flow<T> =
        createFlow(database, false, arrayOf(table)) { SwitchingFunction(kind.toByte()).apply(SupportDatabase(it)) as T }

    private suspend fun write(block: (SupportDatabase) -> Unit) {
        Queries.performSuspending<Unit>(block, database, false, true)
    }

    /**
     * The order matches the insert's columns after id and the update's SET list, with uri first
     * and available last.
     */
    private fun values(t: TrackRow): Array<Any?> =
        arrayOf(t.uri, t.title, t.artist, t.album, t.durationMs, t.albumId, t.path, t.genre, t.size, t.mimeType, t.dateAdded, t.source, t.available)

    private fun SupportDatabase.execute(sql: String, vararg args: Any?) {
        // A write statement sent through query runs only once the cursor is stepped, and the
        // finally closes the cursor even when stepping throws.
        val cursor = query(sql, *args)
        try {
            cursor.moveToNext()
        } finally {
            cursor.close()
        }
    }
}
