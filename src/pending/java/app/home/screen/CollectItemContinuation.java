/*
 * Holds the state of a suspended AppState.emit call. On resumption it stores the result, sets the
 * sign bit of label and calls emit again with a null value and itself.
 */
package app.home.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectItemContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final AppState collector;

    public CollectItemContinuation(AppState collector,
                            Continuation continuation) {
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
