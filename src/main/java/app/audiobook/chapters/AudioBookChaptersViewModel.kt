/*
 * Lists an audiobook's chapters and reports the one the user picks. The audiobook id comes from
 * the saved state, and init starts the load. loadChapters fetches the whole audiobook on the I/O
 * dispatcher and keeps only its chapter list. onChapterClicked tracks the pick together with the
 * audiobook id and passes the index to the screen as a one-shot event.
 */
package app.audiobook.chapters

import analytics2.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import app.audiobook.AudioBookRepository
import app.common.BaseViewModel
import app.config.ConfigUseCase
import app.details.ItemDetailsState
import app.details.itemId
import app.details.loadItem
import app.device.UserProfileRepository
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.network.NetworkMonitor
import app.player2.PlayerStore
import app.subscription.SubscriptionRepository
import home.data.model.ChapterResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The chapters of an audiobook (from audiobooks/{id}), and the chapter the user picks to play.
 * Arguments in the order SwitchingProvider3 (binding 10) passes them.
 */
class AudioBookChaptersViewModel(
    private val configUseCase: ConfigUseCase,
    private val chaptersUseCase: AudioBookRepository,
    private val chaptersAnalytics: AnalyticsTracker,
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
) : BaseViewModel<ItemDetailsState<List<ChapterResponse>>>() {

    init {
        loadChapters()
    }

    override fun initialState(): ItemDetailsState<List<ChapterResponse>> = ItemDetailsState(id = savedStateHandle.itemId())

    override fun tag(): String = "AudioBookChaptersViewModel"

    fun loadChapters() {
        val id = currentState().id
        // An empty id means there is no audiobook to load, so the request is skipped.
        if (id.isEmpty()) return
        // The chapters come from the audiobook detail response, so each reload fetches the full
        // book again.
        loadItem { withContext(ioDispatcher) { chaptersUseCase.remoteDataSource.getAudiobook(id).chapters } }
    }

    fun onChapterClicked(index: Int) {
        // The index is tracked exactly as the screen passes it, and the same value then becomes
        // the event's payload.
        chaptersAnalytics.track(AnalyticsEvent("audiobook_chapter_click", mapOf("audiobook_id" to currentState().id, "chapter" to index)))
        setState(false) { copy(delegateAction = UiEvent(index)) }
    }
}
