package app.episode

import kotlin.coroutines.Continuation

/**
 * Step of the episode details view model's episode-state flow: each value is the episode's
 * playback state (the episode paired with whether it is playing); the details state shows it
 * as playing and, once it is the player's current item, as active.
 */
class NavigationParamsHandler(
    private val viewModel: EpisodeDetailsViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val playing = (value as? Pair<*, *>)?.second as? Boolean ?: return
        viewModel.updateStateQuietly { state ->
            val details = state as PlayableMediaDetailsUIState
            details.copy(isPlaying = playing, isActive = details.isActive || playing)
        }
    }
}
