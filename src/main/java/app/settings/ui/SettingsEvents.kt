package app.settings.ui

import app.events.UiEvent

/**
 * The one-shot dialogs of the settings home screen (SettingsEventInvoker): each reducer takes the
 * current MainSettingsState and sets its event, which the screen consumes once.
 */
object SettingsEvents {
    fun ShowNetworkError(state: Any?): MainSettingsState =
        (state as MainSettingsState).copy(onShowNetworkError = UiEvent(null, Unit))

    fun ShowImport(state: Any?): MainSettingsState =
        (state as MainSettingsState).copy(onShowImport = UiEvent(null, Unit))

    fun ShowLogOut(state: Any?): MainSettingsState =
        (state as MainSettingsState).copy(onShowLogOut = UiEvent(null, Unit))
}
