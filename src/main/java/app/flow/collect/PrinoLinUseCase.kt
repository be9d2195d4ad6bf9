/*
 * Builds cold flows over the repository's remote podcast search: a paginated text search, a
 * listing fetch keyed by a string and a fetch of several series items. Each flow is moved onto the
 * injected dispatcher with flowOn. searchPrinoLin changes the shared paginationMetadata on
 * remotePodcastSearch before it decides whether to emit, so repeated calls with the same query
 * keep their paging state while a new query resets it.
 */
package app.flow.collect

import app.podcast.api.PrinoLinItemsBlock
import app.podcast.api.PrinoLinListingBlock
import app.podcast.api.PodcastRepository
import app.rating.data.FlowMapAction
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import pagination.LibraryPaginationMetadata
import podcast.params.SearchPodcastDetailsParam

class PrinoLinUseCase(
    val podcastRepository: PodcastRepository,
    val dispatcher: CoroutineDispatcher
) : UseCase() {

    fun searchPrinoLin(params: SearchPodcastDetailsParam): Flow<Any?> {
        val id = params.id
        val query = params.query
        val remoteSearch = podcastRepository.remotePodcastSearch
        // A blank or changed query starts paging over
        if (query.isBlank() || query != remoteSearch.paginationMetadata.query) {
            // Replaces the whole metadata object, so any paging state left from the previous query
            // is dropped.
            remoteSearch.paginationMetadata = LibraryPaginationMetadata(cachedQuery = query)
        }
        // Searches only when the query is non-blank and the metadata still reports more pages; for
        // example, a blank query always gets an empty source.
        val source: Flow<Any?> = if (!query.isBlank() && remoteSearch.paginationMetadata.hasMore) {
            flow(PodcastEpisodeSearchBlock(remoteSearch, id, query))
        } else {
            emptyFlow()
        }
        // flowOn applies to everything upstream, so both the search block and the FlowMapAction
        // wrapper run on dispatcher.
        return FlowMapAction(source, 6)
            .flowOn(dispatcher)
    }

    /**
     * params goes to PrinoLinListingBlock unchanged, and the listing runs on dispatcher.
     */
    fun fetchPrinoLin(params: String) =
        flow(PrinoLinListingBlock(podcastRepository.remotePodcastSearch, params))
            .flowOn(dispatcher)

    /**
     * The ids list and the whole repository go to PrinoLinItemsBlock; nothing runs until the
     * returned flow is collected.
     */
    fun fetchSeriesItems(ids: List<String>) =
        flow(PrinoLinItemsBlock(ids, podcastRepository))
            .flowOn(dispatcher)

}
