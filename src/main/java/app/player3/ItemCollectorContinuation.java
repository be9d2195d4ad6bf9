/*
 * Resumable state for an emit on the FlowCollector in dispatcher, holding the step label and
 * resumed value; invokeSuspend re-enters dispatcher.emit with a null value and itself.
 */
package app.player3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItemCollectorContinuation extends ContinuationImpl {

    public final FlowCollector dispatcher;

    /**
     * Starts null and nothing in this class writes it.
     */
    public FlowCollector collector;

    public Object result;

    public int label;

    public ItemCollectorContinuation(FlowCollector collectorDispatcher2, Continuation continuation) {
        super(continuation);
        this.dispatcher = collectorDispatcher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
