package app.downloads

import app.events.UiEvent
import app.ui.compose3.ScreenComposables

/**
 * State of a PrinoLin (series) list screen: the load request's state and a one-shot error message
 * (ValueStateReducer kinds 14 and 15 set them on failure).
 */
data class PrinoLinUiState(
    val loadState: ScreenComposables? = null,
    val errorEvent: UiEvent<*>? = null,
    val palette: UiEvent<*>? = null,
)
