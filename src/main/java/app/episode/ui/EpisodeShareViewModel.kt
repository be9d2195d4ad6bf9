package app.episode.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.social.sync.TimelineRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The share sheet of an episode: the episode id comes from the navigation arguments ("episodeId")
 * and the sheet's text from the user's edits.
 */
class EpisodeShareViewModel(
    private val episodeShareSource: TimelineRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val episodeId: String? get() = savedStateHandle.get<String>("episodeId")

    private val _message = MutableStateFlow(savedStateHandle.get<String>(KEY_MESSAGE).orEmpty())
    val message: StateFlow<String> = _message.asStateFlow()

    fun onMessageChanged(text: String) {
        _message.value = text
        savedStateHandle[KEY_MESSAGE] = text
    }

    private companion object {
        const val KEY_MESSAGE = "shareMessage"
    }
}
