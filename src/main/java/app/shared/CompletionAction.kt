package app.shared

import app.common.BaseViewModel
import app.main.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/** Logs that one of a view model's streams ended, and why (null: it completed). */
class CompletionAction(
    private val viewModel: BaseViewModel<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Nothing>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, cause: Throwable?) {
        AppLogger.d(viewModel.javaClass.simpleName, "stream $kind completed: $cause")
    }
}
