package app.pririlio;

import app.continuations.ValueCollector;

public final class PririLioContinuation extends ud.c_2 {
    public Object result;
    public int state;
    public final ValueCollector owner;

    public PririLioContinuation(ValueCollector collector, sd.d_2 continuation) {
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
