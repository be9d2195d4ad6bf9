package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** A feed reload starts with no items shown and more to load. */
class FeedLoadStart(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        viewModel.updateState { copy(feeds = emptyList(), hasMoreFeeds = true) }
    }
}
