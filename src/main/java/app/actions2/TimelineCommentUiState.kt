package app.actions2

import app.events.UiEvent
import app.ui.compose3.ScreenComposables

/**
 * State of the timeline comment composer as app.rssfeed.StateReducer changes it: the mention
 * [suggestions] and bot results with their loading actions, the post and add-comment actions, the
 * [tags], the timeline items shown under the input and the one-shot [inputEvent].
 */
data class TimelineCommentUiState(
    val suggestions: List<Any?>? = null,
    val postAction: ScreenComposables? = null,
    val tags: List<Any?> = emptyList(),
    val timelineItems: List<Any?> = emptyList(),
    val timelineState: ScreenComposables? = null,
    val mentionsUsersAction: ScreenComposables? = null,
    val botResults: List<Any?>? = null,
    val botResultsAction: ScreenComposables? = null,
    val addCommentAction: ScreenComposables? = null,
    val inputEvent: UiEvent<*>? = null,
)
