package app.subscribedplaylistsui

import app.ui.ScreenStatus

/**
 * The followed playlists screen as it draws (built by ScreenContentLambda kind 10 from the view
 * model's state): the playlist cards and the list's [status].
 */
data class SubscribedPlaylistsUiState(
    val cards: List<Any?>,
    val status: ScreenStatus,
)
