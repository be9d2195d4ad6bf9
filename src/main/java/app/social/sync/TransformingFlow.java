/*
 * Flow that wraps an upstream flow and a transform object. On collect, it wraps the downstream
 * collector in a TimelineFlowMapper built from that transform. mode decides how upstream and
 * transform are cast. Each case returns COROUTINE_SUSPENDED when the upstream collect suspends,
 * and Unit otherwise.
 */
package app.social.sync;

import Pd.f0_2;

import app.device.FlowAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.continuation.SearchInteractor;

import app.sleep.SleepMoodTimerHolder;

public final class TransformingFlow implements Flow {
    public final Flow upstream;
    public final Object transform;
    public final boolean keepNulls;
    /**
     * Mode 0 expects an f0_2 upstream with a TimelineRepository, mode 1 any Flow with a
     * SleepMoodTimerHolder, and every other value a FlowAdapter with a SearchInteractor. A
     * mismatch surfaces as ClassCastException only when collect runs.
     */
    public final int mode;

    public TransformingFlow(Flow upstream, Object transform, boolean keepNulls, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
        this.keepNulls = keepNulls;
    }

    public TransformingFlow(Flow upstream, boolean keepNulls, SleepMoodTimerHolder transform) {
        // With mode fixed at 1, the only cast collect makes is on transform, and this
        // constructor's parameter type already guarantees it.
        this.mode = 1;
        this.upstream = upstream;
        this.keepNulls = keepNulls;
        this.transform = transform;
    }

    // mode selects the upstream type and the mapper built around the collector
    @Override
    public final Object collect(FlowCollector collector, Continuation cb) {
        switch (mode) {
            case 0:
                Object result = ((f0_2) upstream).collect(
                        new TimelineFlowMapper(collector, (TimelineRepository) transform, keepNulls, 0), cb);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                Object result2 = upstream.collect(
                        new TimelineFlowMapper(collector, keepNulls, (SleepMoodTimerHolder) transform), cb);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            default:
                Object result3 = ((FlowAdapter) upstream).collect(
                        new TimelineFlowMapper(collector, (SearchInteractor) transform, keepNulls, 2), cb);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
        }
    }
}
