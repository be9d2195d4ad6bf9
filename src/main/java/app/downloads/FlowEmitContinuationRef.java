/*
 * Saves the resume value and step label for HistoryMapEmitter.emit. When resumed, it calls emit
 * again with itself as the continuation, so emit can carry on from the saved step.
 */
package app.downloads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationRef extends ContinuationImpl {
    public final HistoryMapEmitter emitter;
    public Object result;
    public int label;

    public FlowEmitContinuationRef(HistoryMapEmitter historyMapEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = historyMapEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resumption and leaves its step bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
