package app.podcast.ui2

import app.common.ToastMessage
import app.home.model.MinimalUserUiModel
import app.ui.compose3.ComposeUiHelpers
import app.timeline.model.Comment

/**
 * Immutable snapshot of the comments dialog. copy() is shallow, so the comments ArrayList instance
 * is shared between old and new states. The three ToastMessage fields are the only nullable
 * messages.
 */
data class CommentsDialogUIModel constructor(
    val commentsCount: String,//comments count
    val comments: ArrayList<Comment>,
    // are comments loaded on initial fetch
    val isCommentsLoaded: Boolean,
    val myComment: Comment,
    val showCommentError: ToastMessage?,
    val charsCountLimitReached: Boolean, // whether the user reached the character limit
    val enableAddButton: Boolean, // enables the send comment button

    // for "add name" dialog
    val addNameCommentsDialogUIModel: AddNameCommentsDialogUIModel,
    val mentions: List<Any>, // list of found mentions
    val showMentionsDialog: Boolean,
    val isUserPremiumIconEnabled: Boolean,
    val myProfile: MinimalUserUiModel?,
    val addCommentError: ToastMessage?,
    val charCountProgress: Float,
    val isCommentPosted: Boolean,
    // loading of the next page
    val isPaginationLoading: Boolean,
    val showKeyboard: Boolean,
    val addCommentPlaceholder: Int,//add comment placeholder text
    val mediaType: ComposeUiHelpers,
    val isShareToTimeline: Boolean,
    val networkErrorMsg: ToastMessage?

)
