package app.flow

import app.activity.ActivityPage

/**
 * A loaded activity page ends the loading state; more can be loaded while the page names a next
 * one. The items reach the screen through the feed collection ([FeedCollector]).
 */
class ActivityCollector(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(page: Any?) {
        val nextPageKey = (page as ActivityPage).nextPageKey
        viewModel.updateState {
            copy(
                feedState = null,
                hasMoreFeeds = nextPageKey != null,
                isFeedsInitialized = true,
            )
        }
    }
}
