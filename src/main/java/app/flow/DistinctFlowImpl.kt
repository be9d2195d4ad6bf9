package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * distinctUntilChanged over [upstream]: a value passes when its key ([keySelector]) is not
 * equivalent ([areEquivalent]) to the key of the last value passed; the first value always
 * passes. Collected through [ResumableEmitter] kind 2.
 */
class DistinctFlowImpl<T>(
    private val upstream: Flow<T>,
    @JvmField val keySelector: (T) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val previousKey = Ref.ObjectRef<Any?>()
        previousKey.element = NO_KEY
        upstream.collect(ResumableEmitter(this as DistinctFlowImpl<Any?>, previousKey, collector as FlowCollector<Any?>))
    }

    private companion object {
        /** The key before the first value: equivalent to no key, so the first value passes. */
        val NO_KEY = Any()
    }
}
