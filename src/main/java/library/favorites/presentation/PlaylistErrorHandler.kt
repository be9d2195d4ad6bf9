package library.favorites.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The failure step of the favourites list load (Pd.J_2 with a three-argument action = catch): the
 * request ends in an error state carrying the localized message of the failure (network or
 * unknown). The continuation argument of the lowered call is not kept; [kind] is the lowered
 * selector (0 is the only one built).
 */
class PlaylistErrorHandler(
    private val viewModel: FavoritesDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val message = viewModel.actionFailureMessage(error)
        viewModel.updateStateInternal(false) { state ->
            (state as FavoritesPlaylistDetailsUIState).copy(action = h7.ErrorMessageState(message))
        }
    }
}
