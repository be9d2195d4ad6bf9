package app.episode

import kotlin.coroutines.Continuation

/**
 * onEach step of the episode details subscription refresh (after SubscriptionStartHandler disabled
 * the play button): each emission, whether the user now has access, enables or disables it again.
 */
class DispatchingFlow(
    private val viewModel: EpisodeDetailsViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(hasAccess: Boolean) {
        viewModel.updateStateQuietly { state -> (state as PlayableMediaDetailsUIState).copy(isPlayButtonEnabled = hasAccess) }
    }
}
