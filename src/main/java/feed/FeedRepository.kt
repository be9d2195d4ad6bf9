package feed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The retained component's id 9: the feed repository over [feedApi] (id 10), its calls on
 * [dispatcher] (io). No caller reads from it yet; members come with their callers, as on [FeedApi].
 */
class FeedRepository(
    private val feedApi: FeedApi,
    private val dispatcher: CoroutineDispatcher,
)
