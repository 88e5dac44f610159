package unnamed

/** The published playback state (PlaybackStateHolder.state, ClockDefaults.defaultLocal). */
data class Copy(
    val sleepTimerEndTime: Long? = null,
    val lastMessage: String? = null,
    val isPlaying: Boolean = false,
    val currentTrack: Track? = null,
    val positionMs: Long = 0L,
    val repeatMode: Int = 0,
    val shuffleEnabled: Boolean = false,
) {
    companion object {
        /** A copy taking each of the first three fields whose mask bit is set from [status]; the flags value has no field here. */
        @JvmStatic
        fun copyWithMask(status: Copy, flags: Int, sleepTimerEndTime: Long?, lastMessage: String?, mask: Int) = status.copy(
            sleepTimerEndTime = if (mask and 2 != 0) status.sleepTimerEndTime else sleepTimerEndTime,
            lastMessage = if (mask and 4 != 0) status.lastMessage else lastMessage,
        )
    }
}
