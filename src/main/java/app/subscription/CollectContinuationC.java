/*
 * A third continuation for PreferenceDecodingFlow.emit. It stores the resume value and re-enters
 * emit, passing itself as the continuation.
 */
package app.subscription;

import app.player2.PreferenceDecodingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationC extends ContinuationImpl {

    public int label;
    public Object result;
    public final PreferenceDecodingFlow collector;

    public CollectContinuationC(PreferenceDecodingFlow collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit on label marks re-entry and leaves the recorded step in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
