package app.playlist2

/** Stores whether the signed-in profile is a guest (what ProfileFlowProvider emits). */
class ProfileReducer(private val isGuest: Boolean) : (PlaylistUIState) -> PlaylistUIState {
    override fun invoke(state: PlaylistUIState): PlaylistUIState = state.copy(isGuestUser = isGuest)
}
