package podcast.search

import app.continuation.AggregatedSearchResults
import com.telberia.podcast.modules.core.data.ResponseWrapper
import home.data.model.ArticleLiteResponse
import home.data.model.AudioBookLiteResponse
import pagination.LibraryContent
import pagination.LibraryPaginationMetadata

/*
 * The store's names in the first commit's page continuations (Load*PageContinuation): each list's page is the
 * pagination SearchResultsCoroutine sets and SearchFlowBuilder reads (its items the cached list, its page size the
 * limit, withItems appends a page and ends the paging on a short one), and the results are the aggregate both keep.
 */
var SearchStore.episodesPage: LibraryPaginationMetadata
    get() = episodesPagination
    set(value) { episodesPagination = value }
var SearchStore.podcastsPage: LibraryPaginationMetadata
    get() = podcastsPagination
    set(value) { podcastsPagination = value }
var SearchStore.audioBooksPage: LibraryPaginationMetadata
    get() = audioBooksPagination
    set(value) { audioBooksPagination = value }
var SearchStore.articlesPage: LibraryPaginationMetadata
    get() = audioArticlesPagination
    set(value) { audioArticlesPagination = value }
var SearchStore.results: AggregatedSearchResults
    get() = aggregatedResults
    set(value) { aggregatedResults = value }

val LibraryPaginationMetadata.items: List<Any?> get() = cachedList
val LibraryPaginationMetadata.page: Int get() = limit

/** The cached list holds the raw responses of its search (as SearchResultsCoroutine stores them). */
@Suppress("UNCHECKED_CAST")
fun LibraryPaginationMetadata.withItems(page: List<*>): LibraryPaginationMetadata = appendPage(page as List<LibraryContent>)

/** The paged searches under the argument names the continuations pass (the service's from and size). */
suspend fun SearchService.searchAudioBooks(query: String, offset: Int, pageSize: Int): ResponseWrapper<List<AudioBookLiteResponse>> =
    searchAudioBooks(query, offset, pageSize)

suspend fun SearchService.searchAudioArticles(query: String, offset: Int, pageSize: Int): ResponseWrapper<List<ArticleLiteResponse>> =
    searchAudioArticles(query, offset, pageSize)
