/*
 * Continuation for a suspended CollectorDispatcher.emit call. When resumed it saves the result in
 * result, sets the highest bit of state and calls emit again with null and this object.
 */
package app.autoreload;

import app.collector.CollectorDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CollectorDispatcher collector;

    public SharedEmitContinuation(CollectorDispatcher collectorDispatcher, Continuation continuation) {
        super(continuation);
        this.collector = collectorDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so a state of 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
