package app.share

import analytics2.AnalyticsEvent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.analytics.AnalyticsTracker
import app.deeplink.DynamicLinkShare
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** Sharing one item: its metadata, the link built for it and the text the share intent sends. */
data class ShareUiState(
    val metadata: ShareMetadata? = null,
    val link: Uri? = null,
    val shareText: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)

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

    private val links = DynamicLinkShare()
    private val _state = MutableStateFlow(ShareUiState())
    val state: StateFlow<ShareUiState> = _state.asStateFlow()

    /** Builds the link of [metadata]; the share text is the title followed by the link. */
    fun share(metadata: ShareMetadata) {
        _state.value = ShareUiState(metadata = metadata, isLoading = true)
        shareAnalytics.track(AnalyticsEvent("share", mapOf("type" to metadata.type.name, "id" to metadata.id)))
        links.resolveDestination(metadata)
            .flowOn(defaultDispatcher)
            .onEach { uri -> _state.update { it.copy(link = uri, shareText = "${metadata.title}\n$uri", isLoading = false) } }
            .catch { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
            .launchIn(viewModelScope)
    }

    /** Shares what the player is playing now, if anything. */
    fun shareCurrentEpisode() {
        val episode = playerEvents.currentEpisode ?: return
        share(ShareMetadata(episode.id, episode.name, episode.image, episode.description, social.share.ShareType.Episode))
    }
}
