package app.actions

import app.search.data.SearchRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The flatMapLatest step (Pd.H0_2.w) of a search flow: emits no results (an empty list), then the search's answer. */
class SearchStartBlock(
    @JvmField val repository: SearchRepository,
    @JvmField val completion: Continuation<*>?,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = flowOf(emptyList<Any?>(), value)
}
