/*
 * Holds the result and label for a suspended PreferenceSettingsCollector.emit call, in the same
 * way as ItemEmitContinuation, and on resumption calls emit again with itself as the continuation.
 */
package app.itemstore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemEmitRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceSettingsCollector collector;

    public ItemEmitRetryContinuation(PreferenceSettingsCollector preferenceSettingsCollector, Continuation<? super ItemEmitRetryContinuation> continuation) {
        super((Continuation) continuation);
        this.collector = preferenceSettingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // emit is given null as its value; whatever it returns, a suspension marker included, goes
        // straight back to the resumer.
        return this.collector.emit(null, this);
    }
}
