package app.viewmodel

import androidx.lifecycle.ViewModel
import app.main.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exception handler of a view model's background scope: a failed child coroutine is logged
 * under the view model's class name instead of crashing the app (the scope's SupervisorJob keeps
 * the other children running).
 */
class ViewModelHolder(private val viewModel: ViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.logger.errorWithThrowable(viewModel.javaClass.simpleName, "uncaught in scope:", exception)
    }
}
