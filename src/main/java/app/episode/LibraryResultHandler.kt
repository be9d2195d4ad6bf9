package app.episode

import app.podcast.ui2.PlayerAction

/** onEach step of a library change: records the answer for [action]. */
class LibraryResultHandler(private val viewModel: MediaActionViewModel<*>, private val action: PlayerAction) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.lastActionResult = action to result
    }
}
