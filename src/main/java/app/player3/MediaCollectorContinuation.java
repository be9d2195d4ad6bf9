/*
 * Suspension state for an emit on a GuardedCollector: the collector, the step label and the value
 * the coroutine is resumed with.
 */
package app.player3;

import app.playback.GuardedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaCollectorContinuation extends ContinuationImpl {

    public final GuardedCollector collector;

    public Object result;

    public int label;

    public MediaCollectorContinuation(GuardedCollector state, Continuation continuation) {
        super(continuation);
        this.collector = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 1 becomes -2147483647 here; the step count survives in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
