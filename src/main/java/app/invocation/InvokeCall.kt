package app.invocation

import app.actions.FlowProvider
import app.main.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The flatMapLatest step (Pd.H0_2.w) of a FlowProvider's flow: records which provider kind started (debug log), then passes the value on. */
class InvokeCall(
    private val provider: FlowProvider,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = flow {
        AppLogger.debug("FlowProvider", "start kind ${provider.kind}")
        emit(value)
    }
}
