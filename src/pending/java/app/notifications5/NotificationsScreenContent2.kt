/*
 * Stores every argument of one NotificationsScreenContent call and replays that call with the
 * Composer it is given, so the screen can be composed again with the same inputs. The file-level
 * suppression permits references to members that would otherwise not be visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.notifications5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.json.MinimalUserProfile
import app.playback2.ActionReference
import app.playback2.PlayerFunctionAdapter
import app.player.ui2.ActionInvoker
import app.screens.NotificationsScreenContent
import app.notifications4.Notification2

/**
 * changed and changed1 are the two flag words captured from the call being replayed.
 */
class NotificationsScreenContent2(
    private val notifications: List<Notification2>,
    private val followingRequests: ArrayList<MinimalUserProfile>,
    private val listState: ActionReference,
    private val showFooter: Boolean,
    private val onFollowClick: NotificationModuleImpl,
    private val onUnfollowClick: NotificationModuleImpl,
    private val onDismissClick: NotificationModuleImpl,
    private val onApproveClick: NotificationModuleImpl,
    private val onDeclineClick: NotificationModuleImpl,
    private val onRetryClick: NotificationModuleImpl,
    private val onLikeClick: NotificationModuleImpl,
    private val onSeeAllFollowingRequests: () -> Unit,
    private val followRequestsState: PlayerFunctionAdapter,
    private val commentLikesState: PlayerFunctionAdapter,
    private val pagerState: ActionInvoker,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 of the first flag word is set before updateChangedFlags, so 0 becomes 1 and 6 becomes
     * 7, while changed1 goes through updateChangedFlags without that bit added.
     */
    override fun invoke(composer: Composer, force: Int) {
        NotificationsScreenContent(
            notifications, followingRequests, listState,
            showFooter, onFollowClick, onUnfollowClick,
            onDismissClick, onApproveClick,
            onDeclineClick, onRetryClick, onLikeClick,
            onSeeAllFollowingRequests,
            followRequestsState,
            commentLikesState, pagerState,
            composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        )
    }
}
