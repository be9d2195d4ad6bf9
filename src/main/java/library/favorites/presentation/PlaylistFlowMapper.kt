package library.favorites.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The start step of the favourites list load (Pd.H0_2.w = onStart): the screen shows the request
 * as running before the list is fetched. The continuation argument of the lowered call is not kept.
 */
class PlaylistFlowMapper(
    private val viewModel: FavoritesDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.updateStateInternal(false) { state ->
            (state as FavoritesPlaylistDetailsUIState).copy(action = h7.EmptyState)
        }
    }
}
