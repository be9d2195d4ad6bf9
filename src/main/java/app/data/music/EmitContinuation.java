/*
 * Holds the suspended state of DecodingFlowCollector.emit: the collector to call back, the resume
 * value and a label word.
 */
package app.data.music;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.preferences.DecodingFlowCollector;

public final class EmitContinuation extends ContinuationImpl {

    public final DecodingFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(DecodingFlowCollector collector,
            Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with null as the value and this continuation, and returns that call's
        // result unchanged.
        return this.collector.emit(null, this);
    }
}
