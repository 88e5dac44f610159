/*
 * Manages a Room-backed music library. It opens one shared MusicDatabase and exposes tracks,
 * playlists, favorites and play statistics as flows. The track list is combined with the locale
 * setting and merged with a content observer, so while the library is collected, a MediaStore
 * audio change triggers refreshLibrary, which merges a fresh scan into the table. importFiles adds
 * picked documents with their size and tags, and matches existing rows by provider authority plus
 * document id. Writes are serialised by mutexes held in the companion, so every instance of the
 * class shares them.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.Log
import androidx.room.Room
import androidx.room.withTransaction
import com.elritra.axmusic.data.MusicDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class LibraryRepository(context: Context) {
    private val appContext: Context = context.applicationContext
    @JvmField val context: Context = appContext
    /**
     * Double-checked creation: the first read skips the lock once a database exists, and the
     * second read inside synchronized keeps two threads from each building one.
     */
    val database: MusicDatabase = MusicDatabase.instance ?: synchronized(MusicDatabase) {
        MusicDatabase.instance ?: Room.databaseBuilder(
            appContext.applicationContext,
            MusicDatabase::class.java,
            "ax-music.db",
        ).build().also { MusicDatabase.instance = it }
    }
    val trackDao = database.trackDao()
    private val contentDataSource = DataStoreWrapper(appContext)
    private val settingsStore = AppSettingsStore(appContext)
    val ioDispatcher = Dispatchers.IO
    /**
     * Holds the current track, which refreshLibrary resets to null after every merged scan.
     */
    private val currentTrackFlow = MutableStateFlow<TrackRow?>(null)
    val currentTrack = currentTrackFlow.asStateFlow()

    // While the library is collected, a change in the MediaStore's audio table scans it again.
    private val mediaStoreChanges = callbackFlow<Nothing> {
        // Each change notification launches its own scan in the flow's scope, and a failing scan
        // is only logged, so the flow keeps running.
        val observer = ChangeObserver(null) {
            launch { runCatching { refreshLibrary() }.onFailure { Log.w("LibraryRepository", "Library scan failed", it) } }
        }
        // Passing true also reports changes to URIs below the audio table.
        appContext.contentResolver.registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, observer)
        // awaitClose keeps the producer open until collection is cancelled.
        awaitClose { TaggedAction(this@LibraryRepository, observer, 21).invoke() }
    }

    // Tracks combined with the settings, shared with all collectors and replaying the latest value.
    private val libraryScope = TrackListTransform(
        merge(combine(trackDao.observeTracks(), settingsStore.localeFlow, TrackSettingsCombiner(3, null)), mediaStoreChanges),
        TrackListHandler(this, null, 0),
        14,
    ).buffer(0).shareIn(
        CoroutineScope(SupervisorJob() + Dispatchers.Default),
        SharingStarted.WhileSubscribed(0, 0),
        1,
    )
    val libraryState = DataStoreWrapper(libraryScope, 25)
    val playlists = MappedRowsFlow(trackDao.observePlaylists(), 0).flowOn(Dispatchers.Default)
    val favorites = CollectedRowsFlow(trackDao.observeFavorites(), 0).flowOn(Dispatchers.Default)
    val playStats = MappedRowsFlow(trackDao.observePlayStats(), 1).flowOn(Dispatchers.Default)
    val playStatsSummary = CollectedRowsFlow(trackDao.observePlayStats(), 1).flowOn(Dispatchers.Default)

    /**
     * Returns how many distinct URIs were processed, since toSet drops exact duplicates. Each URI
     * must use the content scheme and have an audio or Ogg MIME type; otherwise require throws and
     * ends the call, and files handled before it stay written.
     */
    suspend fun importFiles(uris: List<Uri>, takePermission: Boolean): Int = importMutex.withLock {
        withContext(Dispatchers.IO) {
            // The limit is checked before duplicates are removed, so a list of 1001 entries fails
            // even if fewer of them are distinct.
            require(uris.size <= 1_000) { "Import at most 1000 files at once" }
            // Keys the stored rows by documentKey, so re-importing a document updates its row
            // instead of adding a second one.
            val existingTracks = trackDao.getAll()
                .associateBy { documentKey(Uri.parse(it.uri)) }
                .toMutableMap()
            var imported = 0
            uris.toSet().forEach { uri ->
                currentCoroutineContext().ensureActive()
                require(uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    "Only document provider URIs are accepted"
                }
                // A null type becomes empty and then fails the audio check.
                val type = appContext.contentResolver.getType(uri).orEmpty()
                require(type.startsWith("audio/") || type == "application/ogg") {
                    "Selected document is not audio"
                }
                // A persisted grant keeps access to the document after the app restarts.
                if (takePermission) {
                    try {
                        appContext.contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                        )
                    } catch (_: SecurityException) {
                        // Read-only documents cannot grant write access.
                        appContext.contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION,
                        )
                    }
                }
                // The display name and size are the fallback values when the file has no tags, and
                // a null size column gives 0.
                var title = ""
                var size = 0L
                appContext.contentResolver.query(
                    uri,
                    arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                    null,
                    null,
                    null,
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        title = cursor.getString(0).orEmpty()
                        size = if (cursor.isNull(1)) 0 else cursor.getLong(1)
                    }
                }
                var duration = 0L
                var artist = ""
                var album = ""
                var genre = ""
                val retriever = MediaMetadataRetriever()
                val track = try {
                    retriever.setDataSource(appContext, uri)
                    // An embedded title replaces the display name only when it is not blank.
                    title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                        ?.takeIf(String::isNotBlank) ?: title
                    artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST).orEmpty()
                    album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM).orEmpty()
                    // The duration is read as text in milliseconds. Unparsable or negative values
                    // become 0, so "-5" gives 0 and "183000" gives 183000.
                    duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull()
                        ?.takeIf { it >= 0 }
                        ?: 0L
                    genre = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE).orEmpty()
                    // The added time is in seconds, from currentTimeMillis divided by 1000.
                    TrackRow(
                        0L,
                        uri.toString(),
                        title,
                        artist,
                        album,
                        duration,
                        0L,
                        "",
                        genre,
                        size,
                        type,
                        System.currentTimeMillis() / 1000,
                        "document",
                        true,
                    )
                } finally {
                    // Runs even when setDataSource or a tag read throws, and that exception then
                    // ends the import.
                    retriever.release()
                }
                database.withTransaction {
                    val key = documentKey(uri)
                    val previous = existingTracks[key]
                    if (previous != null) {
                        trackDao.updateTrack(track.copy(id = previous.id))
                    } else {
                        trackDao.insertTrack(track)
                        // Reloads the rows to get the stored copy of the new track, so a later URI
                        // in this call with the same document key updates that row. first throws
                        // if no row has the key.
                        existingTracks[key] = trackDao.getAll().first { documentKey(Uri.parse(it.uri)) == key }
                    }
                }
                imported++
            }
            imported
        }
    }

    /**
     * Holding writeMutex makes scans started together run one after another. The query runs on IO,
     * the merge runs in a transaction, and then the current track is cleared.
     */
    suspend fun refreshLibrary() = writeMutex.withLock {
        val tracks = withContext(Dispatchers.IO) {
            contentDataSource.queryAudioFiles()
        }
        database.withTransaction {
            trackDao.mergeScanned(tracks)
        }
        currentTrackFlow.value = null
    }

    /**
     * Overwrites the document with the file: it opens the document read-write, seeks to the start,
     * calls beforeTruncate, truncates to zero, copies in 64 KiB chunks and syncs, and the stream
     * closes the descriptor when it finishes.
     */
    @Throws(ErrnoException::class, IOException::class)
    fun copyFileToDocument(uri: Uri, source: File, beforeTruncate: () -> Unit) {
        val descriptor = appContext.contentResolver.openFileDescriptor(uri, "rw")
        if (descriptor != null) {
            ParcelFileDescriptor.AutoCloseOutputStream(descriptor).use { output ->
                // Rewind and empty the document before writing the new contents.
                Os.lseek(output.fd, 0, OsConstants.SEEK_SET)
                // The callback runs after the seek and before any existing data is removed.
                beforeTruncate()
                Os.ftruncate(output.fd, 0)
                source.inputStream().use { input ->
                    val buffer = ByteArray(64 * 1024)
                    var read = input.read(buffer)
                    // The loop ends when read returns -1 at the end of the file.
                    while (read >= 0) {
                        output.write(buffer, 0, read)
                        read = input.read(buffer)
                    }
                }
                output.flush()
                // sync asks the system to write the data to the device before the descriptor is
                // closed.
                output.fd.sync()
            }
        } else throw IOException("Provider did not open a writable WAV")
    }

    /**
     * Stores a copy of the row with the new title, artist and album, and every other field, the id
     * included, comes from the passed row.
     */
    suspend fun updateTrackMetadata(track: TrackRow, title: String, artist: String, album: String) {
        playlistMutex.withLock {
            withContext(Dispatchers.IO) {
                trackDao.updateTrack(track.copy(title = title, artist = artist, album = album))
            }
        }
    }

    companion object {
        private val importMutex = Mutex()
        private val playlistMutex = Mutex()
        private val writeMutex = Mutex()

        /**
         * Returns the trimmed name. It throws if the name is empty after trimming, longer than 200
         * characters, or holds a character below space. For example, "  Mix " gives "Mix", while a
         * tab inside the name is rejected.
         */
        fun validatePlaylistName(value: String): String {
            val name = value.trim()
            if (name.isEmpty() || name.length > 200 || name.any { it < ' ' }) {
                throw IllegalArgumentException("Playlist name must contain 1–200 printable characters")
            }
            return name
        }

        /**
         * Builds authority:documentId, so different URI strings for the same document share a key.
         * getDocumentId throws on URIs that are not document URIs, and then the full URI string is
         * the key.
         */
        fun documentKey(uri: Uri): String = try {
            "${uri.authority}:${DocumentsContract.getDocumentId(uri)}"
        } catch (_: Throwable) {
            uri.toString()
        }
    }
}
