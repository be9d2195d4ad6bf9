/*
 * Holds one transcript screen's loading state. load sets a loading state at once, then fetches the
 * script in the view model's scope and publishes it with loading cleared. onShare only forwards a
 * share event to analytics. The screen observes state, a read-only view of the private flow.
 */
package app.episode.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.share.ShareAnalytics
import home.data.model.EpisodeResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** An episode's transcript screen: loads the transcript text and tracks its shares. */
class EpisodeTranscriptViewModel(
    private val transcriptSource: DefaultEpisodeRepo,
    private val shareAnalytics: ShareAnalytics,
    private val transcriptUseCase: DefaultEpisodeRepo,
) : ViewModel() {

    data class TranscriptState(val isLoading: Boolean = false, val transcript: String? = null)

    private val _state = MutableStateFlow(TranscriptState())
    val state: StateFlow<TranscriptState> = _state.asStateFlow()

    /** Loads the transcript the episode's plan allows (null when it has none). */
    fun load(episode: EpisodeResponse) {
        /**
         * Replaces any earlier transcript, so the screen shows only the spinner while the new one
         * loads.
         */
        _state.value = TranscriptState(isLoading = true)
        viewModelScope.launch {
            val text = transcriptUseCase.getEpisodeScript(episode)
            _state.value = TranscriptState(isLoading = false, transcript = text)
        }
    }

    fun onShare(episodeId: String, target: String?) {
        // The fixed source "transcript" tags every share from this screen; target may be null.
        shareAnalytics.trackShare("transcript", episodeId, target)
    }
}
