// Stand-in for Media3's ExoPlayer (ExoPlayerImpl) as the playback service builds, drives and releases it. It keeps
// the queue, the current index and position, play-when-ready, repeat, shuffle and speed, plays the current item
// through android.media.MediaPlayer, and tells its listeners what changed through a listener set on the
// application looper (PlaybackQueueStore in its listener role).
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.view.Surface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Player extends PlayerInstance {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    public static final int REPEAT_MODE_OFF = 0;
    public static final int REPEAT_MODE_ONE = 1;
    public static final int REPEAT_MODE_ALL = 2;
    /** The Player.EVENT_* number of each ListenerEvent kind. */
    private static final int[] EVENTS = {0, 1, 4, 5, 7, 8, 10, 9, 11, 12};

    public final Context context;
    private final AudioSettings audioAttributes;
    private final boolean handleAudioBecomingNoisy;
    private final Looper applicationLooper;
    public final Listeners listeners;
    public final AudioBecomingNoisyHandler audioBecomingNoisyManager;
    public final WakeLockManager wakeLockManager;
    public final WakeLockManager wifiLockManager;
    public final DeviceIdTracker deviceIdTracker = null;
    public final VolumeTracker volumeTracker;
    public final InternalPlayer internalPlayer;
    public final HandlerHolder playbackInfoUpdateHandler;
    public final BandwidthMeter bandwidthMeter = new BandwidthMeter();
    public final AnalyticsCollector analyticsCollector;
    public PlaybackInfo playbackInfo;
    public Surface ownedSurface;
    public Cues currentCues = Cues.EMPTY;
    public boolean playerReleased;
    public final Timeline.Window window = new Timeline.Window();
    public boolean shuffleModeEnabled;
    public int repeatMode;

    private final ArrayList<MediaItem> items = new ArrayList<>();
    private Timeline timeline = new Timeline(items);
    private ArrayList<Integer> order = new ArrayList<>();
    private int index = -1;
    private long positionMs;
    /** A seek the media player has not completed yet: positionMs is its target. */
    private boolean seeking;
    private boolean playWhenReady;
    private boolean reportedPlaying;
    private float speed = 1f;
    private int playbackState = STATE_IDLE;
    private volatile MediaPlayer mediaPlayer;

    public Player(PlayerBuilder builder) {
        context = builder.context;
        audioAttributes = builder.audioAttributes;
        handleAudioBecomingNoisy = builder.handleAudioBecomingNoisy;
        applicationLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        listeners = new Listeners(new PlaybackQueueStore(applicationLooper, (listener, flags) -> ((PlayerListener) listener).onEvents(this, flags)));
        audioBecomingNoisyManager = new AudioBecomingNoisyHandler(context, () -> setPlayWhenReady(false));
        wakeLockManager = new WakeLockManager(builder.wakeLockEnabled);
        wifiLockManager = new WakeLockManager(builder.wifiLockEnabled);
        volumeTracker = new VolumeTracker(HandlerFactory.DEFAULT.createHandler(applicationLooper, null), this, new PlayerListener() {
        });
        listeners.add(volumeTracker.listener);
        HandlerThread playbackThread = new HandlerThread("ExoPlayer:Playback");
        playbackThread.start();
        internalPlayer = new InternalPlayer(playbackThread.getLooper());
        playbackInfoUpdateHandler = HandlerFactory.DEFAULT.createHandler(applicationLooper, null);
        analyticsCollector = new AnalyticsCollector(new Handler(applicationLooper));
        bandwidthMeter.eventDispatcher.listeners.add(new ListenerEntry(analyticsCollector));
        playbackInfo = new PlaybackInfo(timeline, new PeriodId(null), 0L, STATE_IDLE);
    }

    /** Replaces the queue and prepares the item at startIndex from startPositionMs. */
    public void setQueue(List items, int startIndex, long startPositionMs) {
        verifyApplicationThread();
        this.items.clear();
        for (Object item : items) {
            this.items.add((MediaItem) item);
        }
        index = this.items.isEmpty() ? -1 : Math.max(0, Math.min(startIndex, this.items.size() - 1));
        queueChanged();
        prepareCurrent(startPositionMs);
        send(1, currentEntry());
    }

    /** Replaces items from..to; the current item keeps playing while its URI stays the same. */
    public void replaceMediaItems(int from, int to, List items) {
        verifyApplicationThread();
        MediaItem current = getCurrentMediaItem();
        this.items.subList(from, Math.min(to, this.items.size())).clear();
        for (int i = 0; i < items.size(); i++) {
            this.items.add(from + i, (MediaItem) items.get(i));
        }
        index = this.items.isEmpty() ? -1 : Math.min(Math.max(index, 0), this.items.size() - 1);
        queueChanged();
        MediaItem replaced = getCurrentMediaItem();
        if (replaced == null || current == null || !replaced.localConfiguration.uri.equals(current.localConfiguration.uri)) {
            prepareCurrent(0L);
            send(1, currentEntry());
        } else {
            updatePlaybackInfo();
        }
    }

    public void clearMediaItems() {
        setQueue(Collections.emptyList(), 0, 0L);
    }

    public int getMediaItemCount() {
        return items.size();
    }

    public MediaItem getCurrentMediaItem() {
        return index < 0 ? null : items.get(index);
    }

    public int getCurrentMediaItemIndex() {
        return index;
    }

    public long getCurrentPosition() {
        MediaPlayer player = mediaPlayer;
        return player != null && !seeking ? player.getCurrentPosition() : positionMs;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            updatePlaying();
            send(3, playWhenReady);
        }
    }

    /**
     * Playback suppression plays no part here; in ExoPlayer, suppression also keeps isPlaying
     * false.
     */
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    public void seekTo(long positionMs) {
        seekTo(index, positionMs);
    }

    public void seekTo(int mediaItemIndex, long positionMs) {
        verifyApplicationThread();
        // Any out-of-range index is silently ignored. ExoPlayer also ignores an index past the
        // end, but a negative index other than C.INDEX_UNSET fails its argument check.
        if (mediaItemIndex < 0 || mediaItemIndex >= items.size()) {
            return;
        }
        if (mediaItemIndex != index || mediaPlayer == null) {
            index = mediaItemIndex;
            prepareCurrent(positionMs);
            send(1, currentEntry());
        } else {
            this.positionMs = positionMs;
            seeking = true;
            mediaPlayer.seekTo((int) positionMs);
            setPlaybackState(STATE_READY);
            updatePlaying();
        }
        send(8, positionMs);
    }

    /** To the next item in play order; with repeat one this moves on as with repeat off. */
    public void seekToNext() {
        int next = neighbour(1, repeatMode == REPEAT_MODE_ONE ? REPEAT_MODE_OFF : repeatMode);
        if (next != -1) {
            seekTo(next, 0L);
        }
    }

    /** To the previous item within the first 3 s of an item, otherwise back to the item's start. */
    public void seekToPrevious() {
        int previous = neighbour(-1, repeatMode == REPEAT_MODE_ONE ? REPEAT_MODE_OFF : repeatMode);
        seekTo(previous != -1 && getCurrentPosition() <= 3000L ? previous : index, 0L);
    }

    public void setRepeatMode(int repeatMode) {
        verifyApplicationThread();
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            send(5, repeatMode);
        }
    }

    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        verifyApplicationThread();
        if (this.shuffleModeEnabled != shuffleModeEnabled) {
            this.shuffleModeEnabled = shuffleModeEnabled;
            newOrder();
            send(7, shuffleModeEnabled);
        }
    }

    /**
     * Speed is applied and reported on every call, even when it is unchanged, and is not checked
     * to be positive. ExoPlayer rejects a speed of zero or less, and returns early when the
     * parameters are equal.
     */
    public void setPlaybackSpeed(float speed) {
        verifyApplicationThread();
        this.speed = speed;
        updatePlaying();
        send(9, getPlaybackParameters());
    }

    public PlaybackSettings getPlaybackParameters() {
        return new PlaybackSettings(speed);
    }

    public Timeline getCurrentTimeline() {
        return timeline;
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void removeListener(PlayerListener listener) {
        listeners.set.removeListener(listener);
    }

    /**
     * The body is empty; ExoPlayer removes the surface-holder callback and the texture-view
     * listener it registered.
     */
    public void removeSurfaceCallbacks() {
    }

    public static PlaybackInfo maskPlaybackState(PlaybackInfo info, int playbackState) {
        return new PlaybackInfo(info.timeline, info.periodId, info.positionUs, playbackState);
    }

    private MediaEntry currentEntry() {
        MediaItem item = getCurrentMediaItem();
        return item == null ? null : MediaEntry.toQueueSnapshot(item);
    }

    /** A new timeline and play order after the items changed. */
    private void queueChanged() {
        timeline = new Timeline(new ArrayList<>(items));
        newOrder();
        send(0, timeline);
    }

    /** Play order: the queue's order, or with shuffle the current item followed by the others at random. */
    private void newOrder() {
        order = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            order.add(i);
        }
        if (shuffleModeEnabled && index >= 0) {
            order.remove((Integer) index);
            Collections.shuffle(order);
            order.add(0, index);
        }
    }

    /** The item step places away in play order, or -1; repeat all wraps around. */
    private int neighbour(int step, int repeatMode) {
        if (index < 0) {
            return -1;
        }
        int position = order.indexOf(index) + step;
        if (position < 0 || position >= order.size()) {
            if (repeatMode != REPEAT_MODE_ALL) {
                return -1;
            }
            position = (position + order.size()) % order.size();
        }
        return order.get(position);
    }

    /**
     * Preparation runs synchronously on the calling thread and goes straight from idle to ready.
     * ExoPlayer prepares on its playback thread and passes through the buffering state.
     */
    private void prepareCurrent(long startPositionMs) {
        releaseMediaPlayer();
        positionMs = Math.max(0L, startPositionMs);
        MediaItem item = getCurrentMediaItem();
        int state = STATE_IDLE;
        if (item != null && item.localConfiguration != null) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setAudioSessionId(getAudioSessionId());
                if (audioAttributes != null) {
                    player.setAudioAttributes(audioAttributes.toPlatform());
                }
                if (wakeLockManager.enabled) {
                    player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
                }
                player.setDataSource(context, item.localConfiguration.uri);
                player.prepare();
                player.setOnSeekCompleteListener(sought -> seeking = false);
                player.setOnCompletionListener(completed -> onItemCompleted());
                seeking = true;
                player.seekTo((int) positionMs);
                mediaPlayer = player;
                state = STATE_READY;
            } catch (Exception e) {
                player.release();
                // The error event carries null, where ExoPlayer hands its listeners a
                // PlaybackException.
                send(6, null);
            }
        }
        setPlaybackState(state);
        updatePlaying();
    }

    private void onItemCompleted() {
        if (repeatMode == REPEAT_MODE_ONE) {
            seekTo(index, 0L);
            return;
        }
        int next = neighbour(1, repeatMode);
        if (next != -1) {
            seekTo(next, 0L);
        } else {
            positionMs = mediaPlayer.getDuration();
            setPlaybackState(STATE_ENDED);
            updatePlaying();
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState != state) {
            playbackState = state;
            send(2, state);
        }
        updatePlaybackInfo();
    }

    /** Starts or pauses the media player to follow play-when-ready, and reports a change of isPlaying. */
    private void updatePlaying() {
        MediaPlayer player = mediaPlayer;
        if (player != null && playbackState == STATE_READY) {
            if (playWhenReady) {
                player.start();
                player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            } else if (player.isPlaying()) {
                player.pause();
            }
        }
        audioBecomingNoisyManager.setEnabled(handleAudioBecomingNoisy && playWhenReady);
        wakeLockManager.setStayAwake(isPlaying());
        wifiLockManager.setStayAwake(isPlaying());
        if (reportedPlaying != isPlaying()) {
            reportedPlaying = isPlaying();
            send(4, reportedPlaying);
        }
    }

    private void updatePlaybackInfo() {
        playbackInfo = new PlaybackInfo(timeline, new PeriodId(getCurrentMediaItem()), getCurrentPosition() * 1000L, playbackState);
    }

    private void releaseMediaPlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            player.release();
        }
    }

    private void send(int kind, Object value) {
        listeners.sendEvent(EVENTS[kind], new ListenerEvent(kind, value));
    }

    /** The player's listener set: add, send one event, release. */
    public static final class Listeners {
        public final PlaybackQueueStore set;

        public Listeners(PlaybackQueueStore set) {
            this.set = set;
        }

        public void add(Object listener) {
            set.addListener(listener);
        }

        public void sendEvent(int event, PlaybackAction action) {
            set.enqueueAndFlush(event, action);
        }

        public void release() {
            set.releaseListeners();
        }
    }

    /** The queue as a timeline: one window and one period per item, the item being the period's uid. */
    public static final class Timeline implements TimelineSnapshot {
        private final List<MediaItem> items;

        public Timeline(List<MediaItem> items) {
            this.items = items;
        }

        public boolean isEmpty() {
            return items.isEmpty();
        }

        /**
         * Only mediaItem is set, and the projection argument is ignored; Media3 timelines fill
         * every field of the window.
         */
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            window.mediaItem = items.get(windowIndex);
            return window;
        }

        public int getIndexOfPeriod(Object uid) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == uid) {
                    return i;
                }
            }
            return -1;
        }

        public int getPeriodCount() {
            return items.size();
        }

        public static final class Window {
            public MediaItem mediaItem;
        }
    }

    public static final class PeriodId implements MediaPeriodId {
        public final Object periodUid;

        public PeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }

    /** What the player shows at one moment: its timeline, current period, position and state. */
    public static final class PlaybackInfo {
        public final Timeline timeline;
        public final PeriodId periodId;
        public final long positionUs;
        public final int playbackState;
        /**
         * This is always false here; in ExoPlayer it becomes true while offloaded playback sleeps.
         */
        public final boolean sleepingForOffload = false;
        public PeriodId loadingMediaPeriodId;
        public long bufferedPositionUs;
        public long totalBufferedDurationUs;

        public PlaybackInfo(Timeline timeline, PeriodId periodId, long positionUs, int playbackState) {
            this.timeline = timeline;
            this.periodId = periodId;
            this.positionUs = positionUs;
            this.playbackState = playbackState;
            this.loadingMediaPeriodId = periodId;
            this.bufferedPositionUs = positionUs;
        }

        /**
         * The stored position is copied unchanged; Media3 advances it by the real time elapsed
         * while playing.
         */
        public PlaybackInfo copyWithEstimatedPosition() {
            return new PlaybackInfo(timeline, periodId, positionUs, playbackState);
        }

        public PlaybackInfo copyWithLoadingMediaPeriodId(PeriodId loadingMediaPeriodId) {
            PlaybackInfo copy = new PlaybackInfo(timeline, periodId, positionUs, playbackState);
            copy.loadingMediaPeriodId = loadingMediaPeriodId;
            return copy;
        }
    }

    /** The playback thread: message 7 releases the media player there and opens the waiting condition. */
    public final class InternalPlayer {
        public boolean released;
        public final Looper playbackLooper;
        public final Handler handler;

        InternalPlayer(Looper playbackLooper) {
            this.playbackLooper = playbackLooper;
            this.handler = new Handler(playbackLooper, message -> {
                // Message 7 is the only one acted on; every other message is consumed and dropped.
                // ExoPlayer's internal player handles many message kinds.
                if (message.what == 7) {
                    releaseMediaPlayer();
                    ((BlockingCondition) message.obj).open();
                    playbackLooper.quitSafely();
                }
                return true;
            });
        }
    }

    public static final class DeviceIdTracker {
        public final Object contextRef;
        public final Object listener;

        public DeviceIdTracker(Object contextRef, Object listener) {
            this.contextRef = contextRef;
            this.listener = listener;
        }
    }

    public static final class VolumeTracker {
        public final Object handler;
        public final Object owner;
        public final Object listener;

        public VolumeTracker(Object handler, Object owner, Object listener) {
            this.handler = handler;
            this.owner = owner;
            this.listener = listener;
        }
    }

    public static final class BandwidthMeter {
        public final Dispatcher eventDispatcher = new Dispatcher();

        public static final class Dispatcher {
            public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
        }
    }

    public static final class AnalyticsCollector {
        public final Handler handler;
        public boolean released;

        public AnalyticsCollector(Handler handler) {
            this.handler = handler;
        }

        /**
         * Only the flag is set; Media3's collector posts its release to its handler.
         */
        public void release() {
            released = true;
        }
    }

    private int audioSessionId;

    /** The audio session of every media player this player creates, so that effects attached to it last from track to track. */
    public int getAudioSessionId() {
        // The session id is generated on the first call, where ExoPlayer generates it in its
        // constructor.
        if (audioSessionId == 0) {
            audioSessionId = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
        }
        return audioSessionId;
    }
}
