/*
 * Suspension state for DispatchingFlow.collect, saving the collector and an Iterator so that both
 * outlast a suspension. Resuming calls collect on the stored flow with a null collector and this
 * object, so the saved collector and iterator are what the resumed call has.
 */
package app.common.flow;

import app.actions.DispatchingFlow;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class IteratorFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector2 collector;
    public Iterator iterator;
    public final DispatchingFlow flow;

    public IteratorFlowContinuation(DispatchingFlow dispatchingFlow, Continuation continuation2) {
        super(continuation2);
        this.flow = dispatchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
