package app.recommendedui

import app.snackbar.SnackbarMessage
import app.ui.ScreenStatus

/** The recommended playlists screen as it draws: the playlist cards, the list's [status] and an error [message]. */
data class RecommendedPlaylistsUiState(
    val cards: List<Any?>,
    val status: ScreenStatus,
    val message: SnackbarMessage?,
)
