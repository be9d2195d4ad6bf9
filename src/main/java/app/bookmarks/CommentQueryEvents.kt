package app.bookmarks

import app.actions2.CommentViewModel
import app.search.model.SearchQuery
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The mention search of the comment composer (CommentViewModel.mentionQueries): a published query
 * searches the users to mention; clearReplay drops a query still buffered, so a closed composer
 * does not search again when it reopens.
 */
class CommentQueryEvents(private val queries: MutableSharedFlow<String>) {
    fun publish(query: SearchQuery) {
        queries.tryEmit(query.query)
    }

    fun clearReplay() = queries.resetReplayCache()
}

val CommentViewModel.queryEvents: CommentQueryEvents
    get() = CommentQueryEvents(mentionQueries)
