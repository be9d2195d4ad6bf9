package library.favorites.presentation

import app.home.model2.FavoritesList
import kotlin.coroutines.Continuation

/**
 * The per-value step of the favourites list load (Pd.f0_2 kind 1 = onEach): the fetched list goes
 * into the screen state and the request counts as done. The continuation argument of the lowered
 * call is not kept.
 */
class PlaylistDataTransform(
    private val viewModel: FavoritesDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val list = value as? FavoritesList ?: return
        viewModel.updateStateInternal(false) { state ->
            (state as FavoritesPlaylistDetailsUIState).copy(favoritesList = list, action = h7.ContentSettings)
        }
    }
}
