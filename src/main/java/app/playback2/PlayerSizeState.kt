package app.playback2

/** Whether the player sheet shows the mini player bar or the full player. */
enum class PlayerSizeState {
    Collapsed,
    Expanded,
}
