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
import podcast.search.SearchResultMappers
import podcast.search.SearchStore
import podcast.search.fetchSearchPage
import podcast.search.fetchSearchResults
import java.util.WeakHashMap

/** The search state SearchInteractor and SearchUseCase keep per SearchStore: last query, section paging, results. */
internal class SearchStoreState {
    var lastQuery: String? = null
    var episodesPaging = SearchPaging()
    var podcastsPaging = SearchPaging()
    var usersPaging = SearchPaging()
    var audioBooksPaging = SearchPaging()
    var articlesPaging = SearchPaging()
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
internal var SearchStore.articlesPaging: SearchPaging
    get() = searchState.articlesPaging
    set(value) { searchState.articlesPaging = value }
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
    // The audiobooks (audiobooks/search) and audio articles (audioarticles/search) of the query, the builder's fourth and
    // fifth sources (fetchSearchResults, fetchSearchPage): each from its cached size (0 for a new query), a failed request
    // gives none, as the builder's catchWithDefault.
    val audioBooks = runCatching { fetchSearchResults(query, 0, SEARCH_PAGE_SIZE).data }.getOrDefault(emptyList())
    val articles = runCatching { fetchSearchPage(query, 0, SEARCH_PAGE_SIZE).data }.getOrDefault(emptyList())
    audioBooksPaging.offset = audioBooks.size
    audioBooksPaging.hasMore = audioBooks.size == SEARCH_PAGE_SIZE
    articlesPaging.offset = articles.size
    articlesPaging.hasMore = articles.size == SEARCH_PAGE_SIZE
    // The users matching the query (users/search), as SearchFlowBuilder fetches them: a query shorter than 35 characters
    // asks the backend and stores the list; a longer one reuses the stored list; a failed request gives none.
    val users = if (query.length < 35) {
        runCatching { searchService.searchUsers(query) }.getOrDefault(emptyList()).also { suggestions = it }
    } else suggestions
    lastQuery = query
    results = AggregatedSearchResults(
        episodes, podcasts, users.map { SearchResultMappers.user(it as user.UserResponse) },
        audioBooks.map(SearchResultMappers::audioBook), articles.map(SearchResultMappers::article),
    )
    return results
}

/** A new query's first page, episodes and shows ([search]); the episode paging (pagingState) goes on after it. */
internal suspend fun SearchStore.firstPage(query: String): AggregatedSearchResults =
    search(query).also {
        pagingState.offset = episodesPaging.offset
        pagingState.hasMore = episodesPaging.hasMore
    }

/** The paging of one result list (SearchFlowBuilder's paginations by SearchPaginationType). */
private fun SearchStore.paging(type: SearchPaginationType): SearchPaging = when (type) {
    SearchPaginationType.EPISODES -> episodesPaging
    SearchPaginationType.PODCASTS -> podcastsPaging
    SearchPaginationType.AUDIO_BOOKS -> audioBooksPaging
    SearchPaginationType.ARTICLES -> articlesPaging
}

/**
 * The next page of [type]'s results for [query], as the builder's Load*PageContinuations: from the items already held
 * (the paging's offset), appended to the stored results; a short page ends that list's paging. Returns the page alone
 * (the other lists empty), which the screen appends to what it shows.
 */
internal suspend fun SearchStore.loadNextPage(query: String, type: SearchPaginationType = SearchPaginationType.EPISODES): AggregatedSearchResults {
    val paging = paging(type)
    val none = AggregatedSearchResults(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
    val page = when (type) {
        SearchPaginationType.EPISODES -> none.copy(episodes = searchEpisodes(query, paging.offset, SEARCH_PAGE_SIZE).map { it.toSearchEpisode() })
        SearchPaginationType.PODCASTS -> none.copy(podcasts = searchPodcasts(query, paging.offset, SEARCH_PAGE_SIZE).map { it.toSearchPodcast() })
        SearchPaginationType.AUDIO_BOOKS -> none.copy(audioBooks = fetchSearchResults(query, paging.offset, SEARCH_PAGE_SIZE).data.map(SearchResultMappers::audioBook))
        SearchPaginationType.ARTICLES -> none.copy(articles = fetchSearchPage(query, paging.offset, SEARCH_PAGE_SIZE).data.map(SearchResultMappers::article))
    }
    val size = page.episodes.size + page.podcasts.size + page.audioBooks.size + page.articles.size
    paging.offset += size
    paging.hasMore = size == SEARCH_PAGE_SIZE
    results = results.copy(
        episodes = results.episodes + page.episodes, podcasts = results.podcasts + page.podcasts,
        audioBooks = results.audioBooks + page.audioBooks, articles = results.articles + page.articles,
    )
    return page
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
        store.paging(type).hasMore -> flow { emit(store.loadNextPage(query.query, type)) }
        else -> emptyFlow()
    }
}

/** The query's options (id 13), emitted once, that the search step runs for. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun QueryFlow(options: Any?, id: Int): Flow<Any?> = flowOf(options)
