/*
 * Stores a paused CollectorDispatcher emit call used for reordering. invokeSuspend keeps the
 * resume value, flags the label and hands itself back to emit as the continuation.
 */
package app.playback2;

import app.collector.CollectorDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReorderEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CollectorDispatcher emitter;

    public ReorderEmitContinuation(CollectorDispatcher collectorDispatcher,
                                   Continuation continuation) {
        super(continuation);
        this.emitter = collectorDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Example: with label 1, the OR gives -2147483647. Null is passed in the item position of
        // emit.
        return this.emitter.emit(null, this);
    }
}
