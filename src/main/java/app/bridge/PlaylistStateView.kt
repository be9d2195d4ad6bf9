package app.bridge

import app.common.ContentData
import app.common.ToastMessage
import app.common.state.FilteredState
import app.events.UiEvent
import app.home.model2.MediaComment
import app.json.UserProfile
import app.playlist2.PlaylistCommentsUIState
import app.playlist2.PlaylistUIState
import app.state.ContentError
import app.state.ContentLoaded
import app.state.ContentLoading

/*
 * The playlist screen (ScreenContentLambda kind 1) collects PlaylistViewModel's state (PlaylistUIState, the
 * header) and CommentsDialogViewModel's (PlaylistCommentsUIState, the comments): what that kind reads of
 * them, under the names it reads them by.
 */

// The header (PlaylistUIState).

/** The playlist once loaded; before that the request's loading or failure. */
val PlaylistUIState.content: ContentData
    get() {
        val loaded = playlist
        val request = action
        return when {
            loaded != null -> ContentLoaded(loaded)
            request is FilteredState -> ContentError(request.message)
            else -> ContentLoading
        }
    }

val PlaylistUIState.headerCollapsed: Boolean get() = isHeaderCollapsed
val PlaylistUIState.messageEvent: UiEvent<*>? get() = actionMessage
val PlaylistUIState.navigateEvent: UiEvent<*>? get() = delegateAction

/** The playlist state carries no music-removal notice (that comes with the played episode). */
val PlaylistUIState.priraRaEvent: UiEvent<*>? get() = null

/** The options dialog opens from the screen's own button; the state sends no event for it. */
val PlaylistUIState.optionsEvent: UiEvent<*>? get() = null

/** Failures show through [messageEvent]; the state holds no separate toast. */
val PlaylistUIState.snackbar: ToastMessage? get() = null

/** The state sends no back event (the screen's toolbar goes back itself). */
val PlaylistUIState.backEvent: UiEvent<*>? get() = null

// The comments (PlaylistCommentsUIState); its comments are MediaComments.

val PlaylistCommentsUIState.contentId: String get() = playlistId

/** My pending like changes by comment id (+1 or -1). */
val PlaylistCommentsUIState.likeDeltas: Map<Any?, Any?> get() = newlyInteractedComments

/** The comment whose options are open is shown highlighted. */
val PlaylistCommentsUIState.highlightedIds: Set<Any?> get() = setOfNotNull(openedComment)

/** The playlist comments state has no comments-off flag: comments are on. */
val PlaylistCommentsUIState.commentsDisabled: Boolean get() = false

/** A signed-in user who is not a guest can comment. */
val PlaylistCommentsUIState.canComment: Boolean get() = myProfile?.isGuestUser == false

val PlaylistCommentsUIState.postStatus: Any? get() = postCommentState ?: addCommentAction
val PlaylistCommentsUIState.sendStatus: Any? get() = postComment
val PlaylistCommentsUIState.moreStatus: Any? get() = paginationAction
val PlaylistCommentsUIState.errorStatus: Any? get() = action

/** The comment being written. */
val PlaylistCommentsUIState.draft: String get() = comment.text
val PlaylistCommentsUIState.input: String get() = inputState.text
val PlaylistCommentsUIState.suggestions: List<Any?> get() = mentions
val PlaylistCommentsUIState.currentUser: UserProfile? get() = myProfile

/** The written comment's length (the sheet's counter). */
val PlaylistCommentsUIState.elapsed: Int get() = commentChars

val PlaylistCommentsUIState.count: Int get() = commentsCount.toIntOrNull() ?: comments.size

/** Every comment is shown once no further page remains. */
val PlaylistCommentsUIState.showAll: Boolean get() = !hasMoreComments

/** A comment's options are open. */
val PlaylistCommentsUIState.expanded: Boolean get() = openedComment != null

/** A failure's message (a string resource). */
val PlaylistCommentsUIState.messageEvent: UiEvent<*>? get() = onShowNetworkError

/** The playlist comments state carries no music-removal notice. */
val PlaylistCommentsUIState.priraRaEvent: UiEvent<*>? get() = null

val PlaylistCommentsUIState.commentsSheetEvent: UiEvent<*>? get() = openCommentsDialog

// A playlist comment (MediaComment) as the rows read it.

val MediaComment.id: String get() = eventId
val MediaComment.createdAt: String get() = date
val MediaComment.text: String get() = content
val MediaComment.attachment: Any? get() = mentionedItems
val MediaComment.isLiked: Boolean get() = hasMyReaction
val MediaComment.likesCount: Int get() = reactionsCount

/** Playlist comments are not edited after posting. */
val MediaComment.isEdited: Boolean get() = false
