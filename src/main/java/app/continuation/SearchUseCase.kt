package app.continuation

import app.continuation.SearchPaging as PaginationState
import podcast.search.SearchStore
import app.audiobook.AudioBookRepository
import app.audiobook.fetchAudioBookDetails
import app.common.usecase.BaseUseCase as FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn

class SearchUseCase(
    val source: Any,
    val dispatcher: CoroutineDispatcher,
    val variant: Int,
) : FlowUseCase() {

    /** The search store of the paged variant (0). */
    val repository: SearchStore get() = source as SearchStore

    /**
     * The unpaged lookup, by the kind of the source: an AudioBookRepository (AppComponent's
     * variant 1) fetches the audiobook with that id; a SearchStore runs its search.
     */
    private suspend fun search(params: String): Any? = when (val source = source) {
        is AudioBookRepository -> source.fetchAudioBookDetails(params)
        else -> (source as SearchStore).search(params)
    }

    /**
     * A request of the paged variant (0): SearchFlowBuilder's step for its pagination type, a new search (every
     * list's first page) without one, else that list's next page.
     */
    operator fun invoke(request: app.label.SearchQuery): Flow<Any?> =
        kotlinx.coroutines.flow.flow { emitAll(SearchResultsRequest(repository, request, null)(request.searchPaginationType)) }.flowOn(dispatcher)

    /**
     * Variant 0 pages through results; any other variant runs one unpaged search.
     */
    operator fun invoke(params: String): Flow<Any?> {
        when (variant) {
            0 -> {
                val repository = repository
                // A new or blank query starts paging from scratch.
                if (params.isBlank() || repository.pagingState.query != params) {
                    // The new state keeps the query, so a repeat call with the same query resumes
                    // paging.
                    repository.pagingState = PaginationState(query = params)
                    // Its first page holds every kind; further pages are episodes.
                    if (!params.isBlank()) return suspend { repository.firstPage(params) }.asFlow().flowOn(dispatcher)
                }
                // A blank query or exhausted paging gives a flow that completes without emitting.
                val flow: Flow<Any?> = if (!params.isBlank() && repository.pagingState.hasMore) {
                    suspend { repository.loadNextPage(params) }.asFlow()
                } else {
                    emptyFlow()
                }
                return flow.flowOn(dispatcher)
            }
            else -> {
                return suspend { search(params) }.asFlow().flowOn(dispatcher)
            }
        }
    }
}
