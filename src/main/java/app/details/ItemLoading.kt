package app.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.events.UiEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The id a details screen was opened with: its "id" argument (nav args put it under "id"). */
fun SavedStateHandle.itemId(): String = get<Any?>("id")?.toString().orEmpty()

/**
 * Loads the item of an ItemDetailsState screen: marks it loading, stores the result, or stores
 * the failure's message (network or unknown error) and clears the loading flag.
 */
fun <T> BaseViewModel<ItemDetailsState<T>>.loadItem(load: suspend () -> T): Job {
    setState(false) { copy(isLoading = true) }
    return viewModelScope.launch {
        try {
            val item = load()
            setState(false) { copy(item = item, isLoading = false) }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (cause: Exception) {
            val message = actionFailureMessage(cause)
            setState(false) { copy(isLoading = false, actionMessage = UiEvent(message)) }
        }
    }
}
