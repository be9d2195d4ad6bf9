/*
 * Holds the resume state for a suspended SwitchingCollector.emit call. On resumption it stores the
 * result, sets the top bit of state and calls emit again with itself.
 */
package app.fetch;

import app.main.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * The constructor does not set this field, so it starts as null.
     */
    public kotlinx.coroutines.flow.FlowCollector flow;
    public final SwitchingCollector collector;

    public StateFlowEmitContinuation(SwitchingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
