package app.episode

import kotlin.coroutines.Continuation

/**
 * Step of the episode details subscription refresh: each value (whether the user may play the
 * episode as a whole) enables or disables the play button ([hasFullAccess]).
 */
class DispatchingFlow(
    private val viewModel: EpisodeDetailsViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val fullAccess = value as? Boolean ?: false
        viewModel.updateStateQuietly { state -> (state as PlayableMediaDetailsUIState).copy(isPlayButtonEnabled = fullAccess) }
    }
}
