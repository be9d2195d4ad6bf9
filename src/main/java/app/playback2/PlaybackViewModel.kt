package app.playback2

import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.player2.PlayerStore
import app.player3.PlayerState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The main activity's playback view model: its state is the player's state (idle, or the media
 * being played), as PlayerStore publishes it.
 */
class PlaybackViewModel(
    private val playerStore: PlayerStore,
) : BaseViewModel<PlayerState>(false) {

    init {
        playerStore.getStatFlow()
            .onEach { playerState -> setState { playerState } }
            .launchIn(viewModelScope)
    }

    override fun initialState(): PlayerState = playerStore.getStatFlow().value

    override fun tag(): String = "PlaybackViewModel"
}
