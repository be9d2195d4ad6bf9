package app.playback2

/**
 * The delayed second step of a full-player reset (BaseViewModel.updateWithDelayedReset): kind 15
 * clears the pending remove-music action once the episode has been restored.
 */
class PlayerStateUpdater(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as FullPlayerUIState).copy(removeMusicAction = null)
}
