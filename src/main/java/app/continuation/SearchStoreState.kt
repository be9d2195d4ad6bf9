package app.continuation

import app.continuation.model.SearchEpisode
import app.continuation.model.SearchPodcast
import app.label.SearchQuery
import home.data.model.EpisodeLiteResponse
import home.data.model.PodcastLiteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import podcast.search.SearchStore
import java.util.WeakHashMap

/** The search state SearchInteractor and SearchUseCase keep per SearchStore: last query, section paging, results. */
internal class SearchStoreState {
    var lastQuery: String? = null
    var episodesPaging = SearchPaging()
    var podcastsPaging = SearchPaging()
    var usersPaging = SearchPaging()
    var audioBooksPaging = SearchPaging()
    var pagingState = SearchPaging()
    var results = AggregatedSearchResults(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
}

private const val SEARCH_PAGE_SIZE = 20

private val searchStates = WeakHashMap<SearchStore, SearchStoreState>()

private val SearchStore.searchState: SearchStoreState
    get() = synchronized(searchStates) { searchStates.getOrPut(this) { SearchStoreState() } }

internal var SearchStore.lastQuery: String?
    get() = searchState.lastQuery
    set(value) { searchState.lastQuery = value }
internal var SearchStore.episodesPaging: SearchPaging
    get() = searchState.episodesPaging
    set(value) { searchState.episodesPaging = value }
internal var SearchStore.podcastsPaging: SearchPaging
    get() = searchState.podcastsPaging
    set(value) { searchState.podcastsPaging = value }
internal var SearchStore.usersPaging: SearchPaging
    get() = searchState.usersPaging
    set(value) { searchState.usersPaging = value }
internal var SearchStore.audioBooksPaging: SearchPaging
    get() = searchState.audioBooksPaging
    set(value) { searchState.audioBooksPaging = value }
internal var SearchStore.pagingState: SearchPaging
    get() = searchState.pagingState
    set(value) { searchState.pagingState = value }
internal var SearchStore.results: AggregatedSearchResults
    get() = searchState.results
    set(value) { searchState.results = value }

internal fun EpisodeLiteResponse.toSearchEpisode() = SearchEpisode(SearchEpisode.Entry(id, name, image))
internal fun PodcastLiteResponse.toSearchPodcast() = SearchPodcast(id, name, image)

/** The first page of episodes and shows for [query], stored as the current results. */
internal suspend fun SearchStore.search(query: String): AggregatedSearchResults {
    val episodes = searchEpisodes(query, 0, SEARCH_PAGE_SIZE).map { it.toSearchEpisode() }
    val podcasts = searchPodcasts(query, 0, SEARCH_PAGE_SIZE).map { it.toSearchPodcast() }
    episodesPaging.offset = episodes.size
    episodesPaging.hasMore = episodes.size == SEARCH_PAGE_SIZE
    podcastsPaging.offset = podcasts.size
    podcastsPaging.hasMore = podcasts.size == SEARCH_PAGE_SIZE
    // The users matching the query (users/search), as SearchFlowBuilder fetches them: a query shorter than 35 characters
    // asks the backend and stores the list; a longer one reuses the stored list; a failed request gives none.
    val users = if (query.length < 35) {
        runCatching { searchService.searchUsers(query) }.getOrDefault(emptyList()).also { suggestions = it }
    } else suggestions
    lastQuery = query
    results = results.copy(episodes = episodes, podcasts = podcasts, users = users.map { podcast.search.SearchResultMappers.user(it as user.UserResponse) })
    return results
}

/** A new query's first page, episodes and shows ([search]); the episode paging (pagingState) goes on after it. */
internal suspend fun SearchStore.firstPage(query: String): AggregatedSearchResults =
    search(query).also {
        pagingState.offset = episodesPaging.offset
        pagingState.hasMore = episodesPaging.hasMore
    }

/** The next page of episodes for [query] (pagingState's offset); a short page ends the paging. */
internal suspend fun SearchStore.loadNextPage(query: String): AggregatedSearchResults {
    val paging = pagingState
    val page = searchEpisodes(query, paging.offset, SEARCH_PAGE_SIZE).map { it.toSearchEpisode() }
    paging.offset += page.size
    paging.hasMore = page.size == SEARCH_PAGE_SIZE
    val base = if (paging.offset == page.size) emptyList() else results.episodes
    results = results.copy(episodes = base + page)
    return results
}

/** The paging type of a search query (what further-page requests follow). */
internal val SearchQuery.options: Any? get() = searchPaginationType

/**
 * The flatMapLatest step (Pd.H0_2.w) of the search flow: for the query's options, emits the results of the query's first page.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun SearchResultsRequest(
    store: SearchStore,
    query: SearchQuery,
    page: Int?,
): suspend (Any?) -> Flow<AggregatedSearchResults> = { flow { emit(store.search(query.query)) } }

/** The query's options (id 13), emitted once, that the search step runs for. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun QueryFlow(options: Any?, id: Int): Flow<Any?> = flowOf(options)
