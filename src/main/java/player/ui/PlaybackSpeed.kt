package player.ui

/**
 * The playback speeds the player offers, in the order PlaybackSpeedUseCase cycles through them
 * (the last wraps back to the first).
 */
enum class PlaybackSpeed(val speed: Float) {
    X1(1.0f),
    X1_25(1.25f),
    X1_5(1.5f),
    X2(2.0f);

    companion object {
        /** The entry for a stored speed; a speed that is not offered gives normal speed. */
        @JvmStatic
        fun fromSpeed(speed: Float): PlaybackSpeed = entries.firstOrNull { it.speed == speed } ?: X1
    }
}
