package app.home.sections

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The combine transform of [CombinedFlow]: each time any section flow emits, the latest value of
 * every section flow goes downstream as one list, in the sections' order. [kind] is CombinedFlow's
 * kind (0, 1 or 2); all three emit the same list.
 */
class CombinedSectionsTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(values.toList())
    }
}
