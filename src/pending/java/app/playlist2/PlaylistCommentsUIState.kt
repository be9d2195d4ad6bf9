package app.playlist2

import app.events.UiEvent

import app.json.UserProfile
import app.ui.compose3.ScreenComposables

/**
 * Immutable by copy(), but comments, newlyInteractedComments and expandedFeeds are mutable
 * collections that copy() shares, so changing one in a copied state also changes the earlier
 * state.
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
)
