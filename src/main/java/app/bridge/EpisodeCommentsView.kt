package app.bridge

import app.common.ToastMessage
import app.commentsmodel.CommentInputState
import app.commentsmodel.CommentItem
import app.commentsmodel.CommentsUiState
import app.commentsmodel.DefaultCommentsOrder
import app.common.Dates
import app.episode.EpisodeCommentsUIState
import app.events.UiEvent
import app.likes.LikeButtonState
import app.mappers.UserMappers

/*
 * The comments of the article and audio book screens (ScreenContentLambda kinds 8 and 20) come from
 * EpisodeCommentsViewModel, whose state is EpisodeCommentsUIState: what those kinds read of it.
 */

/** The event that opens the commenters sheet of the item. */
val EpisodeCommentsUIState.commentsSheetEvent: UiEvent<*>? get() = openCommentersDialog

/** The episode comments state carries no music-removal event (that notice comes from the item's own state). */
val EpisodeCommentsUIState.priraRaEvent: UiEvent<*>? get() = null

/** The comments request's state (a failed load holds its message). */
val EpisodeCommentsUIState.errorStatus: Any? get() = commentsState

/**
 * o0 of the merged holder androidx.core.widget.d_2 for the episode comments: the comments sheet as it draws
 * them. Each comment becomes a row (author, date, text, like button with my pending like change); a comment
 * with a like change of mine is highlighted; a failed load shows its message.
 */
fun androidx.core.widget.d_2.o0(state: EpisodeCommentsUIState): CommentsUiState {
    val rows = state.comments.map { comment ->
        val changed = state.newlyInteractedComments[comment.eventId]
        val shown = changed ?: comment
        val liked = shown.hasMyReaction
        CommentItem(
            comment.eventId,
            UserMappers.toUserHeader(comment.author),
            Dates.format(comment.date),
            comment.content,
            LikeButtonState(comment.eventId, if (liked) 2131231316 else 2131231317, liked, shown.reactionsCount),
            comment.mentionedItems,
            changed != null,
            false,
        )
    }
    val errorRes = android.support.v4.media.session.b_2.e0(state.commentsState)
    val signedIn = state.myProfile?.let { UserMappers.toUserHeader(it) }
    return CommentsUiState(
        state.mediaId,
        rows,
        !state.isInitialized || state.isLoading,
        state.comment.text,
        null,
        false,
        true,
        CommentInputState(null, state.comment.text, state.addCommentAction is h7.EmptyState, state.enableAddButton, false),
        state.mentions,
        state.mentions.isNotEmpty(),
        false,
        signedIn,
        if (errorRes != null) ToastMessage(errorRes) else null,
        0f,
        false,
        state.isLoadingNewPage,
        false,
        state.commentsCount.toIntOrNull() ?: rows.size,
        DefaultCommentsOrder,
        !state.hasMoreComments,
        null,
    )
}
