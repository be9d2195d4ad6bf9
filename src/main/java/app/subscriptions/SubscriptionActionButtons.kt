package app.subscriptions

import app.ui.compose.ActionButtons

/** The same two button contents as [ActionButtons], as the second copy R8 left of them. */
object SubscriptionActionButtons {
    @JvmField
    val unsubscribeContent: d0.a_2 = ActionButtons.unsubscribeContent

    @JvmField
    val shareContent: d0.a_2 = ActionButtons.shareContent
}
