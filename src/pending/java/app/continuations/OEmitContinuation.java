package app.continuations;

public final class OEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ValueCollector owner;

    public OEmitContinuation(ValueCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume; owner.emit continues from state with result.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
