/*
 * Saves the resume value and step label for TransformEmitter.emit. When resumed, it re-enters emit
 * with itself as the continuation so emit can continue from the saved step.
 */
package app.downloads;

import app.main.TransformEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SafeEmitContinuation extends ContinuationImpl {
    public final TransformEmitter emitter;
    public Object result;
    public int label;

    public SafeEmitContinuation(TransformEmitter transformEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = transformEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags label as a resumption while its low step bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
