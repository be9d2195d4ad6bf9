/*
 * Holds the resume state for TransformEmitter.emit: when resumed, it stores the incoming result,
 * flags label and calls emit again with a null value and itself as the continuation.
 */
package app.continuation;

import app.main.TransformEmitter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for TransformEmitter.emit
 */
public final class EmitContinuation extends ContinuationImpl {
    public final TransformEmitter flow;
    
    public Object result;
    public int label;

    public EmitContinuation(TransformEmitter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set and its lower bits are kept, so the stored resume
        // position survives the re-entry into emit.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
