package unnamed

import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** Runs a screen's action, posted to the view model: a refusal's message goes to [message], which success clears. */
class RefusableAction(private val message: MutableState, private val action: suspend () -> Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        message.setValue(
            try {
                action()
                null
            } catch (e: IllegalArgumentException) {
                e.message
            } catch (e: IOException) {
                e.message
            }
        )
    }
}

/** The playlists screen's list: the playlists, again on each change. */
class PlaylistsProducer(private val repository: LibraryRepository) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) = repository.playlists.collect { (state as MutableState).setValue(it) }
}

/** An opened playlist's tracks in playlist order. */
class PlaylistTracksProducer(private val repository: LibraryRepository, private val playlistId: Long) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) =
        (state as MutableState).setValue(Queries.performSuspending<List<Track>>(IdQuery(playlistId, 5), repository.database, true, false))
}

/** Imports the M3U document at [uri] as the playlist [name] through [PlaylistImporter]. */
class PlaylistImport(private val repository: LibraryRepository, private val name: String, private val uri: Uri) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = coroutineScope {
        val read = ReadDocumentTextTask(repository.context, uri, 5_000_000, null) as suspend CoroutineScope.() -> Any?
        PlaylistImporter(repository, name, withContext(Dispatchers.IO, read) as String? ?: "").invoke(this)
    }
}

/** Writes the playlist as M3U ([exportPlaylistM3u]) to the document at [uri]. */
class PlaylistExportWrite(private val repository: LibraryRepository, private val playlistId: Long, private val uri: Uri) : suspend () -> Unit {
    override suspend fun invoke() {
        val text = exportPlaylistM3u(repository, playlistId)
        withContext(Dispatchers.IO) { repository.context.contentResolver.openOutputStream(uri)?.use { it.write(text.toByteArray()) } }
    }
}

/** Adds a track to the end of a playlist. */
class PlaylistTrackAdd(private val repository: LibraryRepository, private val playlistId: Long, private val trackId: Long) : suspend () -> Unit {
    override suspend fun invoke() = repository.trackDao.addPlaylistTrack(playlistId, trackId)
}

/** Saves one setting through [AppSettingsStore.update]; [key] names it as the store's preference key does. */
class SettingUpdate(private val store: AppSettingsStore, private val key: String, private val value: Any) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = store.update {
        when (key) {
            "theme" -> it.copy(theme = value as ThemeMode)
            "accent" -> it.copy(accentColor = value as Long)
            "high_contrast" -> it.copy(highContrast = value as Boolean)
            "reduce_motion" -> it.copy(reduceMotion = value as Boolean)
            "minimum_duration_ms" -> it.copy(minimumDurationMs = value as Long)
            "home_sections" -> it.copy(homeSections = value as Set<String>)
            "excluded_folders" -> it.copy(excludedFolders = value as Set<String>)
            else -> it.copy(language = value as String)
        }
    }
}

/**
 * Saves edited tags in the track's row and, for a WAV document, in the document itself: [WavTagWriter] writes a
 * tagged copy of the document, which is then put back into it.
 */
class TagEdit(private val repository: LibraryRepository, private val trackId: Long, private val tags: WavTags) : suspend () -> Unit {
    override suspend fun invoke() {
        val row = repository.trackDao.getAll().first { it.id == trackId }
        if (row.source == "document" && "wav" in row.mimeType) {
            withContext(Dispatchers.IO) {
                val original = File(repository.context.cacheDir, "tag-edit.wav")
                val tagged = File(repository.context.cacheDir, "tag-edit-tagged.wav")
                try {
                    val document = Uri.parse(row.uri)
                    repository.context.contentResolver.openInputStream(document)!!.use { input -> original.outputStream().use { input.copyTo(it) } }
                    val probe = Block(coroutineContext)
                    WavTagWriter.writeTags(original, tagged, tags, probe)
                    // Tags the writer refused leave no copy, and the document as it was.
                    if (tagged.exists()) repository.copyFileToDocument(document, tagged) { probe.checkCancelled() }
                } finally {
                    original.delete()
                    tagged.delete()
                }
            }
        }
        repository.updateTrackMetadata(row, tags.title, tags.artist, tags.album)
    }
}
