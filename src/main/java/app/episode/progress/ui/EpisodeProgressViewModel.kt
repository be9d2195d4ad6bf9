package app.episode.progress.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.episode.playback.EpisodePlaybackHelper
import app.episodes.EpisodeDataUseCase
import app.player2.PlayerStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** An episode row's progress: the playing position of the player's current episode, in ms. */
class EpisodeProgressViewModel(
    private val episodeDataUseCase: EpisodeDataUseCase,
    private val episodePlaybackHelper: EpisodePlaybackHelper,
    private val queueMediaSource: PlayerStore,
) : ViewModel() {

    data class Progress(val episodeId: String?, val positionMs: Long, val durationMs: Long)

    val progress: StateFlow<Progress> = queueMediaSource.getPlayingTimeFlow()
        .map { ms -> Progress(queueMediaSource.currentEpisode?.id, ms, queueMediaSource.getDuration()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Progress(null, 0L, 0L))

    /** The progress of [episodeId] as a fraction (0 when it is not the playing one). */
    fun fractionOf(episodeId: String): Float {
        val p = progress.value
        if (p.episodeId != episodeId || p.durationMs <= 0L) return 0f
        return (p.positionMs.toFloat() / p.durationMs).coerceIn(0f, 1f)
    }
}
