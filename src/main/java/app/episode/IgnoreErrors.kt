package app.episode

import kotlinx.coroutines.flow.FlowCollector

/** catch step that drops the error, so the flow just completes; [kind] names the step. */
class IgnoreErrors<T>(@JvmField val kind: Int) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) = Unit
}
