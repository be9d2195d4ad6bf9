/*
 * Drives a book's page from an ItemDetailsState whose id comes from savedStateHandle. Construction
 * calls loadBook, which collects bookUseCase2's details flow in viewModelScope. toggleFollow sends
 * follow changes through the same use case and keeps isFollowed as the API returns it.
 * togglePlaying either pauses the player or hands the book id to the screen. Failures of both
 * loading and following end up as a one-shot actionMessage.
 */
package app.books.ui

import analytics2.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.analytics.AnalyticsTracker
import app.audiobook.AudioBookRepository
import app.books.BookUseCase
import app.common.BaseViewModel
import app.details.ItemDetailsState
import app.details.itemId
import app.device.UserProfileRepository
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.player2.PlayerStore
import app.subscription.SubscriptionRepository
import home.data.model.AudioBookResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * A book's page: the book (an audiobook) from the audiobook API, following it, and play
 * requests. Arguments in the order SwitchingProvider3 (binding 76) passes them.
 */
class BookDetailsViewModel(
    private val bookDetailsConfig: FeatureFlagsProvider,
    private val configFlow: FeatureFlagsProvider,
    private val bookDetailsUseCase: AudioBookRepository,
    private val bookDetailsActions: AudioBookRepository,
    private val bookChaptersUseCase: AudioBookRepository,
    private val bookLoader: AudioBookRepository,
    private val bookUseCase: AudioBookRepository,
    val savedStateHandle: SavedStateHandle,
    private val bookDetailsSource: AudioBookRepository,
    private val bookProgressSource: AudioBookRepository,
    private val bookProgress: AudioBookRepository,
    private val bookDetailsAnalytics: AnalyticsTracker,
    private val subscriptionState: SubscriptionRepository,
    private val subscriptionOffers: SubscriptionRepository,
    private val bookDetailsLoader: AudioBookRepository,
    private val bookUseCase2: BookUseCase,
    private val playbackManager: PlayerStore,
    private val bookDownloadUseCase: AudioBookRepository,
    private val episodesUseCase: DefaultEpisodeRepo,
    private val userFlow: UserProfileRepository,
    private val subscriptionStatus: SubscriptionRepository,
    private val appConfig: FeatureFlagsProvider,
    private val defaultDispatcher: CoroutineDispatcher,
    private val playerEvents: PlayerStore,
) : BaseViewModel<ItemDetailsState<AudioBookResponse>>() {

    init {
        loadBook()
    }

    override fun initialState(): ItemDetailsState<AudioBookResponse> = ItemDetailsState(id = savedStateHandle.itemId())

    override fun tag(): String = "BookDetailsViewModel"

    fun loadBook() {
        val id = currentState().id
        // Without an id nothing is requested, so the state keeps neither an item nor a loading
        // flag.
        if (id.isEmpty()) return
        // onStart sets isLoading before the first value, and each emitted book replaces item and
        // clears that flag. An isBookmarked of null counts as not followed. Each call starts
        // another collection alongside any earlier one.
        bookUseCase2.details(id)
            .onStart { setState(false) { copy(isLoading = true) } }
            .onEach { book -> setState(false) { copy(item = book, isLoading = false, isFollowed = book.isBookmarked == true) } }
            .catch { cause -> setState(false) { copy(isLoading = false, actionMessage = UiEvent(actionFailureMessage(cause))) } }
            .launchIn(viewModelScope)
    }

    /** Follows or unfollows the book; the state changes once the API accepted it. */
    fun toggleFollow() {
        val id = currentState().id
        // The target is the opposite of the current state: isFollowed false gives follow true and
        // the event book_follow. The event is tracked before the request, so it is sent even when
        // the call fails.
        val follow = !currentState().isFollowed
        bookDetailsAnalytics.track(AnalyticsEvent(if (follow) "book_follow" else "book_unfollow", mapOf("book_id" to id)))
        viewModelScope.launch {
            // isFollowed takes the value the flow emits, not follow, so the state shows what the
            // API reports.
            bookUseCase2.follow(id, follow)
                .catch { cause -> setState(false) { copy(actionMessage = UiEvent(actionFailureMessage(cause))) } }
                .collect { followed -> setState(false) { copy(isFollowed = followed) } }
        }
    }

    /** Pauses when the player plays, else asks the screen to play the book. */
    fun togglePlaying() {
        // Only pausing happens here. Playback itself is left to the screen, which receives the
        // book id as a one-shot delegateAction.
        if (playbackManager.isPlaying()) {
            playbackManager.player().pause()
            setState(false) { copy(isPlaying = false) }
        } else {
            setState(false) { copy(delegateAction = UiEvent(currentState().id)) }
        }
    }
}
