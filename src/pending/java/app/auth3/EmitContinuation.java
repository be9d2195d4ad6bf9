package app.auth3;

import app.auth.MappingCollector;
import app.coroutine.context.Continuation2;
import coroutine.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final MappingCollector $flow;
    public Object result;
    public int label;

    public EmitContinuation(MappingCollector mappingCollector, Continuation2 continuation) {
        super(continuation);
        this.$flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so emit reuses it rather than
        // allocating another.
        this.label |= Integer.MIN_VALUE;
        return this.$flow.emit(null, this);
    }
}
