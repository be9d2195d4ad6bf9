/*
 * Forwards its seven stored values, in constructor order, to SubscriptionDialog each time it is
 * invoked.
 */
package app.ui.compose4

import app.ui.compose2.PodcastScreens

class SubscriptionMenuContent(
    @JvmField val showSubscription: Boolean,
    @JvmField val showNotification: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val onDismissRequest: () -> Unit,
    @JvmField val onSubscriptionClick: () -> Unit,
    @JvmField val onNotificationClick: () -> Unit,
    @JvmField val changedFlags: Int
) : (V.p_2, Int) -> Unit {

    override fun invoke(composer: V.p_2, changed: Int) {
        // The incoming changed is ignored. changedFlags gets bit 0 set, so 0 becomes 1, and the
        // result of V.d_2.V is the dialog's last argument.
        val rawFlags = V.d_2.V(changedFlags or 1)
        PodcastScreens.SubscriptionDialog(
            showSubscription,
            showNotification,
            enabled,
            visible,
            onDismissRequest,
            onSubscriptionClick,
            onNotificationClick,
            composer,
            rawFlags
        )
    }
}
