package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** A page load that brought nothing: the feed has no more pages and stops loading. */
class ActivityEmptyHandler(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        viewModel.updateState {
            copy(feedState = null, hasMoreFeeds = false, isFeedsInitialized = true)
        }
    }
}
