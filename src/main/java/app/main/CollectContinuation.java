/*
 * Holds the suspension state of TransformEmitter.emit. When resumed, it stores the result, flags
 * label and calls emit again with itself.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformEmitter this$0;

    public CollectContinuation(TransformEmitter transformEmitter, Continuation continuation) {
        super(continuation);
        this.this$0 = transformEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that lets emit tell a
        // resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
