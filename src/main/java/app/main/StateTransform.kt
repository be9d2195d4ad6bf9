package app.main

import app.events.UiEvent

/**
 * MainViewModel's connectivity update (ConnectionStateCollector): kind 2 (connected) and 3
 * (disconnected) post the offline-mode message event with whether the app is offline.
 */
class StateTransform(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as MainViewModelUIState).copy(showOfflineModeMessage = UiEvent(kind != 2))
}
