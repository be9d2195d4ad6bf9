/*
 * Continuation for SeriesFilterCollector.emit. The value it resumes with goes into result, and
 * emit is then invoked again with a null value and this continuation.
 */
package app.continuations;

import app.flow.collect.SeriesFilterCollector;

public final class LeftEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final SeriesFilterCollector owner;

    public LeftEmitContinuation(SeriesFilterCollector userFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = userFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low 31 bits of state are preserved and only the sign bit is added: 3 becomes
        // -2147483645.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
