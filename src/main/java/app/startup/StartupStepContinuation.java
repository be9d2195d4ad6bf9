package app.startup;

import app.main.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartupStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public StartupStepContinuation(SwitchingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, which hold the resume point. emit is called
        // again with this frame, not a value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
