package details

import kotlinx.coroutines.flow.FlowCollector

/** The catch step of a details load: the failure goes to the view model; nothing is emitted. */
class DetailsErrorHandler(
    private val viewModel: DetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
