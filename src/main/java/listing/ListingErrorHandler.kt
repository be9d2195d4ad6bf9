package listing

import kotlinx.coroutines.flow.FlowCollector

/** The catch step of a listing load: the failure goes to the view model; nothing is emitted. */
class ListingErrorHandler(
    private val viewModel: ListingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
