/*
 * Continuation for a suspended CollectorDispatcher.emit call. When resumed it saves the result,
 * sets the highest bit of state and calls emit again with a null value and itself.
 */
package app.autoreload;

import app.collector.CollectorDispatcher;
import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LastValueEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * Public slot that this class never assigns; it starts as null.
     */
    public FlowCollector2 lastValue;
    public final CollectorDispatcher collector;

    public LastValueEmitContinuation(CollectorDispatcher collectorDispatcher, Continuation continuation) {
        super(continuation);
        this.collector = collectorDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
