package app.player3

import Pd.D_2
import app.auth2.TrackSelector
import app.auth6.FetchContinuation
import app.autoreload.EpisodeFlowSource
import app.autoreload.EpisodeRepositoryProvider
import app.continuation.SearchInteractor
import app.home.bundle.PriraRaUseCase
import app.media.MediaAdapter
import app.player2.PlayerStore
import app.ui4.PodcastComposables
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn

class EpisodePlaybackUseCase(
    val playerContext: MediaAdapter,
    val playbackRepository: SearchInteractor,
    val episodeResumeRepository: EpisodeResumeRepository,
    val trackSelector: TrackSelector,
    val episodeRepositoryProvider: EpisodeRepositoryProvider,
    val audioPreferences: EpisodeFlowSource,
    val musicSettings: PriraRaUseCase,
    val ioScope: CoroutineDispatcher
) : PodcastComposables() {
    /**
     * With the requested episode already in the player, D_2 combines the current-episode flow with
     * FetchContinuation; otherwise PlayEpisodeCoroutine runs the full load.
     */
    fun playEpisode(params: PlayEpisodeParams): Flow<StateUpdate?> {
        val trackSelectionRequest = params.playableMedia
        val id = trackSelectionRequest.getId()
        val currentEpisode = (playerContext.store as PlayerStore).currentEpisode
        // The requested episode is already loaded in the player
        if (currentEpisode?.getId() == id) {
            // flowOn moves only the upstream CurrentEpisodeSource work onto ioScope; the
            // collector's context is unchanged.
            val currentEpisodeFlow = CurrentEpisodeSource(this).asFlow().flowOn(ioScope)
            return D_2(currentEpisodeFlow, FetchContinuation(this, params))
        }
        return PlayEpisodeCoroutine(this, params).asFlow()
    }
}
