package app.continuation

import app.continuation.model.SearchEpisode
import app.continuation.model.SearchPodcast
import app.label.SearchPaginationType
import app.label.SearchQuery
import home.data.model.EpisodeLiteResponse
import home.data.model.PodcastLiteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import com.telberia.podcast.modules.core.data.ResponseWrapper
import pagination.LibraryPaginationMetadata
import podcast.search.SearchResultsCoroutine
import podcast.search.SearchStore
import podcast.search.SetSuggestionsCoroutine
import podcast.search.fetchSearchPage
import podcast.search.fetchSearchResults
import podcast.search.loadEpisodesPage
import podcast.search.loadPage
import podcast.search.loadShowsPage
import podcast.search.loadTrailersPage
import java.util.WeakHashMap

/** The search state SearchInteractor and SearchUseCase keep per SearchStore: last query, section paging. */
internal class SearchStoreState {
    var lastQuery: String? = null
    var episodesPaging = SearchPaging()
    var podcastsPaging = SearchPaging()
    var usersPaging = SearchPaging()
    var audioBooksPaging = SearchPaging()
    var pagingState = SearchPaging()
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
/** The results are the store's aggregate, which SearchResultsCoroutine and the page continuations keep. */
internal var SearchStore.results: AggregatedSearchResults
    get() = aggregatedResults
    set(value) { aggregatedResults = value }

internal fun EpisodeLiteResponse.toSearchEpisode() = SearchEpisode(SearchEpisode.Entry(id, name, image))
internal fun PodcastLiteResponse.toSearchPodcast() = SearchPodcast(id, name, image, isSubscribed == true)

/**
 * A new search for [query], SearchFlowBuilder's full search: the first page of episodes, shows, audiobooks
 * (audiobooks/search, fetchSearchResults) and audio articles (audioarticles/search, fetchSearchPage) and the users;
 * SearchResultsCoroutine maps them and stores the results and each list's pagination. A failed audiobook or article
 * request gives none (the builder's catchWithDefault).
 */
internal suspend fun SearchStore.search(query: String): AggregatedSearchResults {
    val episodes = searchEpisodes(query, 0, SEARCH_PAGE_SIZE)
    val podcasts = searchPodcasts(query, 0, SEARCH_PAGE_SIZE)
    episodesPaging.offset = episodes.size
    episodesPaging.hasMore = episodes.size == SEARCH_PAGE_SIZE
    podcastsPaging.offset = podcasts.size
    podcastsPaging.hasMore = podcasts.size == SEARCH_PAGE_SIZE
    // The users matching the query (users/search), as SearchFlowBuilder fetches them: a query shorter than 35 characters
    // asks the backend and stores the list; a longer one reuses the stored list; a failed request gives none.
    val users = if (query.length < 35) {
        runCatching { searchService.searchUsers(query).also { SetSuggestionsCoroutine(this, null).invoke(it, null) } }.getOrDefault(emptyList())
    } else suggestions
    val audioBooks = runCatching { fetchSearchResults(query, 0, SEARCH_PAGE_SIZE) }.getOrDefault(ResponseWrapper(emptyList()))
    val articles = runCatching { fetchSearchPage(query, 0, SEARCH_PAGE_SIZE) }.getOrDefault(ResponseWrapper(emptyList()))
    lastQuery = query
    return SearchResultsCoroutine(this, query, null).invoke(episodes, podcasts, users, audioBooks, articles, null) as AggregatedSearchResults
}

/** A new query's first page of every list ([search]); the episode paging (pagingState) goes on after it. */
internal suspend fun SearchStore.firstPage(query: String): AggregatedSearchResults =
    search(query).also {
        pagingState.offset = episodesPaging.offset
        pagingState.hasMore = episodesPaging.hasMore
    }

/** The pagination of one result list, as SearchFlowBuilder reads it for a pagination type. */
private fun SearchStore.pagination(type: SearchPaginationType): LibraryPaginationMetadata = when (type) {
    SearchPaginationType.EPISODES -> episodesPagination
    SearchPaginationType.PODCASTS -> podcastsPagination
    SearchPaginationType.AUDIO_BOOKS -> audioBooksPagination
    SearchPaginationType.ARTICLES -> audioArticlesPagination
}

/**
 * The next page of [type]'s results for [query], by the builder's continuation for that type (LoadPage, LoadTrailersPage,
 * LoadShowsPage, LoadEpisodesPage: from the items held, appended to the stored results). Returns the page alone (the
 * other lists empty), which the screen appends to what it shows.
 */
internal suspend fun SearchStore.loadNextPage(query: String, type: SearchPaginationType = SearchPaginationType.EPISODES): AggregatedSearchResults {
    val before = results
    val after = when (type) {
        SearchPaginationType.EPISODES -> loadPage(query)
        SearchPaginationType.PODCASTS -> loadTrailersPage(query)
        SearchPaginationType.AUDIO_BOOKS -> loadShowsPage(query)
        SearchPaginationType.ARTICLES -> loadEpisodesPage(query)
    }
    return AggregatedSearchResults(
        after.episodes.drop(before.episodes.size), after.podcasts.drop(before.podcasts.size), emptyList(),
        after.audioBooks.drop(before.audioBooks.size), after.articles.drop(before.articles.size),
    )
}

/** The paging type of a search query (what further-page requests follow). */
internal val SearchQuery.options: Any? get() = searchPaginationType

/**
 * The flatMapLatest step (Pd.H0_2.w) of the search flow, SearchFlowBuilder's rules: no pagination type runs the full
 * search (the first page of every list); a type loads that list's next page while it has one, else nothing.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun SearchResultsRequest(
    store: SearchStore,
    query: SearchQuery,
    page: Int?,
): suspend (Any?) -> Flow<AggregatedSearchResults> = { type ->
    when {
        type !is SearchPaginationType -> flow { emit(store.search(query.query)) }
        store.pagination(type).hasNextPage -> flow { emit(store.loadNextPage(query.query, type)) }
        else -> emptyFlow()
    }
}

/** The query's options (id 13), emitted once, that the search step runs for. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun QueryFlow(options: Any?, id: Int): Flow<Any?> = flowOf(options)
