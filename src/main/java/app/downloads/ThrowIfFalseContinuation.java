/*
 * Saves the resume value and step label for TransformEmitter.emit. When resumed, it calls emit
 * again with itself as the continuation so emit can resume from the saved step.
 */
package app.downloads;

import app.main.TransformEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrowIfFalseContinuation extends ContinuationImpl {
    public final TransformEmitter emitter;
    public Object result;
    public int label;

    public ThrowIfFalseContinuation(TransformEmitter transformEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = transformEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resumption and keeps its step bits.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
