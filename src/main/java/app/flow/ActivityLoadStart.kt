package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** A page load starts by clearing the network error shown for the previous one. */
class ActivityLoadStart(
    private val viewModel: UserActivityProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        viewModel.updateState { copy(onShowNetworkError = null) }
    }
}
