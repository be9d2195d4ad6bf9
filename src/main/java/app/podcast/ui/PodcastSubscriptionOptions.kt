package app.podcast.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.compose.AnimatedActionsRenderer

/**
 * The podcast screen's copy of app.ui4.SubscriptionOptions: while [visible], the animated box of
 * [AnimatedActionsRenderer] kind 1, whose buttons call [onUnsubscribe] and [onShare] with [subscriptionId].
 */
fun PodcastSubscriptionOptions(
    subscriptionId: String,
    visible: Boolean,
    onUnsubscribe: (Any?) -> Unit,
    onShare: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content = AnimatedActionsRenderer(1, onUnsubscribe, onShare, subscriptionId)
    val body: @Composable () -> Unit = { AnimatedVisibility(visible) { content(this, currentComposer, 0) } }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
