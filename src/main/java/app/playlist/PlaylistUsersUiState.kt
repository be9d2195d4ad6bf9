package app.playlist

import app.ui.ScreenStatus

/** The users sheet of a playlist as it draws: the user rows, paging and the list's [status]. */
data class PlaylistUsersUiState(
    val users: List<Any?>,
    val canLoadMore: Boolean,
    val loadingMore: Boolean,
    val status: ScreenStatus,
)
