/*
 * Resume point for PreferenceDecodingFlow.emit, separate from the other emit continuations in this
 * package. It stores the value and re-enters emit with this object.
 */
package app.subscription;

import app.player2.PreferenceDecodingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationB extends ContinuationImpl {

    public int label;
    public Object result;
    public final PreferenceDecodingFlow collector;

    public CollectContinuationB(PreferenceDecodingFlow collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit on label lets the resumed emit call be told apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
