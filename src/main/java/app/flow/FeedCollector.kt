package app.flow

import app.state.UserTimelineProfileUIState

/** The profile feed shows the activity items loaded so far. */
class FeedCollector(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(feeds: Any?) {
        val items = (feeds as List<*>).filterNotNull()
        viewModel.updateState { (this as UserTimelineProfileUIState).copy(feeds = items) }
    }
}
