package app.actions

import androidx.compose.runtime.MutableState

/**
 * A remembered callback that keeps the last value it is handed in [state] ([kind] names the call site; 10 = the
 * measured size of app.feature.NightModeShimmer's background, given to Modifier.onSizeChanged).
 */
class ValueCallback(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
    }
}
