package unnamed

/**
 * The whole saved play queue (also named MediaList and SavedQueue): its tracks, the current index and
 * position, speed, shuffle and repeat mode.
 */
data class QueueSnapshot(
    @JvmField val items: List<Track>,
    val index: Int = 0,
    val positionMs: Long = 0L,
    val speed: Float = 1f,
    val shuffle: Boolean = false,
    val repeatMode: Int = 0,
) {
    /** Only the items; mask 62 leaves every other field at its default. */
    constructor(unused: Int, mask: Int, items: List<Track>) : this(items)

    val tracks get() = items
    val startIndex get() = index
    val startPositionMs get() = positionMs
    val shuffleEnabled get() = shuffle
    val playbackSpeed get() = speed

    fun copy() = copy(items = items)

    companion object {
        /** A copy taking each field whose mask bit is set (items 1, index 2, position 4, speed 8, shuffle 16, repeat 32) from [snapshot]. */
        @JvmStatic
        fun `copy$default`(snapshot: QueueSnapshot, items: List<Track>, index: Int, positionMs: Long, speed: Float, repeatMode: Int, mask: Int) = QueueSnapshot(
            if (mask and 1 != 0) snapshot.items else items,
            if (mask and 2 != 0) snapshot.index else index,
            if (mask and 4 != 0) snapshot.positionMs else positionMs,
            if (mask and 8 != 0) snapshot.speed else speed,
            mask and 16 != 0 && snapshot.shuffle,
            if (mask and 32 != 0) snapshot.repeatMode else repeatMode,
        )
    }
}

typealias MediaList = QueueSnapshot

typealias SavedQueue = QueueSnapshot
