/*
 * Keeps the state of a suspended CollectorDispatcher.emit call so it can continue later. The
 * collector and sections fields hold values saved before the suspension, and label records the
 * step to continue from.
 */
package app.home.sections;

import app.collector.CollectorDispatcher;
import app.home.sections2.GroupedHomeSections;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CacheEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public GroupedHomeSections sections;
    public final CollectorDispatcher dispatcher;

    public CacheEmitContinuation(CollectorDispatcher collectorDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = collectorDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value and this object, because the saved fields, label
        // and result carry the state for the resumed step.
        return this.dispatcher.emit(null, this);
    }
}
