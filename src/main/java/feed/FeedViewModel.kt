package feed

import kotlinx.coroutines.flow.Flow

/**
 * A feed screen's view model as its merged flow lambda reads it: the feed source, and the step
 * that turns each loaded feed page into what the screen shows.
 */
interface FeedViewModel {
    val feed: () -> Flow<Any?>

    fun mapFeed(page: Any?): Any?
}
