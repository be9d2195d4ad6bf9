/*
 * Immutable screen state for the followed-series library: the rows, a pending action, and one-shot
 * navigation and share events.
 */
package app.downloads

import app.events.UiEvent
import app.ui.compose3.ScreenComposables

internal data class LibraryPrinoLinUIState(
    val action: ScreenComposables?,
    val seriesList: List<Any?>,
    val redirectToDetails: UiEvent<String?>?,
    val onSharePrinoLin: UiEvent<*>?,
)
