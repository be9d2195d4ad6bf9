/*
 * Keeps the state of sharing one item as a StateFlow: the item's metadata, the link built for it,
 * the text the share intent sends, and whether it is loading or failed. Every field starts empty
 * and isLoading starts false.
 */
package app.share

import android.net.Uri
import androidx.lifecycle.ViewModel
import api.social.DefaultEpisodeRepo
import app.analytics.AnalyticsTracker
import app.deeplink.ShareMetadata
import app.featureflags.FeatureFlagsProvider
import app.player2.PlayerStore
import app.social.sync.TimelineRepository
import app.subscription.SubscriptionRepository
import app.timeline.TimelineFlowSource
import app.usecase.ObserveUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Sharing one item: its metadata, the link built for it and the text the share intent sends. */
data class ShareUiState(
    val metadata: ShareMetadata? = null,
    val link: Uri? = null,
    val shareText: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)

/**
 * The constructor only stores its dependencies. Building the view model starts no work and leaves
 * the state at its defaults.
 */
class ShareViewModel(
    private val shareActions: TimelineRepository,
    private val configFlow: FeatureFlagsProvider,
    private val episodeListUseCase: TimelineRepository,
    private val episodeSortUseCase: TimelineRepository,
    private val searchInteractor: DefaultEpisodeRepo,
    private val shareCommentsUseCase: TimelineRepository,
    private val shareMetadata: TimelineRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val shareAnalytics: AnalyticsTracker,
    private val timelineFlowSource: TimelineFlowSource,
    private val commentsUseCase: ObserveUseCase,
    private val playerEvents: PlayerStore,
    private val subscriptionUseCase: SubscriptionRepository,
    private val featureFlagChecker: FeatureFlagsProvider,
    private val shareLinkMetadata: TimelineRepository,
    private val globalFeatureFlags: FeatureFlagsProvider,
    private val shareContentActions: TimelineRepository,
    private val shareConfig: FeatureFlagsProvider,
) : ViewModel() {

    /**
     * _state is private, so only this class can change it. state is a read-only view of the same
     * flow, so a collector gets the current value at once and then each later one.
     */
    private val _state = MutableStateFlow(ShareUiState())
    val state: StateFlow<ShareUiState> = _state.asStateFlow()
}
