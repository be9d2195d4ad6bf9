/*
 * Stores the arguments of a subscription-options composable and, when invoked with a Composer,
 * calls SubscriptionOptions if caseIndex is 0 and PodcastSubscriptionOptions for any other value.
 */
package app.ui.compose

import app.podcast.ui.PodcastSubscriptionOptions
import androidx.compose.runtime.Composer
import V.d_2
import app.ui4.SubscriptionOptions

class UnsubscribeLambda(
    @JvmField val subscriptionId: String,
    @JvmField val enabled: Boolean,
    @JvmField val onUnsubscribe: Function1<Any?, Unit>,
    @JvmField val onShare: Function1<Any?, Unit>,
    @JvmField val flags: Int,
    @JvmField val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of flags before passing it through V.d_2.V, so 4 becomes 5; the
        // changed argument is not read.
        val nextRecomposeState = V.d_2.V(flags or 1)
        when (caseIndex) {
            0 -> SubscriptionOptions(
                subscriptionId, enabled, onUnsubscribe, onShare, composer, nextRecomposeState
            )
            else -> PodcastSubscriptionOptions(
                subscriptionId, enabled, onUnsubscribe, onShare, composer, nextRecomposeState
            )
        }
    }
}
