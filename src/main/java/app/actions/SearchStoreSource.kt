package app.actions

import app.continuation.results
import app.results.ResultSource
import podcast.search.SearchStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The store's combined search results as a source to watch (FlowProvider kind 18): the current results when collected. */
val SearchStore.source: ResultSource
    get() = object : ResultSource {
        override fun observe(): Flow<*> = flow { emit(results) }
    }
