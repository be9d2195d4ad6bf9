package app.episode

import kotlin.coroutines.Continuation

/**
 * Step of the episode details view model's profile flow: each emission (whether the signed-in
 * profile is a guest) goes into the details state's isGuestUser flag.
 */
class ProfileChangeHandler(
    private val viewModel: EpisodeDetailsViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isGuest: Boolean) {
        viewModel.updateStateQuietly { state -> (state as PlayableMediaDetailsUIState).copy(isGuestUser = isGuest) }
    }
}
