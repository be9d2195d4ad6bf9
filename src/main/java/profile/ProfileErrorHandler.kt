package profile

import kotlinx.coroutines.flow.FlowCollector

/** The catch step of a profile load: the failure goes to the view model; nothing is emitted. */
class ProfileErrorHandler(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
