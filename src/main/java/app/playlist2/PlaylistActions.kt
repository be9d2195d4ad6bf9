/*
 * Runs one of three actions, chosen by the component number fixed at construction, each time the
 * object is invoked as a no-argument function. Component 0 returns a new PlaylistDetailsReducer
 * over the fragment's playlist view model on the Default dispatcher. Every other component returns
 * Unit.
 */
package app.playlist2

import androidx.lifecycle.viewModelScope
import playlist.details.PlaylistDetailsReducer
import com.bumptech.glide.f_2
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlaylistActions(val fragment:PlaylistDetailsFragment, val component:Int) :()->Any? {

    override fun invoke(): Any? {
        when(component){
            0 -> return PlaylistDetailsReducer(fragment.playlistViewModel , Dispatchers.Default)
            1 -> f_2.K(fragment).popBackStack()
            else -> {
                val v = fragment.relatedViewModel.value
                // Throws ClassCastException if the related view model is of any other type.
                val vm: PlaylistFansViewModel = v as PlaylistFansViewModel
                // When users are already loaded there is no fetch; the state only switches to
                // Content.
                if (vm.currentState().users.isNotEmpty()){
                    vm.updateState {
                        copy(
                            action = ViewState.Content
                        )
                    }
                }
                else{
                    vm.updateState {
                        copy(
                            action = ViewState.Loading
                        )
                    }
                    // Loads users for the state's id. Each emission goes to onSuccess, an error
                    // sets NoData, and collection runs in the view model's scope.
                    vm.repository.execute(vm.currentState().id)
                        .onEach(vm::onSuccess)
                        .catch {
                            vm.updateState {
                                copy(
                                    action = ViewState.NoData
                                )
                            }
                        }
                        .launchIn(vm.viewModelScope)
                }
            }
        }
        return Unit
    }
}
