package app.episode

import app.podcast.ui2.PlayerAction
import kotlinx.coroutines.flow.FlowCollector

/** catch step of a context action: shows the failure message of [action]; [kind] names the step. */
class ActionErrorHandler<T>(
    private val viewModel: MediaActionViewModel<*>,
    @JvmField val action: PlayerAction,
    @JvmField val kind: Int,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        viewModel.onIndexChanged(viewModel.actionFailureMessage(error))
    }
}
