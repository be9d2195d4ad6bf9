package app.library.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuations.NavigationParamsCollector
import app.follow2.FlowSupplier
import app.home.model2.Playlist
import app.library.ui.LibraryToPlaylistDetailsAction
import h7.ContentState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The favourite lists of the users one follows (playlists/follow, through [favorites], a FlowSupplier of kind 0):
 * loading, then the lists or the error; a click on a list asks the screen to open its details.
 */
class SubscribedUsersFavoritesViewModel(
    private val favorites: FlowSupplier,
    private val navigationParams: NavigationParamsCollector,
) : ViewModel() {

    private val _uiModel = MutableStateFlow(FavoritesUiModel())
    val uiModel: StateFlow<FavoritesUiModel> = _uiModel.asStateFlow()

    private var loading: Job? = null

    init {
        getFavorites()
    }

    /** (Re)loads the lists; a retry cancels a load still running. */
    fun getFavorites() {
        loading?.cancel()
        _uiModel.update { it.copy(state = LoadingState) }
        loading = favorites()
            .onEach { lists ->
                val playlists: List<Playlist> = lists.filterIsInstance<Playlist>()
                _uiModel.update { it.copy(state = ContentState, playlists = playlists) }
            }
            .catch { e -> _uiModel.update { it.copy(state = ErrorState(e)) } }
            .launchIn(viewModelScope)
    }

    /** Opens the details of the clicked list ([id] is its id). */
    fun onPlaylistClicked(id: Any) {
        viewModelScope.launch { navigationParams.collect(LibraryToPlaylistDetailsAction(id.toString())) }
    }
}
