package app.downloads

import app.follow.RemoteServiceHolder
import app.follow2.SearchInSubscribedPodcastsParams
import app.home.model2.Podcast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The search in the subscribed podcasts (SubscribedPodcastsViewModel): each query sent to
 * [params] fetches a page of GET podcasts/follow/v2?query=&from=&size= (size = the holder's page
 * limit); an initial search (resetPagination) starts from the first page, a further one for the
 * same query appends the next page. [searchResults] emits the podcasts found so far; a newer
 * query cancels the request of an older one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SubscribedPodcastsSearch(
    private val holder: RemoteServiceHolder,
    private val dispatcher: CoroutineDispatcher,
) {
    val params = MutableSharedFlow<SearchInSubscribedPodcastsParams>(replay = 0, extraBufferCapacity = 6)

    private var query: String? = null
    private var loaded: List<Podcast> = emptyList()

    val searchResults: Flow<List<Podcast>> = params.flatMapLatest { request ->
        flow {
            val text = request.searchQuery.query
            if (request.resetPagination || text != query) {
                query = text
                loaded = emptyList()
            }
            val size = holder.cacheConfig.limit
            val page = holder.remoteService.fetchFollowedPodcasts(text, loaded.size.toLong(), size)
            loaded = loaded + page.map { androidx.appcompat.app.b_2.T(it) }
            emit(loaded)
        }.flowOn(dispatcher)
    }
}
