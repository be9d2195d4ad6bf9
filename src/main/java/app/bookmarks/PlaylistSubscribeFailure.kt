package app.bookmarks

import app.actions.TogglePlaylistSubscription
import app.main.AppLogger
import app.recommended.RecommendedPlaylistsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The failure step of a recommended playlist's subscribe request (SearchFragmentCallbacks case
 * 28): the playlist shows its former state again and the failure is logged under the view
 * model's tag.
 */
class PlaylistSubscribeFailure(
    private val viewModel: RecommendedPlaylistsViewModel,
    private val id: String,
    private val input: TogglePlaylistSubscription,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        viewModel.updateStateInternal(false, PlaylistSubscribedUpdate(kind, id, !input.subscribe))
        AppLogger.logger.error(viewModel.tag, "onSubscribeClicked: ", error)
    }
}
