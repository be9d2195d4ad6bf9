/*
 * A Flow that sends every upstream value through a SeriesFilterCollector, which wraps the
 * downstream collector with targetId and a mode picked from variant. collect returns the coroutine
 * suspension marker when the upstream collection suspends, and Unit in every other case.
 */
package app.network;

import app.flow.collect.SeriesFilterCollector;
import kotlin.Unit;

public final class Composer implements kotlinx.coroutines.flow.Flow {

    /**
     * Fixed per instance; each collect call reads it again to choose the collector mode.
     */
    public final int variant;
    public final String targetId;
    public final kotlinx.coroutines.flow.Flow upstream;

    public Composer(kotlinx.coroutines.flow.Flow flow, String str, int i) {
        this.variant = i;
        this.upstream = flow;
        this.targetId = str;
    }

    // The variant picks the mode of the SeriesFilterCollector that wraps the downstream collector.
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Variant 0 maps to mode 1, 1 to 2, 2 to 6 and 3 to 7. Any other value, negative ones
        // included, falls through to mode 8.
        switch (this.variant) {
            case 0:
                Object collect = this.upstream.collect(new SeriesFilterCollector(flowCollector, this.targetId, 1), continuation);
                // Together the two tests collapse the result. The suspension marker passes through
                // unchanged so the caller can wait, and any finished result becomes Unit. For
                // example, a finished collect that returned some value yields Unit, not that
                // value.
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = this.upstream.collect(new SeriesFilterCollector(flowCollector, this.targetId, 2), continuation);
                if (collect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                if (collect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 2:
                Object collect3 = this.upstream.collect(new SeriesFilterCollector(flowCollector, this.targetId, 6), continuation);
                if (collect3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                if (collect3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            case 3:
                Object collect4 = this.upstream.collect(new SeriesFilterCollector(flowCollector, this.targetId, 7), continuation);
                if (collect4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect4 = Unit.INSTANCE;
                }
                if (collect4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect4;
            // Reached for every variant outside 0..3, for example 4 or -1, each giving mode 8.
            default:
                Object collect5 = this.upstream.collect(new SeriesFilterCollector(flowCollector, this.targetId, 8), continuation);
                if (collect5 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect5 = Unit.INSTANCE;
                }
                if (collect5 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect5;
        }
    }
}
