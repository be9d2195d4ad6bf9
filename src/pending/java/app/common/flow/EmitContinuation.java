package app.common.flow;

import app.coroutine.context.Continuation2;

/**
 * State kept by FlowTransformer.emit across a suspension; collector holds the downstream target.
 */
public final class EmitContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public FlowCollector2 collector;
    public final FlowTransformer transformer;

    public EmitContinuation(FlowTransformer flowTransformer, Continuation2 continuation2) {
        super(continuation2);
        this.transformer = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this object, so the saved label decides where to continue.
        return this.transformer.emit(null, this);
    }
}
