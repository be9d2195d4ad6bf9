/*
 * Keeps the state of a suspended PreferenceDecodingFlow.emit call; invokeSuspend records the
 * resume value, marks the label and calls emit again on the stored collector with itself as
 * continuation.
 */
package app.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.player2.PreferenceDecodingFlow;

// Resumes PreferenceDecodingFlow.emit after a suspension.
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceDecodingFlow collector;

    public EmitContinuation(PreferenceDecodingFlow collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31 and keeps the low bits, so label 2 becomes 0x80000002.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
