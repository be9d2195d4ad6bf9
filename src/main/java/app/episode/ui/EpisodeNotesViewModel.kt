/*
 * Holds the injected dependencies for an episode's show-notes screen and keeps no state of its
 * own, reading the episode id straight from the saved state handle.
 */
package app.episode.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** An episode's show notes: the episode comes from the navigation argument "episodeId". */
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

    /**
     * A getter, not a stored copy: each read asks the handle again, so a later write to
     * "episodeId" shows up here, and it is null while the key is absent.
     */
    val episodeId: String? get() = savedStateHandle.get<String>("episodeId")
}
