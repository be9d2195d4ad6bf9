/*
 * Pairs an optional playlist list, typed as Any, with an optional screen action.
 */
package app.downloads

import app.ui.compose3.ScreenComposables

public data class SubscribedPlaylistsUIState(
    val subscribedPlaylists: List<Any>?,
    val action: ScreenComposables?
)
