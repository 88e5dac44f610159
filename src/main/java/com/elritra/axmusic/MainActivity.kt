package com.elritra.axmusic

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import androidx.datastore.preferences.core.emptyPreferences
import com.elritra.axmusic.playback.MusicService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppSettings
import unnamed.AppSettingsStore
import unnamed.ComposeHost
import unnamed.Composer
import unnamed.ControllerTask
import unnamed.MainScreens
import unnamed.MainTabContent
import unnamed.MergedSuspendLambda
import unnamed.PlaybackStateHolder
import unnamed.PlayerSnapshot
import unnamed.RepositoryHolder
import unnamed.ResultLauncher
import unnamed.SnapshotState
import unnamed.ThemeMode
import unnamed.asBlock

/** The launcher activity: it hosts the app's screens. */
class MainActivity : Activity() {
    private val scope = MainScope()
    private lateinit var host: ComposeHost
    private val launchers = mutableListOf<ResultLauncher>()
    private lateinit var viewModel: RepositoryHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = (application as AxMusicApplication).appComponent
        val repository = component.repository
        viewModel = RepositoryHolder(repository)
        val tab = SnapshotState("home")
        // Loading until the library's first list arrives, and while an import runs.
        val loading = SnapshotState(true)
        val hasTracks = SnapshotState(false)
        val library = state(repository.libraryState, emptyList<Any>()) {
            hasTracks.setValue((it as List<*>).isNotEmpty())
            loading.setValue(false)
        }
        val importLauncher = ResultLauncher(this, 1, Intent.ACTION_OPEN_DOCUMENT, "*/*", { uris ->
            @Suppress("UNCHECKED_CAST")
            import(uris as List<Uri>, loading)
        })
        val exportLauncher = ResultLauncher(this, 2, Intent.ACTION_CREATE_DOCUMENT, "application/json", { uris ->
            (uris as List<*>).firstOrNull()?.let { uri ->
                scope.launch {
                    val json = coroutineScope(MergedSuspendLambda(component.settingsStore, null, 12).asBlock<String>())
                    contentResolver.openOutputStream(uri as Uri)?.use { it.write(json.toByteArray()) }
                }
            }
        })
        launchers += listOf(importLauncher, exportLauncher)
        val content = MainTabContent(
            importLauncher, "audio/*", importLauncher, loading, this, hasTracks, viewModel, tab, tab, SnapshotState("all"),
            SnapshotState(null), library, state(repository.favorites, emptySet<Any>()), state(repository.playStats, emptyList<Any>()),
            state(repository.playStatsSummary, emptyMap<Any, Any>()), { tab.setValue(it) }, exportLauncher,
            state(PlaybackStateHolder.state, PlayerSnapshot(PlaybackStateHolder.state.value), ::PlayerSnapshot), loading,
            viewModel.trackToAdd, library, state(component.settingsStore.settings, null, onValue = ::paint), state(repository.playlists, emptyList<Any>()),
            viewModel.searchQuery, viewModel.libraryOrder,
        )
        val root = FrameLayout(this)
        setContentView(root)
        host = ComposeHost.setContent(root) { composer, _ -> MainScreens.mainScreen(content, tab, composer as Composer) }
        paint(null)
        // The service's messages, such as a saved queue it could not restore, show once as a toast.
        scope.launch {
            PlaybackStateHolder.state.collect { state ->
                state.lastMessage?.let { message ->
                    Toast.makeText(this@MainActivity, message, Toast.LENGTH_LONG).show()
                    PlaybackStateHolder.state.update { it.copy(lastMessage = null) }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The player commands reach the service's session once it runs; until then they wait.
        startService(Intent(this, MusicService::class.java))
        viewModel.launch(ControllerTask(viewModel, 1))
    }

    @Deprecated("The platform's result callback, which the launchers are built on")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        launchers.any { it.deliver(requestCode, resultCode, data) }
    }

    /** Keeps a screen's launcher so that its picker's result reaches it; it replaces one with the same request code. */
    fun register(launcher: ResultLauncher): ResultLauncher {
        launchers.removeAll { it.requestCode == launcher.requestCode }
        launchers += launcher
        return launcher
    }

    override fun onDestroy() {
        scope.cancel()
        host.dispose()
        super.onDestroy()
    }

    /**
     * Draws the screens in the theme the settings name (System follows the device's night mode), with their accent colour
     * and contrast; until the store has been read, in the settings' defaults as AppSettingsStore reads them.
     */
    private fun paint(value: Any?) {
        val settings = value as AppSettings? ?: AppSettingsStore.readSettings(emptyPreferences())
        val dark = when (settings.theme) {
            ThemeMode.SYSTEM -> resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
        }
        host.colors(dark, settings.highContrast, settings.accentColor.toInt())
    }

    /** A state holding the flow's latest value, mapped, starting at initial. */
    private fun <T> state(flow: Flow<T>, initial: Any?, map: (T) -> Any? = { it }, onValue: (Any?) -> Unit = {}): SnapshotState {
        val state = SnapshotState(initial)
        scope.launch {
            flow.collect {
                val value = map(it)
                state.setValue(value)
                onValue(value)
            }
        }
        return state
    }

    /** Imports the picked audio documents; a refused one is reported. */
    private fun import(uris: List<Uri>, loading: SnapshotState) {
        if (uris.isEmpty()) return
        loading.setValue(true)
        scope.launch {
            try {
                viewModel.repository.importFiles(uris, true)
            } catch (e: IllegalArgumentException) {
                Toast.makeText(this@MainActivity, e.message, Toast.LENGTH_LONG).show()
            } finally {
                loading.setValue(false)
            }
        }
    }
}
