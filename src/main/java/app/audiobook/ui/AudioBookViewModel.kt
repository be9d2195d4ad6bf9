/*
 * Lists the audiobooks the user follows, a page at a time, and turns a click into a navigation
 * event. refresh loads page 0 through loadItem at creation, and loadMore appends the next page.
 * page is shared by both. hasMore and isLoading in the state keep loadMore from running past the
 * end or twice at once.
 */
package app.audiobook.ui

import analytics2.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.audiobook.AudioBookRepository
import app.common.BaseViewModel
import app.config.ConfigUseCase
import app.details.ItemDetailsState
import app.details.loadItem
import app.device.UserProfileRepository
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.network.NetworkMonitor
import app.player2.PlayerStore
import app.subscription.SubscriptionRepository
import home.data.model.AudioBookResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The audiobooks the user follows, a page at a time (audiobooks/follow), with opening and
 * unfollowing one. Arguments in the order SwitchingProvider3 (binding 4) passes them.
 */
class AudioBookViewModel(
    private val configUseCase: ConfigUseCase,
    private val audioBookActions: AudioBookRepository,
    private val audioBookAnalytics: AnalyticsTracker,
    val savedStateHandle: SavedStateHandle,
    private val subscriptionState: SubscriptionRepository,
    private val subscriptionOffers: SubscriptionRepository,
    private val subscriptionUseCase: SubscriptionRepository,
    private val networkState: NetworkMonitor,
    private val featureFlagChecker: FeatureFlagsProvider,
    private val globalFeatureFlags: FeatureFlagsProvider,
    private val userFlow: UserProfileRepository,
    private val subscriptionStatus: SubscriptionRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val playerEvents: PlayerStore,
) : BaseViewModel<ItemDetailsState<List<AudioBookResponse>>>() {

    /**
     * Index of the last page appended; it advances only after a page arrived, so a failed loadMore
     * retries the same page.
     */
    private var page = 0

    init {
        refresh()
    }

    override fun initialState(): ItemDetailsState<List<AudioBookResponse>> = ItemDetailsState()

    override fun tag(): String = "AudioBookViewModel"

    fun refresh() {
        page = 0
        loadItem {
            val books = withContext(ioDispatcher) { audioBookActions.remoteDataSource.getFollowedAudiobooks(0, PAGE_SIZE).data }
            // A full page means more may follow: 20 books set hasMore, 19 clear it; an exactly
            // full last page costs one extra, empty request.
            setState(false) { copy(hasMore = books.size >= PAGE_SIZE) }
            books
        }
    }

    fun loadMore() {
        val state = currentState()
        // Drops the call while a page is loading or after a short page, so it can be called
        // repeatedly, as on every scroll.
        if (!state.hasMore || state.isLoading) return
        setState(false) { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                val next = page + 1
                val books = withContext(ioDispatcher) { audioBookActions.remoteDataSource.getFollowedAudiobooks(next, PAGE_SIZE).data }
                page = next
                setState(false) { copy(item = item.orEmpty() + books, hasMore = books.size >= PAGE_SIZE, isLoading = false) }
            } catch (cause: Exception) {
                // The list and page stay as they were; the error goes out as a one-shot
                // actionMessage.
                setState(false) { copy(isLoading = false, actionMessage = UiEvent(actionFailureMessage(cause))) }
            }
        }
    }

    fun onAudioBookClicked(id: String) {
        audioBookAnalytics.track(AnalyticsEvent("audiobook_click", mapOf("audiobook_id" to id)))
        // delegateAction carries the clicked id for the screen to open; the analytics event is
        // sent before it.
        setState(false) { copy(delegateAction = UiEvent(id)) }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
