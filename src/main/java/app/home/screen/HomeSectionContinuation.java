/*
 * Holds the state of a suspended SwitchingCollector.emit call. On resumption, invokeSuspend stores
 * the result, sets the sign bit of label and calls emit again with a null value and this object as
 * the continuation.
 */
package app.home.screen;

import app.main.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeSectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public HomeSectionContinuation(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
