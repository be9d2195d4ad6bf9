/*
 * Collects the given flow by handing each value to a CollectorDispatcher built from the constant
 * 1, the target collector and the owning CapabilityRetryPolicy.
 */
package app.collector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectCapabilityLambda(
    private val flow: Flow<Any?>,
    private val owner: CapabilityRetryPolicy,
) {
    suspend operator fun invoke(item: FlowCollector<Any?>) =
        flow.collect(CollectorDispatcher(1, item, owner))
}
