/*
 * A one-argument callback whose handling depends on variant. Variant 0 stores the raw text but
 * reports it trimmed. Variants 1 to 3 report the selected item and then close the picker. Any
 * other variant stores and reports the text unchanged.
 */
package app.player.ui

import core.SelectedItem
import pickers.PickerState
import androidx.compose.runtime.MutableState

class SearchTextChangeHandler(
    val onChange: (Any?) -> Unit,
    val state: MutableState<Any?>,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val newValue = arg as String
                state.value = newValue
                // Input of "  abc " stays in the state as typed, while onChange receives "abc".
                onChange(newValue.trim())
            }
            1 -> {
                val item = arg as SelectedItem
                onChange(item)
                // onChange runs before the state is set to CLOSED, so it still sees the picker as
                // open.
                state.value = PickerState.CLOSED
            }
            2 -> {
                val item = arg as SelectedItem
                onChange(item)
                state.value = PickerState.CLOSED
            }
            3 -> {
                val item = arg as SelectedItem
                onChange(item)
                state.value = PickerState.CLOSED
            }
            else -> {
                val newValue = arg as String
                state.value = newValue
                onChange(newValue)
            }
        }
    }

}
