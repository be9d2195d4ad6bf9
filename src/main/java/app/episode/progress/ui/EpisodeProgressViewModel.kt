package app.episode.progress.ui

import androidx.lifecycle.ViewModel
import app.episode.playback.EpisodePlaybackHelper
import app.episodes.EpisodeDataUseCase
import app.player2.PlayerStore

/** An episode row's progress view model, with the constructor SwitchingProvider3's binding 84 calls. */
class EpisodeProgressViewModel(
    private val episodeDataUseCase: EpisodeDataUseCase,
    private val episodePlaybackHelper: EpisodePlaybackHelper,
    private val queueMediaSource: PlayerStore,
) : ViewModel()
