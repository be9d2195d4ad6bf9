package app.player3;

import app.continuations.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for MappingCollector.emit. It keeps the state the collector needs when
 * resumed after a suspension.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resume of this frame rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        // Null is passed because the resumed state lives in this frame, not in the argument.
        return this.collector.emit(null, this);
    }
}
