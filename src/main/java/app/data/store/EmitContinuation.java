/*
 * Resume object for a suspended PreferenceDecodingFlow.emit call: invokeSuspend stores the resumed
 * value in result, ORs the sign bit into label and re-enters emit on the same collector with a
 * null value and itself.
 */
package app.data.store;

import kotlin.coroutines.Continuation;
import app.player2.PreferenceDecodingFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final PreferenceDecodingFlow collector;
    public int label;

    public Object result;

    public EmitContinuation(PreferenceDecodingFlow flow, Continuation completion) {
        super(completion);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
