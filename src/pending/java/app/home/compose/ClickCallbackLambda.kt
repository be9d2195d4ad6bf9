/*
 * Handles a tap for either a long-pressable item menu (kinds 0 and 1) or a comment entry point
 * (kind 2), branching on kind inside invoke. The fields are shared slots whose meaning depends on
 * kind. For the menu kinds, callback holds the haptic feedback and uiModel holds the action to
 * run. For kind 2, callback holds the comment handler, uiModel holds the comments model, and the
 * two state fields hold show-request states. Each public constructor fills these slots in a fixed
 * pattern, while the private one relies on its caller to match them to kind.
 */
package app.home.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.actions2.ViewModelActionInvoker
import app.analytics.CommentType
import app.prinolin.HomeActionFunction
import app.comments.ArticleContent
import app.comments.AudiobookContent
import app.comments.CommentsUiModel
import app.comments.EpisodeContent
import app.comments.PlaylistContent
import app.common.ShowRequest

class ClickCallbackLambda private constructor(
    private val kind: Int,
    private val callback: Any?,
    private val isEnabled: Boolean,
    private val isSecondary: Boolean,
    private val isMenuExpanded: MutableState<*>,
    private val showSubscriptionItem: MutableState<*>,
    private val uiModel: Any?
) : () -> Unit {

    /**
     * kind must be 0 or 1 here, and action must be a ViewModelActionInvoker for 0 or a
     * HomeActionFunction for 1; otherwise a cast in invoke fails.
     */
    constructor(
        haptic: HapticFeedback,
        isEnabled: Boolean,
        isSecondary: Boolean,
        action: kotlin.jvm.internal.FunctionReferenceImpl,
        isDropdownMenuExpanded: MutableState<Boolean>,
        showSubscriptionItem: MutableState<Boolean>,
        kind: Int
    ) : this(kind, haptic, isEnabled, isSecondary, isDropdownMenuExpanded, showSubscriptionItem, action)

    /**
     * Always builds kind 2, storing addCommentShowRequest in the isMenuExpanded slot and
     * addFirstNameShowRequest in the showSubscriptionItem slot.
     */
    constructor(
        isEnabled: Boolean,
        onCommentClicked: (CommentType) -> Unit,
        uiModel: CommentsUiModel,
        isSecondary: Boolean,
        addCommentShowRequest: MutableState<ShowRequest?>,
        addFirstNameShowRequest: MutableState<ShowRequest?>
    ) : this(2, onCommentClicked, isEnabled, isSecondary, addCommentShowRequest, addFirstNameShowRequest, uiModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val haptic = callback as HapticFeedback
                val r = uiModel as ViewModelActionInvoker<Unit>
                val expanded = isMenuExpanded as MutableState<Boolean>
                val subscription = showSubscriptionItem as MutableState<Boolean>
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                // isEnabled is tested first, so when both flags are true the menu opens with the
                // subscription item shown and the action does not run. With isEnabled false and
                // isSecondary true, the menu closes and the action runs.
                when {
                    isEnabled -> {
                        expanded.value = true
                        subscription.value = true
                    }
                    isSecondary -> {
                        expanded.value = false
                        r.invoke()
                    }
                    else -> {
                        expanded.value = true
                        subscription.value = false
                        r.invoke()
                    }
                }
            }
            // Same branching as kind 0; only the type of the stored action differs.
            1 -> {
                val haptic = callback as HapticFeedback
                val r = uiModel as HomeActionFunction
                val expanded = isMenuExpanded as MutableState<Boolean>
                val subscription = showSubscriptionItem as MutableState<Boolean>
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                when {
                    isEnabled -> {
                        expanded.value = true
                        subscription.value = true
                    }
                    isSecondary -> {
                        expanded.value = false
                        r.invoke()
                    }
                    else -> {
                        expanded.value = true
                        subscription.value = false
                        r.invoke()
                    }
                }
            }
            else -> {
                val b = callback as (CommentType) -> Unit
                val r = uiModel as CommentsUiModel
                // When isEnabled is set, the comment type is derived from the content type.
                // Otherwise exactly one show-request state is set to ShowRequest: the add-comment
                // one when isSecondary is true, and the first-name one when it is not.
                when {
                    isEnabled -> {
                        // Map the commented content to its comment type
                        val commentType = when (r.contentType) {
                            ArticleContent -> CommentType.ArticleComment
                            AudiobookContent -> CommentType.AudiobookComment
                            PlaylistContent -> CommentType.PlaylistComment
                            EpisodeContent -> CommentType.EpisodeComment
                            else -> throw NoWhenBranchMatchedException()
                        }
                        b(commentType)
                    }
                    isSecondary -> (isMenuExpanded as MutableState<Any?>).value = ShowRequest
                    else -> (showSubscriptionItem as MutableState<Any?>).value = ShowRequest
                }
            }
        }
    }
}
