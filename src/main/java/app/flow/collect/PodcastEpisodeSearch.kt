package app.flow.collect

import app.home.mapper.toEpisodeModel
import app.podcast.api.PodcastRemoteSource
import app.podcast.api.PodcastRepository
import kotlinx.coroutines.flow.FlowCollector
import pagination.LibraryPaginationMetadata

/** The podcast remote source whose paging state PrinoLinUseCase's episode search keeps. */
val PodcastRepository.remotePodcastSearch: PodcastRemoteSource
    get() = remoteDS

/** The paging state of the episode search (the remote source's uiState). */
var PodcastRemoteSource.paginationMetadata: LibraryPaginationMetadata
    get() = uiState
    set(value) {
        uiState = value
    }

/** The query the paged results belong to. */
val LibraryPaginationMetadata.query: String?
    get() = cachedQuery

/** Whether the search has further pages. */
val LibraryPaginationMetadata.hasMore: Boolean
    get() = hasNextPage

/** Per remote source: the query being paged and how many of its episodes are loaded (the next page's offset). */
private val loadedEpisodes = java.util.Collections.synchronizedMap(java.util.WeakHashMap<PodcastRemoteSource, Pair<String, Int>>())

/**
 * The body of PrinoLinUseCase.searchPrinoLin's flow: the next page of podcast [podcastId]'s
 * episodes matching [query] (GET podcasts/{id}/search, from = episodes of this query already
 * loaded); a page shorter than the paging limit ends paging. Emits the page's episodes.
 */
class PodcastEpisodeSearchBlock(
    private val remoteSource: PodcastRemoteSource,
    private val podcastId: String,
    private val query: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val paging = remoteSource.paginationMetadata
        val loaded = loadedEpisodes[remoteSource]?.takeIf { it.first == query }?.second ?: 0
        val response = remoteSource.remoteService.searchPodcasts(podcastId, query, loaded)
        loadedEpisodes[remoteSource] = query to loaded + response.episodes.size
        remoteSource.paginationMetadata = paging.copy(hasNextPage = response.episodes.size >= paging.limit)
        collector.emit(response.episodes.map { it.toEpisodeModel(null) })
    }
}
