package app.playlist

import app.events.UiEvent
import app.users.User

/**
 * The comments of a playlist ([contentId]) as its screen's content lambda reads them: the comments with the user's
 * local like changes ([likeDeltas] by comment id) and [highlightedIds], the comment being written ([draft], [input],
 * mention [suggestions]), the post, send and paging requests, and the one-shot events.
 */
data class PlaylistCommentsState(
    val contentId: String? = null,
    val comments: List<Any?> = emptyList(),
    val likeDeltas: Map<Any?, Any?> = emptyMap(),
    val highlightedIds: Set<Any?> = emptySet(),
    val commentsDisabled: Boolean = false,
    val canComment: Boolean = false,
    val postStatus: Any? = null,
    val sendStatus: Any? = null,
    val moreStatus: Any? = null,
    val errorStatus: Any? = null,
    val draft: String = "",
    val input: String? = null,
    val suggestions: List<Any?> = emptyList(),
    val currentUser: User? = null,
    val elapsed: Int = 0,
    val count: Int = 0,
    val showAll: Boolean = false,
    val expanded: Boolean = false,
    val messageEvent: UiEvent<Any?>? = null,
    val priraRaEvent: UiEvent<Any?>? = null,
    val commentsSheetEvent: UiEvent<Any?>? = null,
)
