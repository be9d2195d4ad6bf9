package app.bookauthor

import app.audiobook.AudioBookRepository
import app.home.model2.AudioBook
import app.search3.SearchUseCase
import h7.ContentSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import pagination.PaginationMetadata

/*
 * The "load more books" click of the book author screen (ClickActionHandler kind 1), in the names
 * that click uses: the presenter is the screen's view model, its repository the books use case,
 * whose pager is the audiobook repository with its paging cursor.
 */

/** The book author screen's view model, as the click handlers name it. */
typealias BookAuthorPresenter = BookAuthorViewModel

/** The running "load more" job; the next click cancels it before starting another. */
var BookAuthorViewModel.loadJob: Job?
    get() = playbackJob
    set(value) {
        playbackJob = value
    }

/** The books use case (the author's audiobooks). */
val BookAuthorViewModel.repository: SearchUseCase get() = bookRepository

/** The repository that pages through the author's audiobooks. */
val SearchUseCase.pager: AudioBookRepository get() = repository

/** The author whose pages the cursor belongs to. */
var AudioBookRepository.lastAuthorId: String?
    get() = currentAuthorId
    set(value) {
        currentAuthorId = value
    }

/** The paging cursor (next page, page size, the pages loaded so far). */
var AudioBookRepository.pageInfo: PaginationMetadata
    get() = pagination
    set(value) {
        pagination = value
    }

/** The screen's request state (loading, loaded or failed). */
val BookAuthorUIState.status: Any? get() = action

/** Whether the author has more books than those loaded. */
val BookAuthorUIState.canLoadMore: Boolean get() = hasMoreBooks

/**
 * Each loaded page: the books of every page loaded so far (the fetch's list; the transform after it emits only Unit,
 * MappingCollector 7, as the first load's combine step sets its books) and whether another page follows (the cursor).
 */
class AuthorPagesPrepare(private val viewModel: BookAuthorViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(page: Any?) {
        val hasNext = viewModel.bookRepository.repository.pagination.hasNextPage
        viewModel.updateStateQuietly { state -> (state as BookAuthorUIState).copy(hasMoreBooks = hasNext, books = (page as List<*>).filterIsInstance<AudioBook>()) }
    }
}

/** The loaded books with their playback states (the same step as the first load's). */
typealias AuthorPagesTransform = BooksCollectLambda

/** The books of every page loaded so far replace the shown list; an earlier error is cleared. */
class AuthorPagesUpdate(private val viewModel: BookAuthorViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val books = (value as? List<*>)?.filterIsInstance<AudioBook>()
        viewModel.updateStateQuietly { state ->
            val current = state as BookAuthorUIState
            if (books.isNullOrEmpty()) current else current.copy(books = books, action = null)
        }
    }
}

/** The load ended without failure: the screen leaves its loading state. */
class AuthorPagesFinish(private val viewModel: BookAuthorViewModel) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (cause == null) {
            viewModel.updateStateQuietly { state ->
                (state as BookAuthorUIState).copy(action = ContentSettings, isProcessing = false)
            }
        }
    }
}

/** The load failed: the screen shows the failure message (as the first load does). */
class AuthorPagesFailure(private val caseIndex: Int, private val viewModel: BookAuthorViewModel) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        BooksUpdateLambda(caseIndex, viewModel, null).invoke(collector, error)
    }
}
