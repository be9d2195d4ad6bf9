package app.bridge

import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of an item load: the failure goes to the view model's error reaction and the
 * flow ends without emitting.
 */
class ItemErrorHandler(
    private val viewModel: ItemViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
