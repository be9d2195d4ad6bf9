/*
 * Keeps a paused emit on the FlowCollector in dispatcher, with its step label and resumed value,
 * so that invokeSuspend can re-enter that same collector.
 */
package app.player3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShuffleCollectorContinuation extends ContinuationImpl {

    public final FlowCollector dispatcher;

    public Object result;

    public int label;

    public ShuffleCollectorContinuation(FlowCollector collectorDispatcher2, Continuation continuation) {
        super(continuation);
        this.dispatcher = collectorDispatcher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is added: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
