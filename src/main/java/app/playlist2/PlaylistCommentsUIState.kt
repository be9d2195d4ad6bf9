/*
 * Holds the whole state of the playlist comments screen as one value that callers change through
 * copy. CommentStateSetter, CommentStateUpdater and ShareToggleAction work this way when they swap
 * in a comment, clear mentions, set commentChars or flip isShareToTimeline. Every field from
 * playable onward has a default, so a constructor call must pass the first twenty-four.
 */
package app.playlist2

import app.events.UiEvent

import app.json.UserProfile
import app.ui.compose3.ScreenComposables

/**
 * copy is shallow, so comments, newlyInteractedComments and expandedFeeds reach every copy as the
 * same mutable instances, and changing them in place also alters earlier states. commentChars
 * counts the plain characters of the text, without styling.
 */
data class PlaylistCommentsUIState(
    val action: ScreenComposables?,
    val playlistId:String,
    val commentsCount:String,
    val comments:  MutableList<Any?>,
    val newlyInteractedComments:MutableMap<Any?,Any?>,
    val openCommentsDialog:UiEvent<*>?,
    val comment: Comment,
    val addCommentAction: ScreenComposables?,
    val commentChars:Int,
    val charsCountLimitReached:Boolean,
    val enableAddButton: Boolean,
    val delegateAction: UiEvent<*>?,
    val firstName : String,
    val firstNameAction:ScreenComposables?,
    val mentions:List<Any?>,
    val isUserPremiumIconEnabled:Boolean,
    val myProfile: UserProfile?,
    val expandedFeeds:MutableSet<Any?>,
    val paginationAction:ScreenComposables?,
    val hasMoreComments:Boolean,
    val addCommentPlaceholder:Int,
    val isInitialized:Boolean,
    val isShareToTimeline:Boolean,
    val onShowNetworkError: UiEvent<*>?,
    val playable: ScreenComposables? = null,
    val commentInput: androidx.compose.ui.text.input.TextFieldValue = androidx.compose.ui.text.input.TextFieldValue(),
    val postComment: ScreenComposables? = null,
    val selectedIndex: Int = 0,
    val isMentioning: Boolean = false,
    val isEditing: Boolean = false,
    val textToSend: String = "",
    val postCommentState: ScreenComposables? = null,
    val mentionsUserHint: UiEvent<*>? = null,
    val postCommentSuccessEvent: UiEvent<*>? = null,
    val addCommentErrorEvent: UiEvent<*>? = null,
    val reportState: ScreenComposables? = null,
    val reportCommentDialog: Boolean = false,
    val openedCommentOptions: Set<String> = emptySet(),
    val openedComment: String? = null,
    val currentUserUUID: String? = null,
    val currentUserProfile: app.json.UserProfile? = null,
    val contentSettings: ScreenComposables? = null,
    val cursorPosition: Int = 0, val inputState: androidx.compose.ui.text.input.TextFieldValue = androidx.compose.ui.text.input.TextFieldValue(), val mentionSearchQuery: String? = null,
)
