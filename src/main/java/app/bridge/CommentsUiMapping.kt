package app.bridge

import app.common.ToastMessage
import app.commentsmodel.CommentInputState
import app.commentsmodel.CommentsUiState
import app.commentsmodel.DefaultCommentsOrder
import app.commentstate.CommentsState
import app.snackbar.SnackbarMessage
import app.snackbar.SnackbarType
import app.state.RequestLoading

/**
 * o0 of the merged holder androidx.core.widget.d_2: a details screen's comments state as its comments sheet draws
 * it. The rows come as they are; a disabled thread shows its notice and no input; a failed load shows its message.
 */
fun androidx.core.widget.d_2.o0(state: CommentsState): CommentsUiState {
    val disabledMessage = if (state.commentsDisabled) SnackbarMessage(com.telberia.podcast.R.string.notifications_blocked, SnackbarType.Alert) else null
    val errorRes = android.support.v4.media.session.b_2.e0(state.errorStatus)
    return CommentsUiState(
        state.contentId,
        state.comments,
        state.loadStatus is RequestLoading,
        null,
        disabledMessage,
        state.commentsDisabled,
        !state.commentsDisabled,
        CommentInputState(null, "", false, false, false),
        emptyList(),
        false,
        false,
        null,
        if (errorRes != null) ToastMessage(errorRes) else null,
        0f,
        false,
        false,
        false,
        state.count,
        DefaultCommentsOrder,
        false,
        null,
    )
}
