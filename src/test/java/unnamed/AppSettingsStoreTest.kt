/*
 * Robolectric tests of the settings store taken from the application component: the defaults read
 * when nothing is stored, every field round-tripped through update, a fresh store and the locale
 * flow, invalid values refused without touching what is stored, and an unknown stored theme read
 * as dark.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.elritra.axmusic.AxMusicApplication
import com.elritra.axmusic.data.MusicDatabase
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSettingsStoreTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val store = (context as AxMusicApplication).appComponent.settingsStore

    @After
    fun closeDatabase() {
        // Clears the shared database singleton after each test so that none is left set for the
        // next one.
        MusicDatabase.instance = null
    }

    @Test
    fun defaultsWhenNothingIsStored() = runBlocking {
        val defaults = AppSettings(ThemeMode.DARK, 0xFF3B82F6, false, false, emptySet(), 0, setOf("recent", "favorites", "mostPlayed"), "system")
        assertEquals(defaults, store.load())
    }

    @Test
    fun updateThenLoadRoundTripsEveryField() = runBlocking {
        val changed = AppSettings(ThemeMode.LIGHT, 0xFF112233, true, true, setOf("/storage/Ringtones"), 30_000, setOf("favorites"), "uz")
        store.update { changed }
        assertEquals(changed, store.load())
        // A new AppSettingsStore on the same context reads the same values, so they reached the
        // data store and were not only held in memory.
        assertEquals(changed, AppSettingsStore(context).settings.first())
        assertEquals(Locale.forLanguageTag("uz") to changed, store.localeFlow.first())
    }

    @Test
    fun refusedSettingsLeaveTheStoredOnesUnchanged() = runBlocking {
        // A non-default language is saved first, so each later check shows the earlier value
        // survived rather than a default.
        store.update { it.copy(language = "ru") }
        val saved = store.load()
        // Each case breaks one rule: 86_400_001 ms is one millisecond over a day, the 0x80 alpha
        // byte makes the accent not opaque, and "de" and "charts" are outside what is accepted.
        val refusals = listOf<Pair<String, (AppSettings) -> AppSettings>>(
            "Accent must be an opaque ARGB color" to { it.copy(accentColor = 0x803B82F6) },
            "Invalid minimum duration" to { it.copy(minimumDurationMs = 86_400_001) },
            "Unsupported language" to { it.copy(language = "de") },
            "Unknown home section" to { it.copy(homeSections = setOf("recent", "charts")) },
            "Invalid excluded folders" to { it.copy(excludedFolders = setOf("/storage/a\nb")) },
        )
        for ((message, change) in refusals) {
            assertEquals(message, assertThrows(IllegalArgumentException::class.java) { runBlocking { store.update(change) } }.message)
            assertEquals(saved, store.load())
        }
    }

    @Test
    fun unknownStoredThemeReadsAsDark() = runBlocking {
        store.update { it.copy(theme = ThemeMode.LIGHT) }
        // Writes an unknown theme value straight into the data store, bypassing update, so load
        // has to map it.
        context.settingsDataStore.edit { it[stringPreferencesKey("theme")] = "SEPIA" }
        assertEquals(ThemeMode.DARK, store.load().theme)
    }
}
