/*
 * Turns a Jetpack DataStore of preferences into a Flow of AppSettings, giving each missing key its
 * default and treating a failed read (IOException) as an empty store. The app language comes from
 * a separate SharedPreferences file and is combined with that flow, so collectors get a fresh
 * locale and settings pair when either one changes. load reads a single snapshot, and update
 * passes the transform to SaveBlock on the IO dispatcher. The companion holds the preference keys,
 * a shared Mutex, a defaults reader and range checks for a settings value.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** DataStore-backed settings with defaults. */
class AppSettingsStore(context: Context) {
    val dataStore = context.applicationContext.settingsDataStore

    /** Separate preferences file named "locale". */
    val localePrefs: SharedPreferences = context.applicationContext.getSharedPreferences("locale", Context.MODE_PRIVATE)

    /**
     * The app language kept in [localePrefs] ("system" follows the device) with the [settings] that
     * the library follows, again on each change of either.
     */
    val localeFlow: Flow<Pair<Locale, AppSettings>> get() = combine(callbackFlow {
        // A null or "system" value means the device's default locale; any other value is read as a
        // BCP 47 tag, so "ru" gives a Russian Locale.
        fun current() = localePrefs.getString("language", "system").let {
            if (it == null || it == "system") Locale.getDefault() else Locale.forLanguageTag(it)
        }
        // trySend is used because the listener is a plain callback that cannot suspend. It fires
        // for any key written to this file, so the same locale can be emitted again.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(current()) }
        localePrefs.registerOnSharedPreferenceChangeListener(listener)
        // Sends a first value so collectors get a locale before any preference changes.
        send(current())
        // Keeps the flow open until the collector cancels, then unregisters the listener so the
        // callback stops firing.
        awaitClose { localePrefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }, settings, ::Pair)

    /** Flow of application settings, emitting defaults when missing. */
    val settings: Flow<AppSettings> = dataStore.data
        .catch { throwable ->
            if (throwable is IOException) {
                // Emitting empty preferences makes every field fall back to its default instead of
                // ending the flow. Errors other than IOException are rethrown.
                emit(emptyPreferences())
            } else {
                throw throwable
            }
        }
        .map { prefs ->
            AppSettings(
                theme = runCatching {
                    // A stored name that matches no ThemeMode makes valueOf throw; runCatching
                    // turns that into DARK.
                    ThemeMode.valueOf(prefs[THEME] ?: ThemeMode.DARK.name)
                }.getOrDefault(ThemeMode.DARK),
                accentColor = prefs[ACCENT] ?: 0xFF3B82F6L,
                highContrast = prefs[HIGH_CONTRAST] ?: false,
                reduceMotion = prefs[REDUCE_MOTION] ?: false,
                excludedFolders = prefs[EXCLUDED_FOLDERS] ?: emptySet(),
                minimumDurationMs = prefs[MINIMUM_DURATION_MS] ?: 0L,
                homeSections = prefs[HOME_SECTIONS] ?: setOf("recent", "favorites", "mostPlayed"),
                language = prefs[LANGUAGE] ?: "system",
            )
        }

    /** Returns the current settings, read on the IO dispatcher. */
    suspend fun load(): AppSettings = withContext(Dispatchers.IO) {
        // first() takes only the current snapshot and then stops collecting.
        settings.first()
    }

    /** Runs [SaveBlock] with [transform] on the IO dispatcher. */
    suspend fun update(transform: (AppSettings) -> AppSettings) {
        // The caller suspends until SaveBlock finishes running in the IO context.
        withContext(Dispatchers.IO, SaveBlock(this@AppSettingsStore, transform, null, 2))
    }

companion object {
        /**
         * This Mutex lives in the companion, so every instance of the store shares the same one.
         */
        val settingsLock = Mutex()

        /**
         * These key strings are the names stored on disk. Renaming one leaves the old value
         * unread, so that field falls back to its default.
         */
        val THEME = stringPreferencesKey("theme")
        val ACCENT = longPreferencesKey("accent")
        val HIGH_CONTRAST = booleanPreferencesKey("high_contrast")
        val REDUCE_MOTION = booleanPreferencesKey("reduce_motion")
        val EXCLUDED_FOLDERS = stringSetPreferencesKey("excluded_folders")
        val MINIMUM_DURATION_MS = longPreferencesKey("minimum_duration_ms")
        val HOME_SECTIONS = stringSetPreferencesKey("home_sections")
        val LANGUAGE = stringPreferencesKey("language")

        /**
         * Uses the same defaults as the mapping in settings. A default changed in only one place
         * makes the two disagree.
         */
        fun readSettings(prefs: Preferences): AppSettings = AppSettings(
            theme = runCatching { ThemeMode.valueOf(prefs[THEME] ?: ThemeMode.DARK.name) }.getOrDefault(ThemeMode.DARK),
            accentColor = prefs[ACCENT] ?: 0xFF3B82F6L,
            highContrast = prefs[HIGH_CONTRAST] ?: false,
            reduceMotion = prefs[REDUCE_MOTION] ?: false,
            excludedFolders = prefs[EXCLUDED_FOLDERS] ?: emptySet(),
            minimumDurationMs = prefs[MINIMUM_DURATION_MS] ?: 0L,
            homeSections = prefs[HOME_SECTIONS] ?: setOf("recent", "favorites", "mostPlayed"),
            language = prefs[LANGUAGE] ?: "system",
        )

fun validate(settings: AppSettings) {
        // For 0xFF3B82F6, shifting right by 24 gives 0xFF, which passes. For 0x803B82F6 it gives
        // 0x80, which fails, as do negative values and values above 32 bits.
        require(settings.accentColor in 0..0xFFFFFFFFL && settings.accentColor ushr 24 == 0xFFL) { "Accent must be an opaque ARGB color" }
        // 86_400_000 ms is 24 hours.
        require(settings.minimumDurationMs in 0..86_400_000L) { "Invalid minimum duration" }
        require(settings.language in setOf("system", "ru", "en", "uz")) { "Unsupported language" }
        // An empty set passes, since all() is true for no elements.
        require(settings.homeSections.all { it in setOf("recent", "favorites", "mostPlayed") }) { "Unknown home section" }
        // Each failed require throws IllegalArgumentException with its message. Characters below a
        // space, such as tab or newline, are rejected.
        require(settings.excludedFolders.size <= 256 && settings.excludedFolders.all { it.isNotBlank() && it.length <= 4096 && it.none { ch -> ch < ' ' } }) {
            "Invalid excluded folders"
        }
    }
}

    /** The settings under the name the settings export reads (SettingsRepository.settingsFlow). */
    val settingsFlow get() = settings
}

/**
 * Lets code that refers to SettingsRepository use this class.
 */
typealias SettingsRepository = AppSettingsStore
