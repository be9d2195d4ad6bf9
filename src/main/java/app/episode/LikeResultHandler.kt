package app.episode

import app.podcast.ui2.PlayerAction

/**
 * onEach step of a like: after a new like (the action was not selected), the view model starts
 * observing the session again, as after a bookmark (BookmarkActionHandler).
 */
class LikeResultHandler(private val action: PlayerAction, private val viewModel: MediaActionViewModel<*>) : suspend (Any?) -> Unit {
    override suspend fun invoke(liked: Any?) {
        if (!action.isSelected) {
            viewModel.startObserving()
        }
    }
}
