package app.profile.callbacks

import androidx.compose.runtime.MutableState

/**
 * A remembered setter of one screen state ([kind] names the screen site, e.g. the search screen's
 * result-kind switch): the value it is called with becomes the state's value.
 */
class StateSetter(private val state: MutableState<*>?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>?)?.value = value
        return Unit
    }
}
