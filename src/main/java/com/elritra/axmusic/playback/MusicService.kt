/*
 * Runs the media library service that owns the app's player and media session, building both in
 * onCreate and tearing them down step by step in onDestroy. onCreate configures the player through
 * a builder, then builds a session whose artwork loader is layered with a cache and, on API 29, a
 * size limit. It then registers a player listener and starts three coroutines on a main-thread
 * scope. Queue persistence goes through saveQueueState, which stays off until the restore clears
 * saveDisabled and coalesces writes per files directory. Sleep timer and message updates are
 * published through the shared PlaybackStateHolder state.
 */
package com.elritra.axmusic.playback

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.SystemClock
import android.view.WindowManager
import com.elritra.axmusic.AxMusicApplication
import com.elritra.axmusic.R
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import unnamed.AppComponent
import unnamed.Assertions
import unnamed.AudioSettings
import unnamed.BitmapLoader
import unnamed.BitmapLoaderComponent
import unnamed.BitmapLoaderWrapper
import unnamed.BlockingCondition
import unnamed.ByteSink
import unnamed.Copy
import unnamed.CoroutineBlock
import unnamed.Cues
import unnamed.DefaultBitmapLoader
import unnamed.DeviceIdListener
import unnamed.DeviceInfo
import unnamed.EqualizerPresets
import unnamed.HandlerHolder
import unnamed.LaunchBlock
import unnamed.LibraryInfo
import unnamed.ListenerEntry
import unnamed.ListenerEvent
import unnamed.Log
import unnamed.MediaEntry
import unnamed.MediaItem
import unnamed.MediaLibraryService
import unnamed.MediaList
import unnamed.MediaSession
import unnamed.MusicWidgetHelper
import unnamed.PendingWrite
import unnamed.PlaybackStateHolder
import unnamed.Player
import unnamed.PlayerBuilder
import unnamed.PlayerEventListener
import unnamed.PlayerListener
import unnamed.FetchParams as QueueSnapshot
import unnamed.QueueStore
import unnamed.QueueWriteRequest
import unnamed.ServiceCallback
import unnamed.SessionBuilder
import unnamed.SessionCallback
import unnamed.SessionDefaults
import unnamed.SizeConstraints
import unnamed.SizeLimitedBitmapLoader
import unnamed.StringCache
import unnamed.SuspendBlock
import unnamed.TaskRunnable
import unnamed.Worker2

class MusicService : MediaLibraryService() {
    /**
     * The SupervisorJob keeps one failing coroutine from cancelling its siblings, and
     * Main.immediate runs them on the main thread without an extra dispatch when already there;
     * onDestroy cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val guard = Mutex()
    private var stopped = false
    
    companion object {
        const val START_FLAGS = 0

        fun logError(message: String) {
            android.util.Log.e("MusicService", message)
        }
    }

    /**
     * Set first thing in onDestroy, before any teardown step runs.
     */
    private var released = false
    private var lastMessage: String? = null
    private var sleepTimerEndTime: Long? = null
    /**
     * While true, the next save or metadata refresh rebuilds the snapshot list from the player's
     * timeline instead of reusing savedQueue.
     */
    internal var queueListStale = true
    /**
     * Cached snapshot list, reused only when not stale and its size still equals the player's item
     * count.
     */
    private var savedQueue = emptyList<QueueSnapshot>()
    /**
     * Elapsed-realtime stamp of the last save that got past the guard in saveQueueState, exposed
     * through lastQueueSave.
     */
    private var lastSaveElapsed = 0L
    private var initialQueue = emptyList<QueueSnapshot>()
    /**
     * Starts true, so saveQueueState returns immediately and onDestroy skips saving until the
     * restore path clears it.
     */
    private var saveDisabled = true
    /**
     * When set and the queue is empty, saveQueueState writes nothing; the first save that does go
     * through clears it again.
     */
    private var skipQueueSave = false
    internal lateinit var player: Player
    internal var session: MediaSession? = null
    internal lateinit var appComponent: AppComponent
    internal val repository get() = appComponent.repository
    // The queue restore clears saveDisabled when it has run, so saving starts only after it.
    internal var restoringQueue by ::saveDisabled
    /**
     * Completes once the queue restore is done, so other code can await it through restoreSignal.
     */
    internal val queueRestored = CompletableDeferred<Any?>()
    internal val restoreSignal get() = queueRestored
    internal val sleepTimerEnd get() = sleepTimerEndTime
    internal val lastQueueSave get() = lastSaveElapsed

    fun discardSavedQueue() = showRestoreUnavailable()

    /**
     * Every controller gets the same session, which is null before onCreate has built it and after
     * onDestroy has cleared it.
     */
    override fun onGetSession(controllerInfo: ByteSink): MediaSession? {
        return session
    }

    override fun onGetLibraryRoot(controllerInfo: ByteSink): MediaSession? {
        return session
    }

    /**
     * Builds the player, equalizer, session and bitmap loaders in that order, because the session
     * needs the finished player and the loaders need the session builder's context.
     */
    override fun onCreate() {
        super.onCreate()
        this.appComponent = (application as AxMusicApplication).appComponent

        // Every builder setter refuses changes once the player has been built.
        val builder = PlayerBuilder(this)
        // checkState throws IllegalStateException if the builder is already marked built.
        Assertions.checkState(!builder.built)
        builder.usePlatformDiagnostics = false
        val audioSettings = AudioSettings(2, 0, 1, 1, 0, false, true)
        Assertions.checkState(!builder.built)
        builder.audioAttributes = audioSettings
        builder.handleAudioFocus = true
        Assertions.checkState(!builder.built)
        builder.handleAudioBecomingNoisy = true
        Assertions.checkState(!builder.built)
        builder.wakeLockEnabled = true
        builder.wifiLockEnabled = true
        Assertions.checkState(!builder.built)
        // Marking the builder built before constructing the Player means no setter can change it
        // afterwards.
        builder.built = true
        this.player = Player(builder)
        // The equalizer binds to the player's audio session id, so it can only attach after the
        // player exists.
        EqualizerPresets.attach(this, player.audioSessionId)

        val sessionBuilder = SessionBuilder(this, player, SessionCallback(this))
        // The launch intent can be null, and then the session simply has no session activity.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            // FLAG_IMMUTABLE keeps the receiver from altering the intent, and FLAG_UPDATE_CURRENT
            // updates an existing matching PendingIntent with this intent's extras.
            val activityPendingIntent = PendingIntent.getActivity(
                this, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            if (Build.VERSION.SDK_INT >= 31) {
                // From API 31 on, checkArgument throws IllegalArgumentException if the
                // PendingIntent does not target an activity.
                Assertions.checkArgument(activityPendingIntent.isActivity)
            }
            sessionBuilder.sessionActivity = activityPendingIntent
        }
        Assertions.checkState(!sessionBuilder.built)
        sessionBuilder.built = true

        // The session's bitmap loader is wrapped in a cache sized from the session defaults.
        val maxBitmaps = SessionDefaults.bitmapCacheSize.get()
        var loader = sessionBuilder.bitmapLoader
        val context = sessionBuilder.context
        if (loader == null) {
            val loaderBuilder = BitmapLoaderComponent(context)
            // The default loader's cache holds one less than twice the session limit, for example
            // 7 entries when the limit is 4.
            loaderBuilder.cacheSize = maxBitmaps * 2 - 1
            loader = DefaultBitmapLoader(loaderBuilder)
            sessionBuilder.bitmapLoader = loader
        }
        var bitmapLoader: BitmapLoader = BitmapLoaderComponent(loader, maxBitmaps, 10)
        sessionBuilder.bitmapLoader = bitmapLoader
        // The loaders nest from the inside out: the base loader, then the cache, then on API 29
        // only the size limit, and finally BitmapLoaderWrapper as the outermost layer.
        if (Build.VERSION.SDK_INT == 29) {
            // On API 29 bitmaps are limited to a sixth of the display in either orientation.
            val constraintsRef = SessionBuilder.sizeConstraintsRef
            // The constraints are computed once and stored in the shared reference, so later
            // sessions reuse them.
            var constraints = constraintsRef.get()
            if (constraints == null) {
                val display = context.getSystemService(WindowManager::class.java)!!.defaultDisplay
                val size = Point()
                display.getSize(size)
                val realSize = Point()
                display.getRealSize(realSize)
                val realHeight = realSize.y
                val realWidth = realSize.x
                // The other orientation's size is derived by swapping axes and carrying over the
                // system-bar inset. For a 1080x2220 usable area on a 1080x2340 screen this gives
                // 2340x960, so the limits become max(180, 370) = 370 and max(390, 160) = 390.
                val rotatedWidth = realHeight - (realWidth - size.x)
                val rotatedHeight = realWidth - (realHeight - size.y)
                val rotated = Point(rotatedWidth, rotatedHeight)
                val dimensions = intArrayOf(
                    Math.max(size.x / 6, size.y / 6),
                    Math.max(rotated.x / 6, rotated.y / 6)
                )
                constraints = SizeConstraints(2, dimensions)
                constraintsRef.set(constraints)
            }
            bitmapLoader = SizeLimitedBitmapLoader(bitmapLoader, constraints)
            sessionBuilder.bitmapLoader = bitmapLoader
        }
        sessionBuilder.bitmapLoader = BitmapLoaderWrapper(bitmapLoader)

        // The builder's settings are read out after all loader replacements, so the session
        // receives the outermost loader.
        val sessionActivity = sessionBuilder.sessionActivity
        val sessionBitmapLoader = sessionBuilder.bitmapLoader
        val periodicPositionUpdates = sessionBuilder.periodicPositionUpdatesEnabled
        val options = sessionBuilder.options
        val sessionId = sessionBuilder.id
        val sessionPlayer = sessionBuilder.player
        val customLayout = sessionBuilder.customLayout
        val mediaButtonPreferences = sessionBuilder.mediaButtonPreferences
        val commandButtons = sessionBuilder.commandButtonsForMediaItems
        val callback = sessionBuilder.callback
        val tokenExtras = sessionBuilder.tokenExtras
        val sessionExtras = sessionBuilder.sessionExtras
        val playIfSuppressed = sessionBuilder.playIfSuppressed
        this.session = MediaSession(
            context,
            sessionId,
            sessionPlayer,
            sessionActivity,
            customLayout,
            mediaButtonPreferences,
            commandButtons,
            callback,
            tokenExtras,
            sessionExtras,
            sessionBitmapLoader,
            playIfSuppressed,
            periodicPositionUpdates,
            options
        )
        
        // The listener is added after the session is created, so the session exists when the
        // listener's callbacks run.
        player.listeners.add(PlayerEventListener(this))
        
        scope.launch(block = SuspendBlock(this, null, 8))
        scope.launch(block = LaunchBlock(this, null, 1))
        scope.launch(block = CoroutineBlock(this, null, 4))
    }

    /**
     * The queue is saved when the task is swiped away, and the service stops only if playback is
     * not set to play, so active playback keeps the service alive.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        saveQueueState()
        if (!player.getPlayWhenReady()) {
            stopSelf()
        }
    }

    override fun onDestroy() {
        released = true
        if (this::player.isInitialized) {
            // saveDisabled starts true, so nothing is written until the queue restore has cleared it.
            if (!saveDisabled) {
                saveQueueState()
            }
    
            // The widget gets the current item's snapshot, or null when nothing is loaded, along
            // with false as its last argument.
            val currentMediaItem = player.getCurrentMediaItem()
            MusicWidgetHelper.updateWidget(
                this,
                if (currentMediaItem != null) MediaEntry.toQueueSnapshot(currentMediaItem) else null,
                false
            )

            val currentSession = session
            if (currentSession != null) {
                try {
                    // The session is removed from the shared id map under its lock before release,
                    // so a lookup by id no longer finds it.
                    synchronized(MediaSession.lock) {
                        MediaSession.sessionsById.remove(currentSession.impl.id)
                    }
                    currentSession.impl.release()
                } catch (e: Exception) {
                    // Failures while releasing the session are ignored during shutdown.
                }
            }
            session = null

            val exoPlayer = player
            val releaseMessage = StringBuilder("Release ")
                .append(Integer.toHexString(System.identityHashCode(exoPlayer))).append(" [AndroidXMedia3/1.11.1] [")
                .append(DeviceInfo.debugInfo).append("] [")
            val modules = synchronized(LibraryInfo::class.java) {
                LibraryInfo.registeredModules
            }
            Log.i("ExoPlayerImpl", releaseMessage.append(modules).append("]").toString())
            exoPlayer.verifyApplicationThread()
            // The noisy-audio handling and the wake and wifi locks are turned off before the
            // internal release, so nothing keeps the device awake afterwards.
            exoPlayer.audioBecomingNoisyManager.setEnabled(false)
            exoPlayer.wakeLockManager.setStayAwake(false)
            exoPlayer.wifiLockManager.setStayAwake(false)
            val deviceIdTracker = exoPlayer.deviceIdTracker
            // Device id listeners exist only on API 34 and above, and unregistering is skipped if
            // the weakly held context has already been collected.
            if (deviceIdTracker != null && Build.VERSION.SDK_INT >= 34) {
                val trackedContext = (deviceIdTracker.contextRef as WeakReference<*>).get() as Context?
                if (trackedContext != null) {
                    trackedContext.unregisterDeviceIdChangeListener(deviceIdTracker.listener as DeviceIdListener)
                }
            }
            val volumeTracker = exoPlayer.volumeTracker
            (volumeTracker.handler as HandlerHolder).handler.removeCallbacksAndMessages(null)
            (volumeTracker.owner as Player).removeListener(volumeTracker.listener as PlayerListener)

            // The internal player gets 500 ms to confirm its release on the playback thread.
            val internalPlayer = exoPlayer.internalPlayer
            val releasedInTime: Boolean
            // A release message is sent only if the internal player is not yet released and its
            // playback thread is still alive; otherwise the release counts as done in time.
            if (!internalPlayer.released && internalPlayer.playbackLooper.thread.isAlive) {
                // The released flag is set before the message is sent, so a second onDestroy pass
                // would skip this branch.
                internalPlayer.released = true
                val condition = BlockingCondition(0)
                internalPlayer.handler.obtainMessage(7, condition).sendToTarget()
                releasedInTime = condition.blockUninterruptible(500L)
            } else {
                releasedInTime = true
            }
            if (!releasedInTime) {
                // When the playback thread does not confirm within 500 ms, an error event is sent
                // to listeners before they are released.
                exoPlayer.listeners.sendEvent(10, ListenerEvent(6))
            }
            exoPlayer.listeners.release()
            exoPlayer.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null)
            val bandwidthMeter = exoPlayer.bandwidthMeter
            val analyticsCollector = exoPlayer.analyticsCollector
            val meterListeners = bandwidthMeter.eventDispatcher.listeners
            // The bandwidth meter uses a CopyOnWriteArrayList, so removing entries while iterating
            // over it does not throw; each entry for the analytics collector is marked released
            // and removed.
            for (entry in meterListeners as CopyOnWriteArrayList<ListenerEntry>) {
                if (entry.listener === analyticsCollector) {
                    entry.released = true
                    meterListeners.remove(entry)
                }
            }
            var playbackInfo = exoPlayer.playbackInfo
            // A player sleeping for offload first gets an estimated position, so the idle state
            // that follows starts from an up-to-date position.
            if (playbackInfo.sleepingForOffload) {
                playbackInfo = playbackInfo.copyWithEstimatedPosition()
                exoPlayer.playbackInfo = playbackInfo
            }
            // The playback state is masked to idle, the loading period is set to the current
            // period, the buffered position is pinned to the playback position, and the total
            // buffered duration is zeroed.
            val idleInfo = Player.maskPlaybackState(playbackInfo, Player.STATE_IDLE)
            exoPlayer.playbackInfo = idleInfo
            val loadingInfo = idleInfo.copyWithLoadingMediaPeriodId(idleInfo.periodId)
            exoPlayer.playbackInfo = loadingInfo
            loadingInfo.bufferedPositionUs = loadingInfo.positionUs
            exoPlayer.playbackInfo.totalBufferedDurationUs = 0L
            val collector = exoPlayer.analyticsCollector
            collector.handler.post(TaskRunnable(collector, 11))
            exoPlayer.removeSurfaceCallbacks()
            val surface = exoPlayer.ownedSurface
            if (surface != null) {
                surface.release()
                exoPlayer.ownedSurface = null
            }
            exoPlayer.currentCues = Cues.EMPTY
            exoPlayer.playerReleased = true
            // The consistency check runs only for a non-empty timeline and throws with the
            // formatted message if the current period uid is not in it.
            if (!exoPlayer.playbackInfo.timeline.isEmpty()) {
                val releasedInfo = exoPlayer.playbackInfo
                val periodFound = releasedInfo.timeline.getIndexOfPeriod(releasedInfo.periodId.periodUid) != -1
                val currentInfo = exoPlayer.playbackInfo
                Assertions.checkState(
                    String.format(
                        Locale.US,
                        "periodUid %s not found in timeline %s with size %d",
                        currentInfo.periodId.periodUid,
                        currentInfo.timeline.javaClass.name,
                        exoPlayer.playbackInfo.timeline.getPeriodCount()
                    ),
                    periodFound
                )
            }
        }
        // These steps run whether or not the player was ever built, resetting shared state to a
        // fresh Copy before the superclass finishes.
        EqualizerPresets.release()
        scope.cancel(null)
        StringCache.clear()
        PlaybackStateHolder.state.value = Copy()
        super.onDestroy()
    }

    /**
     * Sets skipQueueSave before clearing the queue, so the resulting empty queue is not written
     * over the stored one.
     */
    fun showRestoreUnavailable() {
        skipQueueSave = true
        if (player.getMediaItemCount() > 0) {
            player.clearMediaItems()
        }
        showMessage(getString(R.string.queue_restore_unavailable))
    }

    /**
     * Does nothing for an empty queue. The current snapshots are matched against entries on a
     * background dispatcher, and an item is updated only if its media id parses as a Long key in
     * the result and its URI still equals the resolved entry's URI.
     */
    suspend fun resolveMediaItems(entries: List<QueueSnapshot>): Unit {
        if (player.getMediaItemCount() == 0) return
        
        val currentQueue = if (!queueListStale && savedQueue.size == player.getMediaItemCount()) {
            savedQueue
        } else {
            ArrayList<QueueSnapshot>(player.getMediaItemCount()).apply {
                for (i in 0 until player.getMediaItemCount()) {
                    val mediaItem = player.getCurrentTimeline().getWindow(i, player.window, 0L).mediaItem
                    add(MediaEntry.toQueueSnapshot(mediaItem))
                }
            }
        }
        
        val resolved = withContext(Dispatchers.Default, Worker2(entries, currentQueue, null, 6))
        
        if (resolved.isEmpty()) return
        
        var updatedCount = 0
        val updatedMediaItems = ArrayList<MediaItem>(player.getMediaItemCount()).apply {
            for (i in 0 until player.getMediaItemCount()) {
                val mediaItem = player.getCurrentTimeline().getWindow(i, player.window, 0L).mediaItem
                val index = mediaItem.mediaId.toLongOrNull()
                // Media ids that are not numeric leave the item unchanged.
                val resolvedEntry = if (index != null) resolved[index] else null
                
                if (resolvedEntry != null && mediaItem.localConfiguration?.uri?.toString() == resolvedEntry.uri) {
                    updatedCount++
                    val updatedMediaItem = mediaItem.buildUpon().apply {
                        mediaMetadata = MediaEntry.toMediaItem(resolvedEntry.entry).mediaMetadata
                    }.build()
                    add(updatedMediaItem)
                } else {
                    add(mediaItem)
                }
            }
        }
        
        // The whole queue is replaced in a single call, and only when at least one item got new
        // metadata, which avoids a needless timeline change.
        if (updatedCount > 0) {
            player.replaceMediaItems(0, player.getMediaItemCount(), updatedMediaItems)
        }
    }

    fun saveQueueState() {
        // Returns when saving is disabled, or when a save is being skipped and the queue is empty.
        if (saveDisabled || (skipQueueSave && player.getMediaItemCount() == 0)) return
        skipQueueSave = false
        lastSaveElapsed = SystemClock.elapsedRealtime()
        
        // A rebuilt list is cached in savedQueue and the stale flag is cleared, so later saves
        // reuse it until the queue changes.
        val currentQueue = if (queueListStale || savedQueue.size != player.getMediaItemCount()) {
            ArrayList<QueueSnapshot>(player.getMediaItemCount()).apply {
                for (i in 0 until player.getMediaItemCount()) {
                    add(MediaEntry.toQueueSnapshot(player.getCurrentTimeline().getWindow(i, player.window, 0L).mediaItem))
                }
            }.also { 
                savedQueue = it
                queueListStale = false
            }
        } else {
            savedQueue
        }
        
        val appContext = applicationContext
        var currentIndex = player.getCurrentMediaItemIndex()
        // The index and position are clamped to zero, so an index of -1 with no current item is
        // stored as 0.
        if (currentIndex < 0) {
            currentIndex = 0
        }
        var position = player.getCurrentPosition()
        if (position < 0L) {
            position = 0L
        }
        val speed = player.getPlaybackParameters().speed
        player.verifyApplicationThread()
        val shuffleModeEnabled = player.shuffleModeEnabled
        player.verifyApplicationThread()
        val repeatMode = player.repeatMode
        val snapshot = MediaList(currentQueue, currentIndex, position, speed, shuffleModeEnabled, repeatMode)
        val callback = ServiceCallback(this, 1)
        // A pending write for the same directory only gets its request replaced.
        synchronized(QueueStore.lock) {
            val directory = appContext.filesDir
            val request = QueueWriteRequest(directory, snapshot, callback)
            val pending = QueueStore.pendingWrite
            // A new PendingWrite and executor task are created only when there is no pending write
            // or it targets another directory; otherwise no second task is queued.
            if (pending == null || (pending.request as QueueWriteRequest).directory != directory) {
                val write = PendingWrite(0)
                write.request = request
                QueueStore.pendingWrite = write
                QueueStore.executor.execute(TaskRunnable(write, 27))
                return
            }
            pending.request = request
        }
    }

    /**
     * Zero or negative minutes clear the timer, and values above 180 are capped; for example, 240
     * becomes 180 × 60000 = 10,800,000 ms from now.
     */
    fun setSleepTimer(minutes: Int) {
        sleepTimerEndTime = if (minutes <= 0) null else {
            SystemClock.elapsedRealtime() + (if (minutes > 180) 180 else minutes) * 60000L
        }
        // The internal end time uses the monotonic elapsed clock, while the published state uses
        // wall-clock millis, with the same clamping.
        PlaybackStateHolder.state.value = PlaybackStateHolder.state.value.copy(
            sleepTimerEndTime = if (minutes <= 0) null else {
                System.currentTimeMillis() + (if (minutes > 180) 180 else minutes) * 60000L
            }
        )
    }

    /**
     * Publishes the message by copying the shared state, so all of the state's other fields are
     * kept.
     */
    fun showMessage(message: String) {
        PlaybackStateHolder.state.value = PlaybackStateHolder.state.value.copy(lastMessage = message)
    }
}
