/*
 * Robolectric tests for CompositePolicy and the queue store's legacy reader. v1Queue writes a
 * version-1 queue file field by field with DataOutputStream. The first two tests read it back to
 * check which items are kept, how the stored values are clamped and which malformed files read as
 * null. Later tests cover the preferences serializer, the center arrangement, the equality
 * policies, window metrics and an unattached text-input node.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import androidx.datastore.core.CorruptionException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CompositePolicyTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /** A v1 queue file: magic, version, count, one 12-field entry per URI (duration 1000 × position), then the trailer. */
    private fun v1Queue(uris: List<String>, index: Int, positionMs: Long, speed: Float, repeatMode: Int,
                        magic: Int = 1096306001, count: Int = uris.size): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).run {
            // magic defaults to the value the reader accepts; a test passes another value to
            // produce a file that is rejected.
            writeInt(magic)
            writeInt(1)
            // count is written as given rather than as uris.size, so a test can claim more entries
            // than actually follow.
            writeInt(count)
            uris.forEachIndexed { i, uri ->
                writeLong(i + 1L)
                writeUTF(uri)
                writeUTF("Title $i")
                writeUTF("Artist")
                writeUTF("Album")
                writeLong(1_000L * (i + 1))
                writeLong(7)
                writeUTF("Music/$i.mp3")
                writeUTF("Rock")
                writeLong(100)
                writeUTF("audio/mpeg")
                writeLong(42)
            }
            writeInt(index)
            writeLong(positionMs)
            writeFloat(speed)
            writeBoolean(true)
            writeInt(repeatMode)
        }
        return bytes.toByteArray()
    }

    private fun read(bytes: ByteArray) = CompositePolicy.readMediaList(ByteArrayInputStream(bytes))

    @Test
    fun queueStoreReadsTheLegacyQueueWhenNoV2FileExists() {
        val uris = listOf("content://media/external/audio/media/1", "file:///sdcard/two.mp3", "content://media", "content://media/external/audio/media/4")
        File(context.filesDir, "playback-queue-v1.bin").writeBytes(v1Queue(uris, 3, 9_000, 3f, 7))
        val queue = PlaybackQueueStore(context.filesDir).loadQueue()!!
        // Only the content URIs with an authority and a path stay; the stored index 3 is the second kept item.
        assertEquals(listOf(1L, 4L), queue.items.map { it.id })
        assertEquals("Title 3", queue.items[1].title)
        // Position 9_000 is capped at the kept item's 4_000 ms duration (1000 × 4), speed 3f is
        // cut to 2f, and repeat mode 7 to 2.
        assertEquals(QueueSnapshot(queue.items, 1, 4_000, 2f, true, 2), queue)
    }

    @Test
    fun legacyQueueClampsWhatDoesNotFitAndRejectsBadFiles() {
        val uris = listOf("content://media/external/audio/media/1", "file:///sdcard/two.mp3")
        // The stored index names a dropped item, so it is clamped to the kept list.
        val clamped = read(v1Queue(uris, 1, -5, Float.NaN, -1))!!
        assertEquals(listOf(1L), clamped.items.map { it.id })
        // Besides the clamped index, a negative position reads as 0, a NaN speed as 1f, and repeat
        // mode -1 as 0.
        assertEquals(QueueSnapshot(clamped.items, 0, 0, 1f, true, 0), clamped)
        // A speed below the lower bound, 0.1f, is raised to 0.5f.
        assertEquals(0.5f, read(v1Queue(uris, 0, 0, 0.1f, 1))!!.speed)
        // The null cases in order: an unknown magic number, a count of 50_001 with no entries
        // after it, a URI of over 4_090 characters, and a file cut off after 40 bytes.
        assertNull(read(v1Queue(uris, 0, 0, 1f, 0, magic = 1)))
        assertNull(read(v1Queue(emptyList(), 0, 0, 1f, 0, count = 50_001)))
        assertNull(read(v1Queue(listOf("content://media/" + "a".repeat(4_090)), 0, 0, 1f, 0)))
        assertNull(read(v1Queue(uris, 0, 0, 1f, 0).copyOf(40)))
    }

    @Test
    fun preferencesRoundTripThroughTheSerializerCopy() {
        // One key each of boolean, long, string and string-set type is set before the round trip
        // through the file.
        val preferences = PreferenceReader(false)
        preferences.set(PreferenceKey("reduce_motion"), true)
        preferences.set(PreferenceKey("minimum_duration_ms"), 30_000L)
        preferences.set(PreferenceKey("theme"), "dark")
        preferences.set(PreferenceKey("excluded_folders"), setOf("Ringtones", "Alarms"))
        val file = File(context.filesDir, "settings.preferences_pb")
        file.outputStream().use { CompositePolicy.writePreferences(preferences, it) }
        val read = FileInputStream(file).use { CompositePolicy.readPreferences(it) }
        assertEquals(preferences.asMap(), read.asMap())

        // A Date has no encoding in the preferences format, so writing now throws
        // IllegalStateException naming that type.
        preferences.set(PreferenceKey("when"), Date(0))
        val unsupported = assertThrows(IllegalStateException::class.java) {
            CompositePolicy.writePreferences(preferences, ByteArrayOutputStream())
        }
        assertEquals("PreferencesSerializer does not support type: java.util.Date", unsupported.message)
        // Two 0xFF bytes are not a preferences message the reader accepts, so reading must throw
        // CorruptionException.
        file.writeBytes(byteArrayOf(-1, -1))
        val corrupt = assertThrows(CorruptionException::class.java) { FileInputStream(file).use { CompositePolicy.readPreferences(it) } }
        assertEquals("Unable to parse preferences proto.", corrupt.message)
    }

    @Test
    fun centerArrangementAndEqualityPolicies() {
        val center = CompositePolicy(29)
        assertEquals("Arrangement#Center", center.toString())
        val positions = IntArray(3)
        // The sizes 10, 20 and 30 fill 60 of 100, leaving 40 and so 20 before the first item,
        // which puts the items at 20, 30 and 50 from left to right.
        center.arrange(null, 100, intArrayOf(10, 20, 30), Direction.Ltr, positions)
        assertEquals(listOf(20, 30, 50), positions.toList())
        // Right to left the items are placed from the right edge: the first ends at 80 and starts
        // at 70, the second at 50, the third at 20.
        center.arrange(null, 100, intArrayOf(10, 20, 30), Direction.Rtl, positions)
        assertEquals(listOf(70, 50, 20), positions.toList())
        // Vertically, 101 leaves 41 free; half of that, 20.5, is rounded to 21 before the first
        // item, which puts the items at 21, 31 and 51.
        center.placeVertically(null, 101, intArrayOf(10, 20, 30), positions)
        assertEquals(listOf(21, 31, 51), positions.toList())

        // These are two distinct String objects with equal contents, built from char arrays so
        // they are not the same interned literal.
        val first = String(charArrayOf('a'))
        val second = String(charArrayOf('a'))
        assertEquals("ReferentialEqualityPolicy", CompositePolicy.referentialEqualityPolicy.toString())
        assertFalse(CompositePolicy.referentialEqualityPolicy.areEqual(first, second))
        assertTrue(CompositePolicy.referentialEqualityPolicy.areEqual(first, first))
        assertEquals("StructuralEqualityPolicy", CompositePolicy.structuralEqualityPolicy.toString())
        assertTrue(CompositePolicy.structuralEqualityPolicy.areEqual(first, second))
        assertFalse(CompositePolicy.structuralEqualityPolicy.areEqual(first, "b"))
    }

    @Test
    fun windowMetricsForAnActivityAndRefusalForANonUiContext() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val density = DensityResolver { it.resources.displayMetrics.density }
        // A wrapper around the activity is unwrapped to it.
        val metrics = CompositePolicy.policyZero.getWindowMetrics(ContextWrapper(activity), density)
        assertEquals(activity.windowManager.currentWindowMetrics.bounds, metrics.bounds.rect)
        assertTrue(metrics.bounds.rect.width() > 0)
        assertEquals(activity.resources.displayMetrics.density, metrics.density)

        val refused = assertThrows(IllegalArgumentException::class.java) {
            // The application's base context, wrapped, is neither a UI context nor the Application
            // object, so the call throws.
            CompositePolicy.policyZero.getWindowMetrics(ContextWrapper(context.baseContext), density)
        }
        assertEquals("Must provide a UiContext or Application Context", refused.message)
    }

    @Test
    fun textInputSessionRefusesAnUnattachedNode() {
        // The node is built but never attached, which establishTextInputSession must reject.
        val node = TextInputModifierNodeImpl(TextInputSession(), TextFieldModel(), Editor())
        val refused = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { establishTextInputSession(node) { it } }
        }
        assertEquals("establishTextInputSession called from an unattached node", refused.message)
    }
}
