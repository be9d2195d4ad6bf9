/*
 * Holds the state of a suspended AppState.emit call. On resumption it keeps the result, sets
 * label's sign bit and calls emit again with null and itself.
 */
package app.home.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectSectionContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final AppState collector;

    public CollectSectionContinuation(AppState collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
