package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

data class AppSettings(
    val theme: ThemeMode,
    val accentColor: Long,
    val highContrast: Boolean,
    val reduceMotion: Boolean,
    val excludedFolders: Set<String>,
    val minimumDurationMs: Long,
    val homeSections: Set<String>,
    val language: String,
)

enum class ThemeMode { SYSTEM, LIGHT, DARK }

private val settingsStores = HashMap<String, DataStore<Preferences>>()

/** The settings file under the app's files dir; one store per file, as DataStore requires. */
val Context.settingsDataStore: DataStore<Preferences>
    get() {
        val file = File(filesDir, "datastore/settings.preferences_pb")
        return synchronized(settingsStores) {
            settingsStores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
        }
    }

/**
 * Saves [transform] applied to the stored settings: under the store's lock, and only when the
 * result passes validation, in which case every key is written.
 */
class SaveBlock(
    private val store: AppSettingsStore,
    private val transform: (AppSettings) -> AppSettings,
    completion: Continuation<Unit>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettingsStore.settingsLock.withLock {
            var saved: AppSettings? = null
            store.dataStore.edit { prefs ->
                val settings = transform(AppSettingsStore.readSettings(prefs))
                saved = settings
                AppSettingsStore.validate(settings)
                prefs[AppSettingsStore.THEME] = settings.theme.name
                prefs[AppSettingsStore.ACCENT] = settings.accentColor
                prefs[AppSettingsStore.HIGH_CONTRAST] = settings.highContrast
                prefs[AppSettingsStore.REDUCE_MOTION] = settings.reduceMotion
                prefs[AppSettingsStore.EXCLUDED_FOLDERS] = settings.excludedFolders
                prefs[AppSettingsStore.MINIMUM_DURATION_MS] = settings.minimumDurationMs
                prefs[AppSettingsStore.HOME_SECTIONS] = settings.homeSections
                prefs[AppSettingsStore.LANGUAGE] = settings.language
            }
            // The library's locale (AppSettingsStore.localeFlow) follows the language kept in the "locale" preferences.
            store.localePrefs.edit().putString("language", saved!!.language).apply()
        }
    }
}
