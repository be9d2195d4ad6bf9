/*
 * Replays a stored MoreMenu call. invoke passes every kept field in declaration order, plus the
 * composer and V.d_2.V applied to a fixed constant.
 */
package app.ui.compose4

import app.ui.compose2.PodcastScreens

/**
 * changedFlags is forwarded as an ordinary argument, second after onDismiss, not as the flags
 * word. flagsCopy is a plain constructor parameter and is not kept.
 */
class SubscriptionMenuLambda(
    @JvmField val onDismiss: () -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val showNotifications: Boolean,
    @JvmField val showSubscription: Boolean,
    @JvmField val isPremium: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val onNotificationMenuItemClick: () -> Unit,
    @JvmField val onSubscriptionMenuItemClick: () -> Unit,
    @JvmField val onDismissRequest: () -> Unit,
    @JvmField val modifier: h0.q_2,
    @JvmField val flags: Long,
    val sheetState: o0.w_2,
    val dialogState: o0.w_2,
    flagsCopy: Int
) : (V.p_2, Int) -> Unit {

    /**
     * The incoming changed is ignored, so every call passes the same constant 100663297 through
     * V.d_2.V.
     */
    override fun invoke(composer: V.p_2, changed: Int) {
        PodcastScreens.MoreMenu(
            onDismiss,
            changedFlags,
            showNotifications,
            showSubscription,
            isPremium,
            isLoading,
            onNotificationMenuItemClick,
            onSubscriptionMenuItemClick,
            onDismissRequest,
            modifier,
            flags,
            sheetState,
            dialogState,
            composer,
            V.d_2.V(100663297)
        )
    }
}
