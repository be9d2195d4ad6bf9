@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * The take-first emitter of app.playlist2.TransformFlow's kind 16: the first value is kept in
 * [target] and passed on to [collector], then the collection is aborted with [marker] as the owner
 * (the flow's catch ends that collection quietly).
 */
fun ResumableEmitter(target: Ref.ObjectRef<Any>, collector: FlowCollector<Any?>, marker: Any): FlowCollector<Any?> =
    object : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value != null) target.element = value
            collector.emit(value)
            throw AbortFlowException(marker)
        }
    }
