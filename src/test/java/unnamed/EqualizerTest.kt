/*
 * Checks the app's equalizer end to end under Robolectric. device starts the service and shapes
 * its shared equalizer into a five-band device with bass strength, and equalizerTab opens the app
 * on that tab. Each test then acts through the UI, through save or through EqualizerRestorer, and
 * reads the outcome back from the band levels and the preferences held by EqualizerPresets. Tests
 * that need the equalizer call device first; the save test shows that, before it runs, saving
 * reports UNAVAILABLE.
 */
package unnamed

import android.media.audiofx.Equalizer
import android.widget.SeekBar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class EqualizerTest {
    private val robot = AppRobot()

    @After
    fun tearDown() = robot.close()

    /** The service's equalizer as a device gives it: five bands from 60 Hz to 14 kHz, ±15 dB, and a bass boost with a strength. */
    private fun device(): Equalizer {
        robot.startService()
        val equalizer = EqualizerPresets.equalizer
        // Levels are in millibels, so -1500 to 1500 is the ±15 dB range; stored values beyond it
        // are clamped to these ends on restore.
        equalizer.setParameter(intArrayOf(Equalizer.PARAM_LEVEL_RANGE), shortArrayOf(-1500, 1500))
        // The platform gives centre frequencies in milliHertz, hence hz * 1000; the preference key
        // band_60000 is the 60 Hz band in that unit.
        EqualizerPresets.BAND_FREQUENCIES.forEachIndexed { band, hz -> equalizer.setParameter(intArrayOf(Equalizer.PARAM_CENTER_FREQ, band), intArrayOf(hz * 1000)) }
        // Sets the platform's private flag directly so the bass boost reports strength support
        // under Robolectric.
        ReflectionHelpers.setField(EqualizerPresets.bassBoost, "mStrengthSupported", true)
        return equalizer
    }

    /**
     * Reads back the five band levels in millibels, in band order.
     */
    private fun levels() = (0 until 5).map { EqualizerPresets.equalizer.getBandLevel(it.toShort()).toInt() }

    /** The app on its equalizer tab. */
    private fun equalizerTab() {
        // One imported track is in the library before the app starts, and the wait on "Equalizer
        // off" holds the test until the tab is drawn.
        runBlocking { robot.repository.importFiles(listOf(robot.doc("one.wav")), false) }
        robot.start()
        robot.tap("Equalizer")
        robot.idleUntil { robot.find("Equalizer off") != null }
    }

    @Test
    fun choosingAPresetPutsItsGainsOnTheBandsAndFlatIsZeroAlsoAfterARestart() {
        device()
        equalizerTab()
        robot.tap("Rock")
        // Row 1 of PRESET_GAINS holds Rock's gains and the stored profile becomes 1; the 8 here is
        // only the default read when nothing is stored.
        assertEquals((EqualizerPresets.PRESET_GAINS[1] as IntArray).toList(), levels())
        assertEquals(1, EqualizerPresets.prefs.getInt("profile", 8))
        robot.idleUntil { robot.find("Rock")!!.isSelected }
        robot.tap("Flat")
        assertEquals(listOf(0, 0, 0, 0, 0), levels())
        // Profile 9 is past the eight gain rows: a restart gives Flat, not the stored bands.
        EqualizerPresets.prefs.edit().putInt("band_60000", 700).commit()
        // A restart is run here as EqualizerRestorer(0, true).
        EqualizerRestorer(0, true).invoke()
        assertEquals(listOf(0, 0, 0, 0, 0), levels())
    }

    @Test
    fun movingABandOrTheBassStoresItAndRestoringClampsTheStoredValues() {
        device()
        equalizerTab()
        val bars = robot.views().filterIsInstance<SeekBar>()
        // Calls the listeners as a drag would: the first bar is a band and the sixth the bass.
        // Progress 1000 on the band gives the top level 1500, stored under band_60000, bass 250 is
        // stored and applied as strength 250, and the profile becomes 8.
        shadowOf(bars[0]).onSeekBarChangeListener.onProgressChanged(bars[0], 1000, true)
        shadowOf(bars[5]).onSeekBarChangeListener.onProgressChanged(bars[5], 250, true)
        val prefs = EqualizerPresets.prefs
        assertEquals(listOf(1500, 1500, 250, 8), listOf(levels()[0], prefs.getInt("band_60000", 0), prefs.getInt("bass", 0), prefs.getInt("profile", 0)))
        assertEquals(250, EqualizerPresets.bassBoost.roundedStrength.toInt())
        // Stored values past the ranges: 4000 and -4000 are clamped to 1500 and -1500, and bass
        // 5000 to 1000, the top of the platform's 0 to 1000 strength scale.
        prefs.edit().putInt("band_60000", 4000).putInt("band_230000", -4000).putInt("bass", 5000).commit()
        EqualizerRestorer(0, true).invoke()
        assertEquals(listOf(1500, -1500), levels().take(2))
        assertEquals(1000, EqualizerPresets.bassBoost.roundedStrength.toInt())
    }

    private fun save(name: String): NameRegistrationResult? {
        // Saves through the action and reads the outcome from the presets state: null means saved,
        // anything else is the refusal.
        TaggedAction(ResultCallback {}, name, 4).invoke()
        return (EqualizerPresets.state.value as PresetsState).error
    }

    @Test
    fun savingAUserPresetKeepsItsTrimmedNameAndRefusesBadNamesDuplicatesAndTheTwentyFirst() {
        // Before device runs, saving is refused as UNAVAILABLE.
        assertEquals(NameRegistrationResult.UNAVAILABLE, save("Mine"))
        device().setBandLevel(0, 300)
        // The name is trimmed of its spaces and newline, the preset keeps band 0's level 300 under
        // its frequency 60, and it becomes the selected user preset.
        assertNull(save("  Mine \n"))
        val saved = EqualizerPresets.userPresets().single() as Preset
        assertEquals(listOf("Mine", 300, "Mine"), listOf(saved.name, saved.levels[60], EqualizerPresets.prefs.getString("selected_user", null)))
        // A blank name, 41 characters and an embedded control character are each refused.
        for (bad in listOf(" \t", "x".repeat(41), "a\u0007b")) {
            assertEquals(bad, NameRegistrationResult.INVALID_NAME, save(bad))
        }
        // Forty copies of a surrogate pair are 80 UTF-16 units yet pass while 41 ASCII characters
        // fail, so the length is not counted in UTF-16 units.
        assertNull(save("\uD83C\uDFB5".repeat(40)))
        assertEquals(NameRegistrationResult.DUPLICATE_NAME, save("Mine"))
        (3..20).forEach { assertNull(save("P$it")) }
        // Mine, the 40-character name and P3 to P20 make twenty presets, so Extra is the
        // twenty-first; P3 then reports DUPLICATE_NAME, not LIMIT_REACHED, so duplicates are
        // checked before the limit.
        assertEquals(NameRegistrationResult.LIMIT_REACHED, save("Extra"))
        assertEquals(NameRegistrationResult.DUPLICATE_NAME, save("P3"))
    }

    @Test
    fun restartRestoresTheUserPresetElseTheDevicesElseTheProfileElseTheBandsAndTogglingSavesEnabled() {
        val equalizer = device()
        val prefs = EqualizerPresets.prefs
        (0 until 5).forEach { equalizer.setBandLevel(it.toShort(), 100) }
        // The user preset Mine is saved with every band at 100.
        save("Mine")
        // The device's two presets have no names, so they are numbered.
        equalizer.setParameter(Equalizer.PARAM_GET_NUM_OF_PRESETS, 2.toShort())
        // Every source is stored at once, and they are removed one by one to show which wins; "#2"
        // is the numbered name of device preset index 1, as format numbers index 2 as "#3".
        prefs.edit().putString("hardware_name", "#2").putInt("profile", 1).putInt("band_60000", 4000).putInt("bass", 5000).commit()
        // Sets every band to 7 before restoring, so a 7 afterwards means the restore left the
        // bands alone.
        fun restart(): List<Int> {
            (0 until 5).forEach { equalizer.setBandLevel(it.toShort(), 7) }
            EqualizerRestorer(0, true).invoke()
            return levels()
        }
        // selected_user wins first, giving Mine's 100s.
        assertEquals(listOf(100, 100, 100, 100, 100), restart())
        prefs.edit().remove("selected_user").commit()
        // Without it the device preset #2 is chosen: the current preset becomes 1 and the bands
        // keep their 7.
        assertEquals(listOf(7, 7, 7, 7, 7), restart())
        assertEquals(1, equalizer.currentPreset.toInt())
        prefs.edit().remove("hardware_name").commit()
        // Without a device preset the stored profile 1 applies Rock's row.
        assertEquals((EqualizerPresets.PRESET_GAINS[1] as IntArray).toList(), restart())
        prefs.edit().putInt("profile", 8).commit()
        // Profile 8 uses the stored bands: band_60000's 4000 is clamped to 1500 and bands with no
        // stored value get 0.
        assertEquals(listOf(1500, 0, 0, 0, 0), restart())
        assertTrue(equalizer.enabled && EqualizerPresets.bassBoost.enabled)
        // Restoring with false turns both effects off and stores enabled as false; the test waits
        // for that stored flag before checking.
        EqualizerRestorer(1, false).invoke()
        robot.idleUntil { !prefs.getBoolean("enabled", true) }
        assertFalse(equalizer.enabled || EqualizerPresets.bassBoost.enabled)
    }

    @Test
    fun presetNamesAreCutAtNulCleanedAndTrimmedOrNumbered() {
        assertEquals("Rock", EqualizerPresets.format(" Ro\u0001ck \u0000Jazz", 0))
        // Nothing is left after cutting, cleaning and trimming, so index 2 gives the numbered name
        // #3.
        assertEquals("#3", EqualizerPresets.format("\t\u0007 \u0000Jazz", 2))
    }
}
