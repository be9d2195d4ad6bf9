/*
 * Holds a suspended ConditionalFlowCollector emit: the collector, the step label and the
 * resumption result, which invokeSuspend records before calling emit again.
 */
package app.player3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressCollectorContinuation extends ContinuationImpl {

    public final ConditionalFlowCollector collector;

    public Object result;

    public int label;

    public ProgressCollectorContinuation(ConditionalFlowCollector altInformer, Continuation continuation) {
        super(continuation);
        this.collector = altInformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 2 becomes -2147483646; only the top bit is set.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
