/*
 * No-argument callback that, on invoke, calls updateStateQuietly on the owning view model with a
 * SettingsEvents builder chosen by selector: 0 for network error, 1 for import, and any other
 * value for logout.
 */
package app.settings.ui

import app.common.ZeroArgFunction
import app.events.UiEvent

class SettingsEventInvoker(
    private val owner: UserSettingsViewModel,
    private val selector: Int
) : ZeroArgFunction {

    override fun invoke() {
        when (selector) {
            0 -> owner.updateStateQuietly { SettingsEvents.ShowNetworkError(it) }
            1 -> owner.updateStateQuietly { SettingsEvents.ShowImport(it) }
            else -> owner.updateStateQuietly { SettingsEvents.ShowLogOut(it) }
        }
    }
}
