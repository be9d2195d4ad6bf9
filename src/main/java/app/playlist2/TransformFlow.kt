/*
 * Wraps an upstream flow and, on each collection, routes its values through one collector wrapper
 * picked by kind. Kinds 0–5 use TransformEmitter, 6–12 use MappingCollector, and 13, 14 and 17–22
 * use ForwardingCollector. Kind 15 uses SwitchingCollector, and kind 16 uses ResumableEmitter with
 * abort handling. Kinds 23–27 and every other value use DelegatingCollector. The file-level
 * suppression lets the code refer to AbortFlowException, which kotlinx.coroutines keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.playlist2

import app.delegating.DelegatingCollector
import app.flow.ResumableEmitter
import app.forwarding.ForwardingCollector
import app.main.SwitchingCollector
import app.main.TransformEmitter
import app.mapping.MappingCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * The flow is cold: every collect call builds a fresh wrapper, so separate collections share no
 * state.
 */
internal class TransformFlow(
    private val upstream: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Values outside 0–27, such as 40 or -1, reach the else branch and collect through
        // DelegatingCollector(collector, 6).
        when (kind) {
            0 -> upstream.collect(TransformEmitter(collector, 4))
            1 -> upstream.collect(TransformEmitter(collector, 6))
            2 -> upstream.collect(TransformEmitter(collector, 8))
            3 -> upstream.collect(TransformEmitter(collector, 9))
            4 -> upstream.collect(TransformEmitter(collector, 22))
            5 -> upstream.collect(TransformEmitter(collector, 25))
            6 -> upstream.collect(MappingCollector(collector, 5))
            7 -> upstream.collect(MappingCollector(collector, 10))
            8 -> upstream.collect(MappingCollector(collector, 12))
            9 -> upstream.collect(MappingCollector(collector, 14))
            10 -> upstream.collect(MappingCollector(collector, 15))
            11 -> upstream.collect(MappingCollector(collector, 21))
            12 -> upstream.collect(MappingCollector(collector, 26))
            13 -> upstream.collect(ForwardingCollector(collector, 3))
            14 -> upstream.collect(ForwardingCollector(collector, 5))
            15 -> {
                // The reference is created per collection, so state the wrapper keeps in it never
                // leaks into another collection of the same flow.
                val targetRef = Ref.ObjectRef<Any>()
                upstream.collect(SwitchingCollector(20, collector, targetRef))
            }
            16 -> {
                val targetRef = Ref.ObjectRef<Any>()
                // Each collection gets its own new marker, so the catch below can tell this
                // collection's abort apart from one belonging to a different collection.
                val marker = Any()
                try {
                    upstream.collect(ResumableEmitter(targetRef, collector, marker))
                } catch (exception: AbortFlowException) {
                    // Only an abort raised for this collection ends it quietly.
                    if (exception.owner !== marker) {
                        // A foreign abort is rethrown so it reaches the collection that owns its
                        // marker.
                        throw exception
                    }
                }
            }
            17 -> upstream.collect(ForwardingCollector(collector, 6))
            18 -> upstream.collect(ForwardingCollector(collector, 7))
            19 -> upstream.collect(ForwardingCollector(collector, 20))
            20 -> upstream.collect(ForwardingCollector(collector, 24))
            21 -> upstream.collect(ForwardingCollector(collector, 25))
            22 -> upstream.collect(ForwardingCollector(collector, 29))
            23 -> upstream.collect(DelegatingCollector(collector, 1))
            24 -> upstream.collect(DelegatingCollector(collector, 2))
            25 -> upstream.collect(DelegatingCollector(collector, 3))
            26 -> upstream.collect(DelegatingCollector(collector, 4))
            27 -> upstream.collect(DelegatingCollector(collector, 5))
            else -> upstream.collect(DelegatingCollector(collector, 6))
        }
    }
}
