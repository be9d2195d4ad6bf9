package reducers

import app.playback2.FullPlayerUIState
import app.playback2.PlayerNavigation

/**
 * A player state reducer the sheet's navigations build: kind 13 asks for the show page of [id]
 * (PlayerNavigation.ShowPage in the state's one-shot slot); other kinds leave the state as it is.
 */
class StateReducers(private val id: String, private val kind: Int) : (FullPlayerUIState) -> FullPlayerUIState {
    override fun invoke(state: FullPlayerUIState): FullPlayerUIState = when (kind) {
        13 -> state.copy(dialog = PlayerNavigation.ShowPage(id))
        else -> state
    }
}
