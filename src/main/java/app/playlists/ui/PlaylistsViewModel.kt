/*
 * Drives the suggested-playlists screen through one ItemDetailsState: construction starts loading
 * the suggestions, and their list becomes the state's item. A follow changes that list in place
 * only after the follow request succeeds. A click is passed on as a one-off delegateAction event
 * holding the playlist id. Every failure clears loading where it was set and posts an
 * actionMessage event instead of throwing.
 */
package app.playlists.ui

import androidx.lifecycle.viewModelScope
import api.social.DefaultEpisodeRepo
import app.actions.ContentActions
import app.common.BaseViewModel
import app.continuation.ContinuationTask
import app.continuation.SearchInteractor
import app.details.ItemDetailsState
import app.device.UserProfileRepository
import app.downloads.DownloadUseCase
import app.events.UiEvent
import app.playlist2.PlaylistAnalytics
import app.playlists.domain.PlaylistUseCase
import home.data.model.PlaylistResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The suggested playlists (playlists/suggestions), following one and opening one. Arguments in
 * the order SwitchingProvider3 (binding 103) passes them.
 */
class PlaylistsViewModel(
    private val userProfileUseCase: UserProfileRepository,
    private val continuationTask: DefaultEpisodeRepo,
    private val downloadUseCase: DownloadUseCase,
    private val searchHistoryTask: ContinuationTask,
    private val mediaSource: DefaultEpisodeRepo,
    private val relatedMediaSource: DefaultEpisodeRepo,
    private val playlistInteractor: SearchInteractor,
    private val playlistUseCase: PlaylistUseCase,
    private val playlistActions: ContentActions,
    private val playlistUseCase2: PlaylistUseCase,
    private val playlistAnalytics: PlaylistAnalytics,
) : BaseViewModel<ItemDetailsState<List<PlaylistResponse>>>() {

    init {
        // Runs at construction, so the first load needs no call from the screen.
        loadPlaylists()
    }

    override fun initialState(): ItemDetailsState<List<PlaylistResponse>> = ItemDetailsState()

    override fun tag(): String = "PlaylistsViewModel"

    fun loadPlaylists() {
        // suggestions() does not read the use case's variant, so any instance works here; each
        // call starts a new collection in viewModelScope.
        playlistUseCase2.suggestions()
            .onStart { setState(false) { copy(isLoading = true) } }
            .onEach { playlists -> setState(false) { copy(item = playlists, isLoading = false) } }
            .catch { cause -> setState(false) { copy(isLoading = false, actionMessage = UiEvent(actionFailureMessage(cause))) } }
            .launchIn(viewModelScope)
    }

    /** Follows or unfollows a playlist; the list shows the new state once the API accepted it. */
    fun toggleFollow(playlistId: String) {
        // Returns early while the list is still null (before loading finishes) or does not contain
        // the id.
        val playlist = currentState().item?.find { it.id == playlistId } ?: return
        // A null isSubscribed counts as not followed: null or false gives follow = true, and true
        // gives false.
        val follow = playlist.isSubscribed != true
        viewModelScope.launch {
            playlistUseCase.follow(playlistId, follow)
                .catch { cause -> setState(false) { copy(actionMessage = UiEvent(actionFailureMessage(cause))) } }
                .collect { followed ->
                    setState(false) {
                        // Only the matching entry takes the emitted value; the others are kept as
                        // they are.
                        copy(item = item?.map { if (it.id == playlistId) it.copy(isSubscribed = followed) else it })
                    }
                }
        }
    }

    fun onPlaylistClicked(playlistId: String) {
        setState(false) { copy(delegateAction = UiEvent(playlistId)) }
    }
}
