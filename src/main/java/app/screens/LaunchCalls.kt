package app.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.ThemeLocals

/**
 * ThemeLocals.launchSafely with a failure handler: runs [block] in [viewModel]'s scope and hands any failure
 * (other than cancellation) to [onFailure].
 */
fun ThemeLocals.launchSafely(viewModel: ViewModel, onFailure: (Throwable) -> Unit, block: suspend () -> Unit): Job =
    viewModel.viewModelScope.launch {
        try {
            block()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            onFailure(throwable)
        }
    }
