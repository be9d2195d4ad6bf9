package U9

import app.settings.ui.MainSettingsState

/**
 * The main settings screen's state step as its logout action applies it (R8-merged reducer; kind
 * 24 = the logout starts: the screen shows its loading state until the logout flow ends). Other
 * kinds leave the state as it is.
 */
class LogOutHandler(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        24 -> (p1 as MainSettingsState).copy(isLoading = true)
        else -> p1
    }
}
