/*
 * Packs four one-argument callbacks into one class, picked by the integer fixed at construction
 * and shared as companion instances: 0 returns Unit, 1 returns true, 2 returns false, and any
 * other value defers to AppState.resolve.
 */
package app.ui2

import android.content.res.Configuration
import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.ScrollState

class ConfigChangeHandler(private val classValue: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (classValue) {
            0 -> {
                // The nullable cast lets null through but throws ClassCastException for any other
                // non-Configuration value.
                val configuration = obj as Configuration?
                Unit
            }
            1 -> {
                val node = obj as FocusState?
                true
            }
            2 -> {
                val state = obj as ScrollState?
                false
            }
            else -> {
                AppState.resolve(obj)
            }
        }
    }

    companion object {
        @JvmField
        val ignoreConfiguration = ConfigChangeHandler(0)

        @JvmField
        val alwaysTrue = ConfigChangeHandler(1)

        @JvmField
        val alwaysFalse = ConfigChangeHandler(2)

        @JvmField
        val resolveState = ConfigChangeHandler(3)
    }
}
