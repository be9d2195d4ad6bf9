package app.library.favorites

import app.home.model2.Playlist
import app.ui.compose3.ComposeUiHelpers

/**
 * The subscribed users' favourites screen: [state] is [LoadingState], [ErrorState] or h7.ContentState, and
 * [playlists] the favourite lists shown once the content is there.
 */
data class FavoritesUiModel(
    val state: ComposeUiHelpers = LoadingState,
    val playlists: List<Playlist> = emptyList(),
)

/** Screen state of a failed load: [error] is what the request threw (com.bumptech.glide.c_2.F maps it to a message). */
data class ErrorState(val error: Throwable) : ComposeUiHelpers()

/** Screen state while the favourites are loading. */
object LoadingState : ComposeUiHelpers()
