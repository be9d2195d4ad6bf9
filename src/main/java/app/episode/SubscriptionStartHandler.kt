package app.episode

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * onStart step of the episode details subscription refresh: while the subscription is looked up
 * again the screen does not count as having full access (play button disabled).
 */
class SubscriptionStartHandler(
    private val viewModel: EpisodeDetailsViewModel,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.updateStateQuietly { state -> (state as PlayableMediaDetailsUIState).copy(isPlayButtonEnabled = false) }
    }
}
