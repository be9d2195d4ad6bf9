package app.search

import app.continuation.SearchUseCase
import app.label.SearchQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The search view model's searches as its query collector runs them: a [SearchQuery] searched through the
 * view model's SearchUseCase (no paging type: a new search; a type: that list's next page). No use case: no results.
 */
class SearchQueryRunner(private val useCase: SearchUseCase?) {
    fun search(query: SearchQuery): Flow<Any?> = useCase?.invoke(query) ?: emptyFlow()
}

/** The view model's searches (its searchUseCase) under the name the query collector (CollectSuspend) reads. */
val SearchViewModel.searchRepository: SearchQueryRunner get() = SearchQueryRunner(searchUseCase)
