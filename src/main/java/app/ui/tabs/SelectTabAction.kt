package app.ui.tabs

import androidx.compose.runtime.MutableIntState

// Kind 0 selects the first tab, any other kind the second.
class SelectTabAction(private val selectedTab: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Only indices 0 and 1 are ever written, whatever kind holds.
        when (kind) {
            0 -> {
                selectedTab.intValue = 0
            }

            else -> {
                selectedTab.intValue = 1
            }
        }
    }

}
