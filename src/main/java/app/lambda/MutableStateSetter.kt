package app.lambda

import androidx.compose.runtime.MutableState

/** Sets the state's value (MutableState.value's setter, as the lowered more-options handlers call it). */
internal fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
