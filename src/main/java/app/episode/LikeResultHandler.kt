package app.episode

import app.podcast.ui2.PlayerAction

/** onEach step of a like: records the new liked state of the item as its local state. */
class LikeResultHandler(private val action: PlayerAction, private val viewModel: MediaActionViewModel<*>) : suspend (Any?) -> Unit {
    override suspend fun invoke(liked: Any?) {
        viewModel.lastActionResult = action to liked
    }
}
