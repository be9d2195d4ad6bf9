/*
 * Continuation passed to SwitchingCollector.emit: on resume it keeps the resume value in result,
 * sets the sign bit of label and re-enters emit with itself and a null value.
 */
package app.playlist2;

import app.main.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public EmitContinuation(SwitchingCollector flowEmitCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowEmitCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
