/*
 * Holds the history screen state: the loaded entries, full-screen display, pending one-off events
 * and pagination status.
 */
package ui.history

import app.ui.compose3.ComposeUiHelpers
import app.events.UiEvent

data class HistoryUIModel(
    val userHistory: List<*>,
    val showFullScreenState: ComposeUiHelpers,
    val actionMessage: UiEvent<*>?,
    val delegateAction: UiEvent<*>?,
    val showPaginationLoader: Boolean,
    val paginationError: Int?,
)
