package app.flow

import app.state.UserTimelineProfileUIState

/** A change to the shown user's profile made elsewhere reloads the profile feed. */
class ProfileEventCollector(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(userId: Any?) {
        if (userId == (viewModel.currentState() as UserTimelineProfileUIState).id) {
            viewModel.loadFeeds(true)
        }
    }
}
