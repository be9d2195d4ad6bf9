package player

/** Position of the player: [position] and [duration] in milliseconds, [progress] = position / duration. */
data class PlayerState(
    val position: Long = 0L,
    val duration: Long = 0L,
    val progress: Float = 0f,
)
