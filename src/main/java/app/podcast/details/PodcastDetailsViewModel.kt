package app.podcast.details

import analytics2.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.analytics.AnalyticsTracker
import app.common.BaseViewModel
import app.details.ItemDetailsState
import app.details.loadItem
import app.device.UserProfileRepository
import app.events.UiEvent
import app.featureflags.FeatureFlagsProvider
import app.player2.PlayerStore
import app.subscription.SubscriptionRepository
import home.data.model.EpisodeResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The episodes of a show as the episodes API gives them for one of its episodes: that episode
 * followed by its related episodes (episodes/{id}, episodes/{id}/related), with play requests.
 * Arguments in the order SwitchingProvider3 (binding 67) passes them.
 */
class PodcastDetailsViewModel(
    private val podcastUseCase: DefaultEpisodeRepo,
    private val episodesUseCase: DefaultEpisodeRepo,
    private val screenTracker: AnalyticsTracker,
    private val podcastEpisodesUseCase: DefaultEpisodeRepo,
    private val podcastActions: DefaultEpisodeRepo,
    private val userProfileUseCase: UserProfileRepository,
    private val subscriptionStatus: SubscriptionRepository,
    private val appConfig: FeatureFlagsProvider,
    private val playerEvents: PlayerStore,
) : BaseViewModel<ItemDetailsState<List<EpisodeResponse>>>() {

    init {
        playerEvents.stateHolder.currentMedia()
            .onEach { media ->
                val ours = currentState().item?.any { it.id == media.id } == true
                setState(false) { copy(isPlaying = ours && playerEvents.isPlaying()) }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    override fun initialState(): ItemDetailsState<List<EpisodeResponse>> = ItemDetailsState()

    override fun tag(): String = "PodcastDetailsViewModel"

    /** Loads the episode with this id and the episodes related to it. */
    fun load(episodeId: String) {
        setState(false) { copy(id = episodeId) }
        screenTracker.track(AnalyticsEvent("podcast_details_view", mapOf("episode_id" to episodeId)))
        loadItem {
            val episode = podcastUseCase.remoteDS.getEpisode(episodeId)
            listOf(episode) + podcastEpisodesUseCase.remoteDS.getRelatedEpisodes(episodeId).filterNot { it.id == episode.id }
        }
    }

    fun onEpisodeClicked(episodeId: String) {
        setState(false) { copy(delegateAction = UiEvent(episodeId)) }
    }
}
