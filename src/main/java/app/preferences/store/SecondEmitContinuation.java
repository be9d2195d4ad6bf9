/*
 * Keeps the resume state of a suspended emit on a PreferenceDecodingFlow. Once resumed, it records
 * the result, sets the top bit of label and re-enters that collector's emit with a null value and
 * this frame.
 */
package app.preferences.store;

import app.player2.PreferenceDecodingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceDecodingFlow collector;

    public SecondEmitContinuation(PreferenceDecodingFlow preferenceDecodingFlow, Continuation continuation) {
        super(continuation);
        this.collector = preferenceDecodingFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
