package app.search

import androidx.lifecycle.viewModelScope
import app.actions.ContentActions
import app.actions.UpdateItemsUseCase
import app.audiobook.domain.AudioBookUseCase
import app.books.BookUseCase
import app.common.BaseViewModel
import app.details.ItemDetailsState
import app.events.UiEvent
import app.merge.MergeUseCase
import home.data.model.AudioBookResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The audiobooks a search result list names, loaded by id, and following one of them. Arguments
 * in the order SwitchingProvider3 (binding 96) passes them.
 */
class SearchResultsViewModel(
    private val episodesMerge: MergeUseCase,
    private val itemsMerge: MergeUseCase,
    private val audioBookActions: ContentActions,
    private val searchUpdateUseCase: UpdateItemsUseCase,
    private val bookUseCase: BookUseCase,
    private val audioBookUseCase: AudioBookUseCase,
) : BaseViewModel<ItemDetailsState<List<AudioBookResponse>>>() {

    override fun initialState(): ItemDetailsState<List<AudioBookResponse>> = ItemDetailsState()

    override fun tag(): String = "SearchResultsViewModel"

    /** Loads the audiobooks with these ids, in this order; one failing request fails the list. */
    fun show(ids: List<String>) {
        setState(false) { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                val books = ids.map { id -> async { bookUseCase.details(id).first() } }.awaitAll()
                setState(false) { copy(item = books, isLoading = false) }
            } catch (cause: Exception) {
                setState(false) { copy(isLoading = false, actionMessage = UiEvent(actionFailureMessage(cause))) }
            }
        }
    }

    /** Follows or unfollows one of the shown audiobooks. */
    fun toggleFollow(id: String) {
        val book = currentState().item?.find { it.bookId.toString() == id } ?: return
        val follow = book.isBookmarked != true
        viewModelScope.launch {
            try {
                val followed = audioBookUseCase.follow(id, follow).first()
                setState(false) { copy(item = item?.map { if (it.bookId.toString() == id) it.copy(isBookmarked = followed) else it }) }
            } catch (cause: Exception) {
                setState(false) { copy(actionMessage = UiEvent(actionFailureMessage(cause))) }
            }
        }
    }
}
