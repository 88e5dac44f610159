package com.elritra.axmusic.playback

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Anim
import unnamed.MusicWidgetHelper
import unnamed.PlaybackCoroutine
import unnamed.UpdateWidgetsRoutine
import unnamed.WidgetCommandHandler
import unnamed.WidgetState

/**
 * The home-screen widget: shows the current track and whether it plays (MusicWidgetHelper), and sends its previous,
 * play/pause and next buttons to the player of the playback session, starting the service when none runs.
 */
class MusicWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val appContext = context.applicationContext
        updateJob?.cancel()
        updateJob = Anim.launch(scope, null, UpdateWidgetsRoutine(appContext, MusicWidgetHelper.readState(appContext), appWidgetIds, null, 11), 3)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            "com.elritra.axmusic.widget.PREVIOUS", "com.elritra.axmusic.widget.TOGGLE", "com.elritra.axmusic.widget.NEXT" -> {
                val pending = goAsync()
                // The player is used on the main thread, as the service uses it.
                scope.launch(Dispatchers.Main) {
                    try {
                        PlaybackCoroutine().handleWidgetIntent(WidgetCommandHandler(context.applicationContext), intent)
                    } finally {
                        pending?.finish()
                    }
                }
            }
        }
    }

    companion object {
        /** The state last pushed to the widgets; an equal state is not pushed again. */
        @JvmField
        var lastState: WidgetState? = null

        /** The running widget update; a newer one cancels it. */
        @JvmField
        var updateJob: Job? = null

        @JvmField
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
