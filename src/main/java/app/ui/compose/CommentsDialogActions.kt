package app.ui.compose

import app.common.ResourceState
import app.common.state.Loading
import app.playlist2.CommentsDialogViewModel

/**
 * State steps of the comments dialog that ViewActionFunction runs around adding a comment and
 * loading the next page of comments.
 */

/** The add button shows progress while the comment is sent. */
fun CommentsDialogViewModel.onAddCommentStarted() {
    updateState { copy(addCommentAction = Loading) }
}

/** Sending has ended (sent, failed or cancelled): the add button is idle again. */
fun CommentsDialogViewModel.onAddCommentCompleted() {
    updateState { copy(addCommentAction = null) }
}

/** The list shows the paging progress while the next page loads. */
fun CommentsDialogViewModel.onLoadMoreCommentsStarted() {
    updateState { copy(paginationAction = Loading) }
}

/** A failed page load shows its message in place of the paging progress. */
fun CommentsDialogViewModel.onLoadingFailure(throwable: Throwable) {
    updateState { copy(paginationAction = ResourceState.Error(actionFailureMessage(throwable))) }
}

/**
 * The page load has ended: a progress still shown is cleared (a failure keeps its error), and
 * the finished job is dropped.
 */
fun CommentsDialogViewModel.onLoadMoreCommentCompleted() {
    updateState { if (paginationAction === Loading) copy(paginationAction = null) else this }
    loadJob = null
}
