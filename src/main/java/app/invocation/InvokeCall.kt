package app.invocation

import app.actions.FlowProvider
import app.main.AppLogger
import kotlinx.coroutines.flow.FlowCollector

/** The onStart step of a FlowProvider's flow: records which provider kind started (debug log). */
class InvokeCall(
    private val provider: FlowProvider,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        AppLogger.debug("FlowProvider", "start kind ${provider.kind}")
    }
}
