package app.details

import app.events.UiEvent

/**
 * State of a screen showing one loaded item (or list) by id: the item once loaded, loading and
 * playing flags, the follow state, a one-shot error message (a string resource) and a one-shot
 * request for the screen (navigation, playback).
 */
data class ItemDetailsState<T>(
    val id: String = "",
    val item: T? = null,
    val isLoading: Boolean = false,
    val isPlaying: Boolean = false,
    val isFollowed: Boolean = false,
    val hasMore: Boolean = false,
    val actionMessage: UiEvent<Int>? = null,
    val delegateAction: UiEvent<Any?>? = null,
    /** Whether the signed-in user is a guest (guests are sent to sign-in before commenting). */
    val isGuestUser: Boolean = false,
    /** One-shot request to open the timeline comment editor for the shown item. */
    val onAddCommentToTimeline: UiEvent<Unit>? = null,
)
