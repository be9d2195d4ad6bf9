package app.commentsmodel

import app.common.ToastMessage
import app.homestate.UserHeader
import app.snackbar.SnackbarMessage

/**
 * The comments sheet of a content item ([contentId]) as it draws: the comment rows, the typed [text] and the
 * [input] field state, the mention [suggestions], the signed-in [currentUser], the messages of a disabled, posted
 * or failed comment, paging and the list [order].
 */
data class CommentsUiState(
    val contentId: String?,
    val comments: List<Any?>,
    val loading: Boolean,
    val text: String?,
    val disabledMessage: SnackbarMessage?,
    val commentsDisabled: Boolean,
    val showInput: Boolean,
    val input: CommentInputState,
    val suggestions: List<Any?>,
    val hasSuggestions: Boolean,
    val expanded: Boolean,
    val currentUser: UserHeader?,
    val postMessage: ToastMessage?,
    val elapsed: Float,
    val posted: Boolean,
    val loadingMore: Boolean,
    val refreshing: Boolean,
    val count: Int,
    val order: Any?,
    val showAll: Boolean,
    val message: ToastMessage?,
)
