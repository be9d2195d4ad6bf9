package com.bumptech.glide

import androidx.compose.runtime.Composer
import app.common.LogLevel
import app.common.ToastMessage
import app.feature.S_2
import app.recommendedui.RecommendedPlaylistsUiState
import app.snackbar.SnackbarMessage
import app.snackbar.SnackbarType
import app.state.StatusError
import app.state.StatusLoading

// RecommendedPlaylistsUiState's fields under the names R8 gave them (declaration order a..c), as the
// lowered recommended playlists screen (e_2.D) reads them: a the playlist cards, b the list's load
// state, c the error snackbar.
val RecommendedPlaylistsUiState.a: ArrayList<*> get() = cards as? ArrayList<*> ?: ArrayList(cards)

/**
 * b: the list's status as the screen's load state: a failed load (StatusError) is the error state with its
 * message, a running load the loading state, anything else the content.
 */
val RecommendedPlaylistsUiState.b: Any
    get() = when (val current = status) {
        is StatusError -> h7.ErrorMessageState(current.messageRes)
        StatusLoading -> h7.EmptyState2
        else -> h7.ContentState
    }

val RecommendedPlaylistsUiState.c: SnackbarMessage? get() = message

/** S_2.A on a snackbar message: shown as the toast message of the same text, level and icon. */
fun S_2.A(message: SnackbarMessage, composer: Composer, changed: Int) {
    val level = when (message.type) {
        SnackbarType.Info -> LogLevel.Info
        SnackbarType.Alert -> LogLevel.Alert
        SnackbarType.Error -> LogLevel.Error
    }
    A(ToastMessage(message.message, level, icon = message.icon), composer, changed)
}
