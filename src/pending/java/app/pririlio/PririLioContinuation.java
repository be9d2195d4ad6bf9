package app.pririlio;

import app.continuations.ValueCollector;

public final class PririLioContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ValueCollector owner;

    public PririLioContinuation(ValueCollector collector, kotlin.coroutines.Continuation continuation) {
        owner = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so owner.emit continues from state, reading the value from
        // result.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
