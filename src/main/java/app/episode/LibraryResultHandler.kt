package app.episode

import app.podcast.ui2.PlayerAction

/**
 * onEach step of a library change: after an audiobook was added (the action was not selected), the
 * view model starts observing the session again, as after a bookmark (BookmarkActionHandler).
 */
class LibraryResultHandler(private val viewModel: MediaActionViewModel<*>, private val action: PlayerAction) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        if (!action.isSelected) {
            viewModel.startObserving()
        }
    }
}
