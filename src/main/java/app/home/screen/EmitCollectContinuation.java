/*
 * Resume state for SectionEmitter.emit: invokeSuspend saves the result, marks the label and
 * re-enters emit with null and this continuation.
 */
package app.home.screen;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link SectionEmitter#emit}. */
public final class EmitCollectContinuation extends ContinuationImpl {
    public EmitCollectContinuation(SectionEmitter emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }
    public Object result;
    public int label;
    public final SectionEmitter emitter;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low 31 bits as they were, so 3 becomes 0x80000003.
        this.label |= 0x80000000;
        return emitter.emit(null, this);
    }
}
