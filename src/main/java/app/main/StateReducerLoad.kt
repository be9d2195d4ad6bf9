package app.main

import app.common.ResourceState
import app.playlist2.PlaylistUIState

/** Marks the playlist screen's request as loading (set before a fetch starts). */
class StateReducerLoad : (PlaylistUIState) -> PlaylistUIState {
    override fun invoke(state: PlaylistUIState): PlaylistUIState = state.copy(action = ResourceState.Loading)
}
