/*
 * Covers the MediaStore scan in DataStoreWrapper and a cut command run through
 * MergedSuspendLambda. For the scan it checks how raw column values become Track fields, the
 * failure when the provider returns no cursor, and cancellation partway through the rows. Fake
 * providers registered under the "media" authority supply the rows. SlowMedia shares its job,
 * cancellation signal and row count through static fields that the test sets and reads around each
 * scan. The cut test runs the lambda against an in-memory editor and the real clipboard.
 */
package unnamed

import android.app.Application
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.CursorWrapper
import android.database.MatrixCursor
import android.net.Uri
import android.os.CancellationSignal
import com.elritra.axmusic.data.MusicDatabase
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MergedSuspendLambdaTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() {
        // Clears the database singleton so the next test builds a fresh one.
        MusicDatabase.instance = null
    }

    @Test
    fun mediaStoreScanGivesTracksWithFallbacks() = runBlocking {
        Robolectric.buildContentProvider(LibraryRepositoryTest.Media::class.java).create("media")
        // One row with edge values: a blank title, unknown-artist markers, and a negative duration
        // and size.
        LibraryRepositoryTest.Media.rows = listOf(
            mapOf("_id" to 4L, "title" to " ", "_display_name" to "four.mp3", "artist" to "<unknown>", "album" to "<unknown> Live",
                "duration" to -1L, "_size" to -5L, "mime_type" to "audio/mpeg", "_data" to "/music/four.mp3", "album_id" to 9L, "date_added" to 7L),
        )
        // The blank title falls back to the display name and "<unknown>" becomes empty, leaving "
        // Live" for the album. The negative duration and size appear as 0, and the URI is the
        // audio media base plus the id 4.
        val expected = Track(4, "content://media/external/audio/media/4", "four.mp3", "", " Live", 0, 9, "/music/four.mp3", "", 0, "audio/mpeg", 7)
        assertEquals(listOf(expected), DataStoreWrapper(context).queryAudioFiles())
    }

    @Test
    fun mediaStoreScanFailsWithoutACursorAndCancelsItsQueryWhenCancelled() = runBlocking {
        Robolectric.buildContentProvider(SlowMedia::class.java).create("media")
        // SlowMedia returns null while no scan job is set, and the scan turns that into this
        // exception.
        val failure = assertThrows(IllegalStateException::class.java) { runBlocking { DataStoreWrapper(context).queryAudioFiles() } }
        assertEquals("MediaStore returned no cursor; previous index has been retained", failure.message)
        SlowMedia.rowsRead = 0
        // The job is started lazily so it can be stored in SlowMedia.scan before any row is read;
        // join then starts it.
        val scan = launch(Dispatchers.IO, CoroutineStart.LAZY) { DataStoreWrapper(context).queryAudioFiles() }
        SlowMedia.scan = scan
        scan.join()
        SlowMedia.scan = null
        // The provider cancels the job on the second row. The scan must cancel the
        // CancellationSignal it passed to the query and stop reading, leaving the third row
        // unread.
        assertTrue(scan.isCancelled && SlowMedia.signal!!.isCanceled)
        assertEquals(2, SlowMedia.rowsRead)
    }

    @Test
    fun cutRemovesTheSelectionAndPutsItOnTheClipboard() = runBlocking {
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        val editor = object : SelectionEditor {
            // "hello world" with the first five characters selected.
            var value = EditorValue(StyledText("hello world"), RangeFactory.pack(0, 5))
            var handle = HandleState.Selection
            override fun currentValue() = value
            override fun isEditable() = true
            override val valueListener = Consumer<EditorValue> { value = it }
            override fun setHandleState(state: HandleState) {
                handle = state
            }
            override val undoState = UndoState()
            override val clipboard = PlatformClipboard(clipboard)
        }
        // Runs the lambda with code 14 as a suspend block on this editor and waits for it in a
        // coroutine scope.
        coroutineScope(MergedSuspendLambda(editor, null, 14).asBlock<Any?>())
        assertEquals(" world", editor.value.text.plain)
        // The selected text is removed and the cursor collapses to 0. The handle is hidden, a
        // forced undo snapshot is requested, and the clipboard holds the removed "hello".
        assertEquals(RangeFactory.pack(0, 0), editor.value.selection)
        assertTrue(editor.handle == HandleState.None && editor.undoState.forceSnapshot)
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text)
    }

    /** No cursor until a scan is set; then audio rows that cancel the scan while the second one is read. */
    class SlowMedia : ContentProvider() {
        companion object {
            var scan: Job? = null
            var signal: CancellationSignal? = null
            var rowsRead = 0
        }

        override fun onCreate() = true

        override fun getType(uri: Uri) = null

        /**
         * Only the overload with a CancellationSignal is expected to be called, so this one
         * throws.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) = throw UnsupportedOperationException()

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?, cancellation: CancellationSignal?) =
            if (scan == null) null else object : CursorWrapper(MatrixCursor(projection).apply { repeat(3) { addRow(arrayOfNulls<Any?>(projection!!.size)) } }) {
                override fun moveToNext(): Boolean {
                    if (++rowsRead == 2) scan!!.cancel()
                    return super.moveToNext()
                }
            }.also { signal = cancellation }

        override fun insert(uri: Uri, values: ContentValues?) = throw UnsupportedOperationException()

        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = throw UnsupportedOperationException()

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = throw UnsupportedOperationException()
    }
}
