/*
 * Exercises LibraryRepository under Robolectric against two content providers declared below:
 * Documents serves picked files, and Media serves MediaStore audio rows from a list a test can
 * change. setUp drops any open MusicDatabase, registers both providers and takes the repository
 * from the app's component, and closeDatabase runs again after each test so no database stays open
 * between tests. Tests import documents, rescan MediaStore, import and export playlists, read
 * document text and validate the schema, checking stored rows, flow emissions and the messages of
 * refused input. Flows are read through changes and next, and each refusal is checked by
 * assertRefused.
 */
package unnamed

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.elritra.axmusic.AxMusicApplication
import com.elritra.axmusic.data.MusicDatabase
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class LibraryRepositoryTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var repo: LibraryRepository

    @Before
    fun setUp() {
        // Clears the shared instance first so the repository taken below opens the database anew.
        closeDatabase()
        Robolectric.buildContentProvider(Documents::class.java).create(DOCUMENTS)
        Robolectric.buildContentProvider(Media::class.java).create("media")
        // openInputStream on this uri returns the supplied text.
        shadowOf(context.contentResolver).registerInputStreamSupplier(doc("notes.txt")) { "hello text".byteInputStream() }
        // Row 8 has an empty title, which the tests expect to fall back to its display name.
        Media.rows = listOf(media(7, "Seven", "/storage/Music/a/seven.mp3"), media(8, "", "/storage/Music/b/eight.mp3"))
        repo = (context as AxMusicApplication).appComponent.repository
    }

    @After
    fun closeDatabase() {
        MusicDatabase.instance?.close()
        MusicDatabase.instance = null
    }

    @Test
    fun importsAudioDocumentsOnceWithTagsOrDisplayNameAndRefusesOthers() = runBlocking {
        // Metadata is set only for two.wav, so one.wav must fall back to its display name and a
        // zero duration.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, doc("two.wav")), MediaMetadataRetriever.METADATA_KEY_TITLE, "Second")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, doc("two.wav")), MediaMetadataRetriever.METADATA_KEY_ARTIST, "Band")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, doc("two.wav")), MediaMetadataRetriever.METADATA_KEY_DURATION, "1234")
        val uris = listOf(doc("one.wav"), doc("two.wav"))
        // The repeated one.wav is counted once: three uris import 2.
        assertEquals(2, repo.importFiles(uris + uris[0], false))
        // Importing the same two again returns 2 yet adds no rows, as the two titles below show.
        assertEquals(2, repo.importFiles(uris, false))
        val rows = repo.trackDao.getAll().sortedBy { it.title }
        assertEquals(listOf("Second" to "Band", "one.wav" to ""), rows.map { it.title to it.artist })
        assertEquals(listOf(1234L, 0L), rows.map { it.durationMs })
        // Size 48 is the wav array's length as the Documents query reports it, and the mime type
        // comes from its getType.
        assertTrue(rows.all { it.source == "document" && it.available && it.size == 48L && it.mimeType == "audio/wav" })
        // 1001 uris is one past the limit of 1000.
        assertRefused("Import at most 1000 files at once") { repo.importFiles(List(1001) { doc("$it.wav") }, false) }
        // A file uri is refused; only content uris of a document provider pass.
        assertRefused("Only document provider URIs are accepted") { repo.importFiles(listOf(Uri.parse("file:///sdcard/a.wav")), false) }
        assertRefused("Selected document is not audio") { repo.importFiles(listOf(doc("notes.txt")), false) }
    }

    @Test
    fun rescanMergesMediaStoreAndMarksVanishedTracksUnavailable() = runBlocking {
        repo.importFiles(listOf(doc("one.wav")), false)
        repo.refreshLibrary()
        val scanned = repo.trackDao.observeTracks().first()
        // Titles come in case-insensitive order, eight.mp3 before one.wav before Seven; row 8's
        // empty title falls back to its display name, and the artist "<unknown>" is stored as
        // empty.
        assertEquals(listOf("eight.mp3", "one.wav", "Seven"), scanned.map { it.title })
        assertEquals(listOf("", "", ""), scanned.map { it.artist })
        // MediaStore rows get the external audio content uri with their id appended.
        assertEquals("content://media/external/audio/media/7", scanned[2].uri)
        // After row 8 is dropped and the library rescanned, it leaves observeTracks while the
        // imported document stays.
        Media.rows = Media.rows.take(1)
        repo.refreshLibrary()
        assertEquals(listOf("one.wav", "Seven"), repo.trackDao.observeTracks().first().map { it.title })
    }

    @Test
    fun libraryFlowsEmitAfterChanges() = runBlocking {
        // Each flow is collected into a channel from the start, so the first receive is the
        // initial empty value.
        val tracks = changes(repo.libraryState)
        val playlists = changes(repo.playlists)
        val favorites = changes(repo.favorites)
        val stats = changes(repo.playStats)
        assertTrue(listOf(tracks, playlists, stats).all { (it.receive() as List<*>).isEmpty() } && (favorites.receive() as Set<*>).isEmpty())
        repo.importFiles(listOf(doc("one.wav")), false)
        assertEquals("one.wav", (tracks.next { (it as List<*>).isNotEmpty() } as List<*>).map { (it as FetchParams).title }.single())
        // Each change goes through a different path, and next skips emissions until the one that
        // matches.
        PlaylistImporter(repo, "Mix", doc("one.wav").toString()).invoke(this)
        assertEquals("Mix", playlists.next { it.isNotEmpty() }.single().name)
        // The favorite is inserted straight into the table, here for id -1.
        favorite(-1)
        assertEquals(setOf(-1L), favorites.next { (it as Set<*>).isNotEmpty() })
        RecordPlayback(repo, -1, null).invoke(this)
        assertEquals(-1L, stats.next { it.isNotEmpty() }.single().trackId)
        // runBlocking waits for its children, so the collecting producers must be cancelled for
        // the test to end.
        coroutineContext.cancelChildren()
    }

    @Test
    fun libraryLeavesOutExcludedAndShortTracksAndFollowsMediaStoreChanges() = runBlocking {
        // Row 8 gets a 5-second duration, and a third row sits under a Podcasts folder.
        Media.rows = listOf(Media.rows[0], Media.rows[1] + ("duration" to 5_000L), media(9, "Episode", "/storage/emulated/0/Podcasts/e.mp3"))
        val tracks = changes(repo.libraryState)
        // Waits for the list of the given size and returns its titles.
        val shown = { size: Int -> runBlocking { (tracks.next { (it as List<*>).size == size } as List<*>).map { (it as FetchParams).title } } }
        repo.refreshLibrary()
        assertEquals(listOf("eight.mp3", "Episode", "Seven"), shown(3))
        val settings = (context as AxMusicApplication).appComponent.settingsStore
        // Excluding the Podcasts folder drops Episode with no rescan.
        settings.update { it.copy(excludedFolders = setOf("/storage/emulated/0/Podcasts")) }
        assertEquals(listOf("eight.mp3", "Seven"), shown(2))
        // A 10-second minimum drops eight.mp3 at 5 seconds, while Seven, which has no duration
        // value, stays.
        settings.update { it.copy(minimumDurationMs = 10_000) }
        assertEquals(listOf("Seven"), shown(1))
        // A new row plus a change notice for its MediaStore uri is enough to add Ten, with no call
        // to refreshLibrary.
        Media.rows += media(10, "Ten", "/storage/Music/ten.mp3")
        context.contentResolver.notifyChange(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "10"), null)
        assertEquals(listOf("Seven", "Ten"), shown(2))
        coroutineContext.cancelChildren()
    }

    @Test
    fun importsM3uPlaylistInOrderAndRefusesBadOnes() = runBlocking {
        repo.importFiles(listOf(doc("one.wav")), false)
        // A second eight.mp3 under another folder makes the bare b/eight.mp3 match two tracks.
        Media.rows += media(9, "Nine", "/storage/Other/b/eight.mp3")
        repo.refreshLibrary()
        // The byte-order mark, #EXTM3U and #EXTINF lines are skipped; the file uri resolves to
        // Seven, the document uri to one.wav and Music/b/eight.mp3 to the one track under that
        // path, b/eight.mp3 matches two tracks, and none of the lines after it add an entry.
        val m3u = "\ufeff#EXTM3U\n#EXTINF:1,x\nfile:///storage/Music/a/seven.mp3\n${doc("one.wav")}\nMusic/b/eight.mp3\n" +
            "b/eight.mp3\n//host/seven.mp3\nmissing.mp3\nfile:///storage/Music/a/seven.mp3\n"
        // That leaves 3 entries kept in file order, and the name is trimmed.
        assertEquals(3, PlaylistImporter(repo, "  Road Mix  ", m3u).invoke(this))
        val playlist = repo.trackDao.observePlaylists().first().single()
        assertEquals("Road Mix", playlist.name)
        assertEquals(listOf("Seven", "one.wav", "eight.mp3"), playlistTitles(playlist.id))
        // 5_000_001 characters is one past 5 MB counted as 5_000_000.
        assertRefused("Playlist exceeds 5 MB") { PlaylistImporter(repo, "Big", "#".repeat(5_000_001)).invoke(this) }
        // 50_001 lines is one past 50000 entries.
        assertRefused("Playlist exceeds 50000 entries") { PlaylistImporter(repo, "Long", "x\n".repeat(50_001)).invoke(this) }
        // A playlist whose only entry is ambiguous is refused.
        assertRefused("No unambiguous local tracks found in playlist") { PlaylistImporter(repo, "None", "b/eight.mp3\n").invoke(this) }
        // A blank name is refused even with good entries.
        assertRefused("Playlist name must contain 1–200 printable characters") { PlaylistImporter(repo, " ", m3u).invoke(this) }
    }

    @Test
    fun reordersPlaylistEntriesCountsPlaysAndListsFavorites() = runBlocking {
        repo.refreshLibrary()
        PlaylistImporter(repo, "Two", "file:///storage/Music/a/seven.mp3\nfile:///storage/Music/b/eight.mp3").invoke(this)
        val playlist = ReferenceHolder().apply { id = repo.trackDao.observePlaylists().first().single().id }
        val counter = CounterState()
        // The action with 1 turns Seven, eight.mp3 into eight.mp3, Seven, the one with 0 turns it
        // back, and counter counts both.
        CounterIncrementer(RepositoryHolder(repo), playlist, 1, counter).invoke()
        assertEquals(listOf("eight.mp3", "Seven"), playlistTitles(playlist.id))
        CounterIncrementerNext(RepositoryHolder(repo), playlist, 0, counter).invoke()
        assertEquals(listOf("Seven", "eight.mp3"), playlistTitles(playlist.id))
        assertEquals(2, counter.count)
        repeat(2) { RecordPlayback(repo, 7, null).invoke(this) }
        RecordPlayback(repo, 8, null).invoke(this)
        // Plays are counted per track id: 7 twice and 8 once.
        assertEquals(mapOf(7L to 2, 8L to 1), repo.playStatsSummary.first())
        favorite(8)
        assertEquals(setOf(8L), repo.favorites.first())
    }

    @Test
    fun exportsPlaylistAsM3uAndRefusesControlCharacters() = runBlocking {
        Media.rows += media(9, "Bad", "/storage/Music/b\u0001d.mp3")
        repo.refreshLibrary()
        // Two holds 8 then 7, and Bad holds the track whose path has a control character.
        repo.trackDao.insertPlaylist("Two", listOf(8, 7))
        repo.trackDao.insertPlaylist("Bad", listOf(9))
        // Sorted by name and reversed, Two comes before Bad.
        val (two, bad) = repo.trackDao.observePlaylists().first().sortedBy { it.name }.reversed()
        // Each entry is an #EXTINF line with duration 0 and the empty artist before " - " and the
        // title, then the track path, in playlist order.
        assertEquals("#EXTM3U\n#EXTINF:0, - eight.mp3\n/storage/Music/b/eight.mp3\n#EXTINF:0, - Seven\n/storage/Music/a/seven.mp3\n", exportPlaylistM3u(repo, two.id))
        assertRefused("Track path contains control characters") { exportPlaylistM3u(repo, bad.id) }
    }

    @Test
    fun readsDocumentTextWithinItsSizeCap() = runBlocking {
        // "hello text" is 10 bytes, so a cap of 100 reads it and a cap of 9 is refused.
        assertEquals("hello text", withContext(Dispatchers.IO, readText(100)))
        assertRefused("File is too large") { withContext(Dispatchers.IO, readText(9)) }
    }

    @Test
    fun schemaValidationReportsTheDifferingTable() = runBlocking {
        val schema = object : DatabaseOpenDelegate(1, "", "") {}
        // The database as the repository opened it validates against the expected schema.
        assertTrue(Queries.performSuspending<ValidationResult>({ db: SupportDatabase -> schema.validateMigration(db) }, repo.database, true, false).valid)
        closeDatabase()
        // Replaces tracks with a three-column table, sets version 0 and closes, so the next open
        // meets a schema that differs.
        SQLiteDatabase.openDatabase(context.getDatabasePath("ax-music.db").path, null, 0).apply {
            execSQL("DROP TABLE tracks")
            execSQL("CREATE TABLE tracks (id INTEGER NOT NULL PRIMARY KEY, uri TEXT NOT NULL, available INTEGER NOT NULL)")
            version = 0
            close()
        }
        // A new repository fails on first use with a message naming the table, its row class and
        // the expected and found table descriptions.
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { LibraryRepository(context).trackDao.getAll() } }
        assertTrue(error.message!!, error.message!!.contains("schema: tracks(com.elritra.axmusic.data.TrackRow).\n Expected:\nTableInfo {"))
        assertTrue(error.message!!.contains("\n Found:\nTableInfo {\n    name = 'tracks',"))
    }

    /**
     * The last path segment names the file, and its suffix decides the type Documents reports.
     */
    private fun doc(name: String) = Uri.parse("content://$DOCUMENTS/document/$name")

    /**
     * The cast lets the task run as a suspend block inside withContext.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readText(maxSize: Int) = ReadDocumentTextTask(context, doc("notes.txt"), maxSize, null) as suspend CoroutineScope.() -> Any?

    private suspend fun playlistTitles(id: Long) = Queries.performSuspending<List<Track>>(IdQuery(id, 5), repo.database, true, false).map { it.title }

    /**
     * Inserts a favorite row with raw SQL, outside the repository; the cursor is stepped once and
     * then closed.
     */
    private suspend fun favorite(trackId: Long) = Queries.performSuspending<Unit>(
        { db: SupportDatabase -> db.query("INSERT INTO favorites (trackId) VALUES (?)", trackId).run { moveToNext(); close() } },
        repo.database, false, true,
    )

    /**
     * Collects on Dispatchers.Default into a channel, so each emission waits for next to receive
     * it; the producer runs until the flow ends or the scope is cancelled.
     */
    private fun <T> CoroutineScope.changes(flow: Flow<T>): ReceiveChannel<T> = produce(Dispatchers.Default) { flow.collect { send(it) } }

    /**
     * Receives until match accepts a value, failing after 30 seconds.
     */
    private suspend fun <T> ReceiveChannel<T>.next(match: (T) -> Boolean): T = withTimeout(30_000) {
        var value = receive()
        while (!match(value)) value = receive()
        value
    }

    private fun assertRefused(message: String, block: suspend () -> Unit) {
        // The refusal must be an IllegalArgumentException with exactly this message.
        assertEquals(message, assertThrows(IllegalArgumentException::class.java) { runBlocking { block() } }.message)
    }

    companion object {
        /**
         * Authority under which Documents is registered.
         */
        const val DOCUMENTS = "com.elritra.axmusic.test.documents"

        /**
         * A MediaStore row keyed by column name; the display name is the last path segment, so
         * /storage/Music/a/seven.mp3 gives seven.mp3.
         */
        fun media(id: Long, title: String, path: String) =
            mapOf("_id" to id, "title" to title, "artist" to "<unknown>", "_data" to path, "_display_name" to path.substringAfterLast('/'))

        /** A RIFF/WAVE file of 16-bit mono samples: a 44-byte header and two samples. */
        val wav: ByteArray = ByteBuffer.allocate(48).order(ByteOrder.LITTLE_ENDIAN).apply {
            // Little-endian header: the RIFF size 40 is 48 minus the 8-byte RIFF header, and the
            // fmt chunk is 16 bytes with format 1 and 1 channel.
            put("RIFF".toByteArray()).putInt(40).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            // 8000 samples a second at 2 bytes each gives the byte rate 16000, block align 2 and
            // 16 bits, and the data chunk holds 4 bytes, two samples, so 44 + 4 = 48.
            putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(4)
        }.array()
    }

    /** Serves *.wav as audio documents and anything else as text; the text's bytes come from the resolver. */
    class Documents : ContentProvider() {
        /**
         * wav's 48 bytes for .wav paths, otherwise the text's 10 bytes; only the reported size
         * uses it.
         */
        private fun bytes(uri: Uri) = if (uri.path!!.endsWith(".wav")) wav else "hello text".toByteArray()

        override fun onCreate() = true

        /**
         * The type follows the suffix, which is what gets notes.txt refused as not audio.
         */
        override fun getType(uri: Uri) = if (uri.path!!.endsWith(".wav")) "audio/wav" else "text/plain"

        /**
         * Opens a file named by the last segment in the app's files directory.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.filesDir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))

        /**
         * Answers any query with one row of display name and size, whatever projection is asked.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any?>(uri.lastPathSegment, bytes(uri).size)) }

        override fun insert(uri: Uri, values: ContentValues?) = throw UnsupportedOperationException()

        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = throw UnsupportedOperationException()

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = throw UnsupportedOperationException()
    }

    /** The MediaStore audio table: answers with [rows] in the asked columns. */
    class Media : ContentProvider() {
        companion object {
            /**
             * Shared by every instance in the process; setUp resets it for each test.
             */
            var rows = listOf<Map<String, Any?>>()
        }

        override fun onCreate() = true

        override fun getType(uri: Uri) = null

        /**
         * Each row gives the asked columns in order, and a column a row lacks comes out null; a
         * null projection fails.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row[it] }) } }

        override fun insert(uri: Uri, values: ContentValues?) = throw UnsupportedOperationException()

        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = throw UnsupportedOperationException()

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = throw UnsupportedOperationException()
    }
}
