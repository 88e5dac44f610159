package unnamed

/** The published playback state (PlaybackStateHolder.state, ClockDefaults.defaultLocal). */
data class Copy(
    val sleepTimerEndTime: Long? = null,
    val lastMessage: String? = null,
)
