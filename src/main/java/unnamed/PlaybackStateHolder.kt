package unnamed

/** The published playback state (also PlaybackStatusStore.status): the state flow ClockDefaults holds. */
object PlaybackStateHolder {
    val state: SharedValue get() = ClockDefaults.defaultLocal
    val status: SharedValue get() = ClockDefaults.defaultLocal
}

typealias PlaybackStatusStore = PlaybackStateHolder

typealias PlaybackStatus = Copy
