package navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.ErrorLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * App helpers R8 merged into this holder: guarded launches in a view model's scope and a
 * suspending block run into a Result.
 */
object ThemeLocals {
    /**
     * Runs [block] in the view model's scope when [check] answers true; a failure of either is
     * logged, not thrown.
     */
    @JvmStatic
    fun launchSafely(viewModel: ViewModel, check: suspend () -> Boolean, block: suspend () -> Unit): Job =
        viewModel.viewModelScope.launch {
            try {
                if (check()) block()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                ErrorLog.logError(viewModel.javaClass.simpleName, "launchSafely", throwable)
            }
        }

    /** The block's value as a success, or its failure (a cancellation is rethrown). */
    suspend fun runBlock(block: suspend () -> Any?): Result<Any?> =
        try {
            Result.success(block())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
}
