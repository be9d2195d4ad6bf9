/*
 * Turns a BookAuthorUiState into a BookAuthorUIModel inside an r_2 subclass built from a view
 * model and a coroutine context. The single override F reads the previous state `a` and previous
 * model `a()`, remaps books only when needed, then chooses the screen state from author, books and
 * action.
 */
package app.bookauthor2

import android.support.v4.media.session.r_2
import app.bookauthor.BookAuthorUiState
import app.common.BaseViewModel
import h7.ContentState
import h7.EmptyState2 as EmptyState
import h7.EmptyState2
import h7.ErrorMessageState
import app.common.state.FilteredState
import episode.ui.EpisodeDetailMapper
import kotlin.coroutines.CoroutineContext

class BookAuthorUiStateReducer(viewModel: BaseViewModel<*>, coroutineContext: CoroutineContext) :
    r_2<BookAuthorUiState, BookAuthorUIModel>(viewModel, coroutineContext) {

    override fun F(state: BookAuthorUiState, isInitialState: Boolean): BookAuthorUIModel {
        val previousState = a
        val previousUiModel = a()
        // Reuse the already mapped books when nothing relevant changed since the last shown content
        val books = (if (state.books != previousState.books ||
            state.activeBookId != previousState.activeBookId ||
            state.isBookPlaying != previousState.isBookPlaying ||
            isInitialState.not() || previousUiModel.showScreenState !is ContentState
        ) {
            // Because isInitialState.not() forces this branch, reuse happens only on an
            // initial-state call whose previous model was ContentState and whose books, active id
            // and playing flag are unchanged.
            val listItems: List<Any>? =
                state.books?.map { book ->
                    val isActive = state.activeBookId == book.mediaContentData.id
                    // A book is active when its media id equals activeBookId, and playing only if
                    // it is also active and isBookPlaying is true.
                    EpisodeDetailMapper.fromDetail(
                        episode = book,
                        isPlaying = isActive && state.isBookPlaying,
                        isActive = isActive,
                    )
                }
            // Null books give null here, which orEmpty below turns into an empty list.
            listItems
        } else {
            previousUiModel.books
        }).orEmpty()

        return BookAuthorUIModel(
            showScreenState = when {
                // Content needs both author and books; otherwise a FilteredState action yields an
                // error with its message resource, and any other action, including null, yields
                // EmptyState.
                state.author != null && state.books != null -> ContentState
                else -> when (state.action) {
                    is FilteredState -> ErrorMessageState(code = state.action.messageRes())
                    else -> EmptyState
                }
            },
            author = state.author,
            books = books,
            showPaginationLoader = state.action is EmptyState2 &&
                state.books != null,
            shareBookAuthor = state.shareBookAuthor,
            delegateAction = state.delegateAction,
            actionMessage = state.actionMessage
        )
    }
}
