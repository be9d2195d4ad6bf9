package app.playlist2

/** Drops a pending network-error event before a new request starts. */
class ClearErrorReducer : (PlaylistUIState) -> PlaylistUIState {
    override fun invoke(state: PlaylistUIState): PlaylistUIState =
        if (state.onShowNetworkError == null) state else state.copy(onShowNetworkError = null)
}
