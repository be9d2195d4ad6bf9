package app.continuations;

import app.flow.collect.SeriesFilterCollector;

public final class HEmitContinuation extends ud.c_2 {
    public Object result;
    public int state;
    public final SeriesFilterCollector owner;

    public HEmitContinuation(SeriesFilterCollector userFlowCollector, sd.d_2 continuation) {
        super(continuation);
        this.owner = userFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; owner.emit continues from state and reads the value from
        // result.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
