package app.screens2

import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How long a transient state (an error shown under a field) stays before the follow-up update clears it. */
internal const val STATE_RESET_DELAY_MS: Long = 2000L

/**
 * Applies [first] now and [second] after [STATE_RESET_DELAY_MS] (in the view model's scope), both with
 * the same [silentUpdate]: a state that shows something briefly and then resets it.
 */
fun <S> BaseViewModel<S>.updateStateWithDelay(silentUpdate: Boolean, first: (S) -> Any?, second: (S) -> Any?) {
    updateStateInternal(silentUpdate, first)
    viewModelScope.launch {
        delay(STATE_RESET_DELAY_MS)
        updateStateInternal(silentUpdate, second)
    }
}
