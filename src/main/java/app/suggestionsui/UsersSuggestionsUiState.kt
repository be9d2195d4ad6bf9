package app.suggestionsui

import app.state.Event
import app.ui.ScreenStatus

/**
 * The suggested-users list as its screen draws it: the mapped [users], paging ([canLoadMore], [loadingMore]), the
 * list's [status] and the one-shot message of the last follow ([followEvent], null when there is none).
 */
data class UsersSuggestionsUiState(
    val users: List<Any?>,
    val canLoadMore: Boolean,
    val loadingMore: Boolean,
    val status: ScreenStatus,
    val followEvent: Event?,
)
