package app.sleep

import app.home.model2.Episode
import app.home.refresh.RefreshCacheHomeUseCase
import app.player3.AudioLinkRepository
import app.player3.EpisodeResumeRepository
import app.player3.TrackParams
import app.player3.TrackWithProperties
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The media actions of the player (DependencyContainer.mediaActionHandler): the playable track of
 * an episode (AudioLinkRepository), where to resume it (EpisodeResumeRepository), and the home
 * cache refresh after a play changed the listening state. [region] is the context the refresh is
 * started in, [dispatcher] the one the resume position is read on.
 */
class SleepMoodTimerHolder(
    val refreshCacheHomeUseCase: RefreshCacheHomeUseCase,
    val episodeResumeRepository: EpisodeResumeRepository,
    val audioLinkRepository: AudioLinkRepository,
    val region: CoroutineContext,
    val dispatcher: CoroutineDispatcher,
) {
    /** The playable track of the requested episode, resolved again as the episode changes. */
    fun trackFlow(params: TrackParams): Flow<TrackWithProperties> = audioLinkRepository.getTrackFlow(params)

    /**
     * The playable track of [episode] again after its state changed (e.g. its music was removed):
     * the track for [playableMedia] / [needsDownload], and with [refresh] the home sections are
     * refreshed on every new track so they show the new state.
     */
    fun observeState(episode: Episode, playableMedia: Boolean, needsDownload: Boolean, refresh: Boolean): Flow<TrackWithProperties> =
        trackFlow(TrackParams(episode, playableMedia, needsDownload)).onEach { if (refresh) refreshCacheHomeUseCase().collect() }

    /** Where playback of this episode resumes, in milliseconds. */
    suspend fun resumePositionMs(episode: Episode): Long =
        withContext(dispatcher) { episodeResumeRepository.getResumePositionMs(episode) }

    /** Refreshes the home sections so they show the new listening state. */
    fun refreshHome() = refreshCacheHomeUseCase()
}
