/*
 * A value-compared bundle of an optional favorites playlist, its episode list and the screen
 * state.
 */
package app.favorites

import app.home.model.PlaylistUIModel
import episode.ui.EpisodeUIModel
import app.ui.compose3.ComposeUiHelpers

data class FavoritesPlaylistDetailsUIModel(
    val favoritesPlaylist: PlaylistUIModel?,
    val episodeUIModel: List<EpisodeUIModel>,
    val screenState: ComposeUiHelpers
)
