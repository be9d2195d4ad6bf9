package app.playback2

import androidx.compose.runtime.MutableState

/**
 * The dismiss (or confirm) callback of one of the player screen's dialogs and sheets: it resets the
 * state holder that shows it. Kinds 0 and 1 (the loading dialog) and 4 (the skip-silence sheet)
 * clear their flag (25: the library pager's hidden tab row, shown again); 2 (the more-options request), 3 (the music-removal action) and 5 (the error
 * sheet request) clear their request.
 */
class DialogResetAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            0, 1, 4, 25 -> false
            else -> null
        }
    }
}
