package library.favorites.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flatMapLatest step of the favourites list load (Pd.H0_2.w): the screen shows the request as
 * running, then the fetched list passes on. The continuation argument of the lowered call is not kept.
 */
class PlaylistFlowMapper(
    private val viewModel: FavoritesDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = flow {
        viewModel.updateStateInternal(false) { state ->
            (state as FavoritesPlaylistDetailsUIState).copy(action = h7.EmptyState)
        }
        emit(value)
    }
}
