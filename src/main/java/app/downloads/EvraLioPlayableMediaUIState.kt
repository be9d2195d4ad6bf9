/*
 * State for an episode list screen: the episodes, which one is active and whether it plays, plus
 * one-off UI events.
 */
package app.downloads

import app.home.model2.Episode
import app.ui.compose3.ScreenComposables
import app.events.UiEvent

internal data class EvraLioPlayableMediaUIState(
    val action: ScreenComposables?,
    val playableMedia: List<Episode>,
    val activeEpisodeId: String?,
    val isEpisodePlaying: Boolean,
    val delegateAction: UiEvent<*>?,
    val actionMessage: UiEvent<*>?
)
