package app.screens2

import app.download2.MultiStepCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A start-up job's flow: [upstream]'s values go through MultiStepCollector's step [kind] - 1 for [owner] (flow
 * kinds 1 and 2 are SyncJob's downloads, 5 is PlanTypeUpdater's plan-type refresh), which emits downstream.
 */
class PlanTypeUpdateFlow(private val upstream: Flow<*>, private val owner: Any, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(MultiStepCollector(kind - 1, collector, owner))
}
