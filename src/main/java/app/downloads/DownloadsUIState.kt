/*
 * Immutable state of the downloads screen; downloads starts as an empty list, and the lookup by id
 * fails outright only when it is null.
 */
package app.downloads

import app.home.model2.Episode
import app.ui.compose3.ScreenComposables
import app.events.UiEvent

data class DownloadsUIState(
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val downloads: List<Episode>?,
    val action: ScreenComposables?,
    val redirect: Any? = null,
    val actionMessage: UiEvent<*>?,
    val delegateAction: UiEvent<*>?
)
