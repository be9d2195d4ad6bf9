/*
 * Holds the subscribed playlists shown on screen and an optional screen action.
 */
package app.rssfeed

import app.ui.compose3.ScreenComposables

data class SubscribedPlaylistsUIState(
    val playlists: List<SubscribedPlaylist>,
    val action: ScreenComposables?
)
