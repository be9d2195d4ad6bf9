/*
 * Loads subscribed playlists into UI state as soon as the view model is created. loadPlaylists
 * first marks the state as loading. It then collects the supplier's flow on the given dispatcher
 * within viewModelScope. Each emission replaces the list and sets the action from it. A failure
 * sets an error action.
 */
package app.rssfeed

import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.dispatchers.DispatcherProvider
import app.follow2.FlowSupplier
import app.search.model.Loading
import app.ui.compose3.ScreenComposables
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubscribedPlaylistsViewModel(
    private val repository: FlowSupplier,
    private val dispatcher: DispatcherProvider
) : BaseViewModel<SubscribedPlaylistsUIState>(false) {

    override val tag = "SubscribedPlaylistsViewModel"
    override fun tag() = tag

    init {
        loadPlaylists()
    }

    override fun initialState() = SubscribedPlaylistsUIState(emptyList(), null)

    fun loadPlaylists() {
        // Loading is set before the flow starts, so the screen shows progress until the first
        // emission or an error.
        setState(false) { copy(action = Loading) }

        repository()
            .flowOn(dispatcher)
            .onEach { playlists ->
                updateState {
                    copy(
                        playlists = playlists,
                        action = if (playlists.isEmpty()) {
                            ScreenComposables.Empty
                        } else null
                    )
                }
            }
            .catch {
                // After an error, collection ends and later emissions are lost until loadPlaylists
                // is called again.
                updateState { copy(action = ScreenComposables.Error) }
            }
            .launchIn(viewModelScope)
    }
}
