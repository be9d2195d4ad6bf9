/*
 * Wraps an upstream flow and, when collected, passes every upstream item through a collector
 * wrapper before it reaches the downstream collector. The variant given at construction picks the
 * wrapper, and collection runs on the caller's continuation.
 */
package app.home.request;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import app.autoreload.Emitter;

import app.interests.ui.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    public final int variant;
    public final Flow upstream;

    public MappedFlow(Flow flow, int i) {
        this.variant = i;
        this.upstream = flow;
    }

    @Override // app.common.flow.Flow
    public final Object collect(FlowCollector flowCollector2, Continuation continuation2) {
        // Variant 0 wraps the downstream collector in an Emitter with argument 18. Any other
        // value, such as 1, wraps it in a MappingCollector with argument 8.
        switch (this.variant) {
            case 0:
                Object objCollect = this.upstream.collect(new Emitter(flowCollector2, 18), continuation2);
                // If upstream collection suspends, COROUTINE_SUSPENDED is passed up so the caller
                // suspends too. Otherwise a finished collection is reported as Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                Object objCollect2 = this.upstream.collect(new MappingCollector(flowCollector2, 8), continuation2);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
