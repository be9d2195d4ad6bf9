package app.player.ui2

import app.episode.PlayableMediaDetailsUIState
import app.state.StatusLoading

/**
 * State reducers of several screens, chosen by variant (one class serves them all). Variant 29:
 * the episode details screen starts (re)loading its episode. Variants of other screens
 * (16, 21-25) are theirs to add here; until then they leave the state as it is.
 */
class UpdateStateDispatcher(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (variant) {
        29 -> (state as PlayableMediaDetailsUIState).copy(status = StatusLoading)
        else -> state
    }
}
