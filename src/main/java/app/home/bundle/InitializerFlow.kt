package app.home.bundle

import app.autoreload.AutoReloadLogLambda
import app.collector.CollectorDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A scheduled job's work flow: [upstream] collected through the CollectorDispatcher of the job's variant
 * (1 -> kind 14, music requests cleared when music removal is not available; 26 -> kind 25, the queue
 * reloaded through the job's refresher), which emits Unit downstream once each step is done.
 */
class InitializerFlow(
    @JvmField val upstream: Flow<*>,
    @JvmField val job: PriraRaScheduledJob,
    @JvmField val variant: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val kind = if (variant == 1) 14 else 25
        upstream.collect(CollectorDispatcher(kind, collector, job))
    }

    /** Runs [action] (a compiled suspend lambda of one value, e.g. the reload logger) on each value. */
    fun onEach(action: AutoReloadLogLambda): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        val step = action as suspend (Any?) -> Unit
        return kotlinx.coroutines.flow.flow {
            this@InitializerFlow.collect { value ->
                step(value)
                emit(value)
            }
        }
    }
}

/** The reload logger with its arity and no completion yet (create gives each value its own instance). */
fun AutoReloadLogLambda(arity: Int): AutoReloadLogLambda = AutoReloadLogLambda(arity, null)
