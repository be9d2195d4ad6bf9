package app.episode

import app.player3.PlaybackStatus
import app.player3.PlayingEpisodeUpdate
import com.telberia.podcast.R

/**
 * onEach step of the playing-episode updates (as ActionResultHandler): marks the playing item in the
 * view model's state, then shows the playback error when the update reports one.
 */
class ContentUpdateHandler(private val viewModel: MediaActionViewModel<*>) : suspend (Any?) -> Unit {
    override suspend fun invoke(update: Any?) {
        val playing = update as PlayingEpisodeUpdate
        viewModel.updateState(playing.playableMedia.id, playing.isPlaying)
        if (playing.state == PlaybackStatus.ERROR) {
            viewModel.onIndexChanged(R.string.playback_error)
        }
    }
}
