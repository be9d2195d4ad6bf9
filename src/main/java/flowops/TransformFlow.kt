package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * A flow step chosen by kind over an upstream of either flow kind (see collectAny). Kind 16 (used
 * on preference reads) drops values equal to the one before (distinctUntilChanged); any other kind
 * passes the values on unchanged.
 */
class TransformFlow(private val upstream: Any, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source = flow<Any?> { collectAny(upstream) { emit(it) } }
        val stepped = if (kind == 16) source.distinctUntilChanged() else source
        stepped.collect(collector)
    }
}
