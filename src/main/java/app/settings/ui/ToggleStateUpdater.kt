package app.settings.ui

/**
 * Settings-home reducer that stores a flag read from a flow; kind 16 is whether the signed-in
 * profile is a guest (UserSettingsViewModel, from the profile flow).
 */
class ToggleStateUpdater(private val value: Boolean, private val kind: Int) : (MainSettingsState) -> Any? {
    override fun invoke(state: MainSettingsState): Any? = when (kind) {
        16 -> state.copy(isGuestUser = value)
        else -> state
    }
}
