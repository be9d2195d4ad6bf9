package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.compose.AnimatedActionsRenderer

/**
 * The options over a subscribed item as lowered code calls it (composer and changed flags appended): while [visible],
 * the animated box of [AnimatedActionsRenderer] kind 0, whose buttons call [onUnsubscribe] and [onShare] with
 * [subscriptionId].
 */
fun SubscriptionOptions(
    subscriptionId: String,
    visible: Boolean,
    onUnsubscribe: (Any?) -> Unit,
    onShare: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content = AnimatedActionsRenderer(0, onUnsubscribe, onShare, subscriptionId)
    val body: @Composable () -> Unit = { AnimatedVisibility(visible) { content(this, currentComposer, 0) } }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
