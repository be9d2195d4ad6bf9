package app.common;

import app.continuations.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for MappingCollector.emit. It keeps the resume label and the last result so
 * emit can continue after a suspension.
 */
public final class EmitterContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector emitter;

    public EmitterContinuation(
            MappingCollector emitter,
            Continuation completion
    ) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed, so emit continues from its saved label.
        this.label |= 0x80000000;
        // The null value is ignored on resume, because this frame carries the state.
        return this.emitter.emit(null, this);
    }
}
