/*
 * Suspension frame for collector.emit: it records the value it is resumed with, sets the sign bit
 * of label to flag a resume, and re-enters emit with a null value and itself.
 */
package app.auth2;

import app.main.SwitchingCollector;

public final class ProfileEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public ProfileEmitContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
