package app.playlist2

import app.events.UiEvent

/**
 * The preference flow's answer to "ask for the notification permission?": true posts a one-time
 * request event, anything else leaves the state as it is.
 */
class PreferencesReducer(private val value: Any?) : (PlaylistUIState) -> PlaylistUIState {
    override fun invoke(state: PlaylistUIState): PlaylistUIState =
        if (value == true) state.copy(requestNotificationPermission = UiEvent(true)) else state
}
