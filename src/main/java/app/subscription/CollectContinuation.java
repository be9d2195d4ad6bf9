/*
 * Continuation for PreferenceDecodingFlow.emit. When resumed, it records the incoming value and
 * calls emit again with itself, so the collector carries on from where it paused.
 */
package app.subscription;

import app.player2.PreferenceDecodingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public final PreferenceDecodingFlow collector;
    public int label;
    public Object result;

    public CollectContinuation(PreferenceDecodingFlow collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks re-entry, and the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
