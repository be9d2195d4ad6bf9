package app.bookmarks

import app.common.BaseViewModel
import app.continuation.SearchUseCase
import app.label.SearchRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The next result page for [request]'s query (the paged search use case pages every result kind at
 * once); a screen without a search use case gets an empty flow.
 */
internal fun SearchUseCase?.execute(request: SearchRequest): Flow<Any?> =
    this?.invoke(request.query) ?: emptyFlow()

/** setState with one of the shared state updaters, which take and return any state. */
internal fun <S> BaseViewModel<S>.setState(reducer: (Any?) -> Any?) = updateStateInternal(false, reducer)
