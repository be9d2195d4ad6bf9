package app.playlist2

import api.social.BookmarkType
import api.social.CommentRequestBody
import app.comments.CommentsRepository
import app.usecase.ObserveUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** A comment the dialog is about to post: its [text] and the comments repository that posts it. */
class PendingComment(val text: String, val repository: CommentsRepository)

/**
 * The comments dialog's "add" step (ViewActionFunction kind 21): the typed [text], trimmed, once; nothing when
 * it is blank. The use case's repository is the comments repository (SwitchingProvider3 binding 100).
 */
fun ObserveUseCase.addComment(text: String): Flow<PendingComment> {
    val comments = repository as CommentsRepository
    return flowOf(text.trim()).filter { it.isNotEmpty() }.map { PendingComment(it, comments) }
}

/**
 * Posts [pending] on the dialog's playlist (shared to the timeline when the user chose so), clears the input and
 * reloads the first comments page, so the new comment shows at the top.
 */
suspend fun CommentsDialogViewModel.addComments(pending: PendingComment) {
    val state = currentState()
    pending.repository.post(
        CommentRequestBody(state.playlistId, pending.text, state.isShareToTimeline, BookmarkType.Playlist),
    )
    updateState { copy(firstName = "", comment = Comment(""), commentChars = 0, enableAddButton = false) }
    val source = commentsRepository
    if (source.config.isCommentsEnabled) {
        source.request = source.request.copy(playlistId = state.playlistId, cursor = null, offset = 0, isRefresh = true)
        onSuccess(source.fetchPage(), false)
    }
}
