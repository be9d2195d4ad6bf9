package app.episode.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * An episode's show notes: the episode comes from the navigation argument "episodeId"; the notes
 * text, once set by the screen, survives recreation in the saved state.
 */
class EpisodeNotesViewModel(
    private val episodeShareSource: app.social.sync.TimelineRepository,
    private val notesUseCase: api.social.DefaultEpisodeRepo,
    private val notesInteractor: app.continuation.SearchInteractor,
    private val episodeDataUseCase: app.episodes.EpisodeDataUseCase,
    private val notesFlowUseCase2: api.social.DefaultEpisodeRepo,
    private val savedStateHandle: SavedStateHandle,
    private val playlistAnalytics: app.playlist2.PlaylistAnalytics,
    private val appConfig: app.featureflags.FeatureFlagsProvider,
    private val playerSession: app.player.PlayerSession,
    private val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher,
) : ViewModel() {

    val episodeId: String? get() = savedStateHandle.get<String>("episodeId")

    private val _notes = MutableStateFlow(savedStateHandle.get<String>(KEY_NOTES))
    val notes: StateFlow<String?> = _notes.asStateFlow()

    fun showNotes(text: String?) {
        _notes.value = text
        savedStateHandle[KEY_NOTES] = text
    }

    private companion object {
        const val KEY_NOTES = "episodeNotes"
    }
}
