/*
 * Loads a book's chapter list into an ItemDetailsState and reports chapter picks to the screen.
 * load stores the book id, then hands loadItem a block that fetches the audiobook on
 * defaultDispatcher and keeps only its chapters. onChapterClicked posts the picked index.
 */
package app.books.chapters

import androidx.lifecycle.SavedStateHandle
import api.social.DefaultEpisodeRepo
import app.audiobook.AudioBookRepository
import app.common.BaseViewModel
import app.details.ItemDetailsState
import app.details.loadItem
import app.events.UiEvent
import app.subscription.SubscriptionRepository
import home.data.model.ChapterResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The chapters of a book (an audiobook): loaded for the book id given to load(), picked to play.
 * Arguments in the order SwitchingProvider3 (binding 81) passes them.
 */
class BookChaptersViewModel(
    private val bookChaptersActions: AudioBookRepository,
    private val updateItemUseCase: DefaultEpisodeRepo,
    private val subscriptionState: SubscriptionRepository,
    private val subscriptionOffers: SubscriptionRepository,
    private val defaultDispatcher: CoroutineDispatcher,
) : BaseViewModel<ItemDetailsState<List<ChapterResponse>>>() {

    override fun initialState(): ItemDetailsState<List<ChapterResponse>> = ItemDetailsState()

    override fun tag(): String = "BookChaptersViewModel"

    fun load(bookId: String) {
        // The id is stored before the fetch starts, so the state names the requested book while it
        // loads.
        setState(false) { copy(id = bookId) }
        loadItem { withContext(defaultDispatcher) { bookChaptersActions.remoteDataSource.getAudiobook(bookId).chapters } }
    }

    fun onChapterClicked(index: Int) {
        // The index is wrapped in a one-shot UiEvent, so the screen handles each pick once.
        setState(false) { copy(delegateAction = UiEvent(index)) }
    }
}
