package app.player3

import Pd.D_2
import app.auth2.TrackSelector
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
import kotlinx.coroutines.flow.map

class EpisodePlaybackUseCase(
    @JvmField val playerContext: MediaAdapter,
    val playbackRepository: SearchInteractor,
    val episodeResumeRepository: EpisodeResumeRepository,
    val trackSelector: TrackSelector,
    val episodeRepositoryProvider: EpisodeRepositoryProvider,
    val audioPreferences: EpisodeFlowSource,
    val musicSettings: PriraRaUseCase,
    val ioScope: CoroutineDispatcher
) : PodcastComposables() {
    /**
     * With the requested episode already in the player nothing is loaded: the current episode is
     * read and the call ends as StoppedResult; otherwise PlayEpisodeCoroutine runs the full load.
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
            return currentEpisodeFlow.map { StoppedResult() }
        }
        return PlayEpisodeCoroutine(this, params).asFlow()
    }
}
