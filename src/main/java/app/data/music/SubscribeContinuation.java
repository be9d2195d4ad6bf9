/*
 * Holds the suspended state of PreferenceDecodingFlow.emit: the flow to call back, the resume
 * value and a label word.
 */
package app.data.music;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.player2.PreferenceDecodingFlow;

public final class SubscribeContinuation extends ContinuationImpl {

    public final PreferenceDecodingFlow target;
    public Object result;
    public int label;

    public SubscribeContinuation(PreferenceDecodingFlow flow,
            Continuation continuation) {
        super(continuation);
        this.target = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with null as the value and this continuation, and returns that call's
        // result as is.
        return this.target.emit(null, this);
    }
}
