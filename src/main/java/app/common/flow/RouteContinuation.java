package app.common.flow;

import kotlin.coroutines.Continuation;

/**
 * State kept by kotlinx.coroutines.flow.FlowCollector.emit while it is suspended.
 */
public final class RouteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector router;

    public RouteContinuation(kotlinx.coroutines.flow.FlowCollector flowRouter, Continuation continuation2) {
        super(continuation2);
        this.router = flowRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this object, so the label picks where to continue.
        return this.router.emit(null, this);
    }
}
