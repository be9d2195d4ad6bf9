/*
 * Continuation frame holding the result and state label of a suspended HistoryMapEmitter.emit
 * call.
 */
package flow.sorted;

import app.downloads.HistoryMapEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HistoryMapEmitter flow;

    public StateFlowEmitContinuation(HistoryMapEmitter historyMapEmitter, Continuation continuation2) {
        super(continuation2);
        this.flow = historyMapEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption under the coroutine convention, after which emit
        // receives null and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
