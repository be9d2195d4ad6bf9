/*
 * Fills the notifications lazy list with one leading item, one row per notification and, when
 * showFooter is set, a trailing footer. The leading item gets the follow-request profiles along
 * with the follow, unfollow, dismiss and see-all callbacks. Each notification row is a
 * NotificationItemsContent built over the same notification list.
 */
package app.notifications5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.details.compose.ItemIndexLambda
import app.json.MinimalUserProfile
import app.lambda.ComposeBlockLambda
import app.playback2.ActionReference
import app.playback2.PlayerFunctionAdapter
import app.player.ui2.ActionInvoker
import app.notifications4.Notification2

class NotificationsLazyContent(
    private val notifications: List<Notification2>,
    private val showFooter: Boolean,
    private val followingRequests: ArrayList<MinimalUserProfile>,
    private val onFollowClick: NotificationModuleImpl,
    private val onUnfollowClick: NotificationModuleImpl,
    private val onDismissClick: NotificationModuleImpl,
    private val onSeeAllFollowingRequests: () -> Unit,
    private val profileLoader: ActionReference,
    private val onApproveClick: NotificationModuleImpl,
    private val onDeclineClick: NotificationModuleImpl,
    private val followRequestsState: PlayerFunctionAdapter,
    private val commentLikesState: PlayerFunctionAdapter,
    private val pagerState: ActionInvoker,
    private val onRetryClick: NotificationModuleImpl,
    private val moreOptionsRequest: MutableState<*>,
    private val commentLikesRequest: MutableState<*>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The count is read once here, so the number of rows matches the list as it stood when
        // this builder ran.
        val notificationCount = notifications.size
        // With key null, the leading item is identified only by its position.
        lazyListScope.item(
            key = null,
            contentType = null,
            content = composableLambdaInstance(
                -819979374,
                true,
                ComposeBlockLambda(
                    followingRequests,
                    onFollowClick,
                    onUnfollowClick,
                    onDismissClick,
                    onSeeAllFollowingRequests,
                    3
                )
            )
        )
        // The row constructor binds by position. notifications fills both list slots,
        // profileLoader becomes onNearEnd, and onApproveClick, onDismissClick, onDeclineClick and
        // onRetryClick land in the follow, unfollow, dismiss and decline slots. This class's own
        // onFollowClick and onUnfollowClick reach only the leading item.
        B.LazyListScopeCalls.q(lazyListScope,
            count = notificationCount,
            key = null,
            contentType = ItemIndexLambda(notifications, 18),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                NotificationItemsContent(
                    notifications, notifications, profileLoader,
                    onApproveClick, onDismissClick,
                    onDeclineClick,
                    followRequestsState, commentLikesState,
                    pagerState,
                    onRetryClick, followingRequests,
                    moreOptionsRequest, commentLikesRequest
                )
            )
        )
        // The footer is added after all rows, so when present it is always the last item.
        if (showFooter) {
            lazyListScope.item(key = null, contentType = null, content = ActivityComponentImpl.footerContent)
        }
    }
}
