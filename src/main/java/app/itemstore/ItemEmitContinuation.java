/*
 * Saves the state of a suspended PreferenceSettingsCollector.emit call and, on resumption,
 * re-enters emit with itself as the continuation.
 */
package app.itemstore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ItemEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceSettingsCollector collector;

    public ItemEmitContinuation(PreferenceSettingsCollector preferenceSettingsCollector, Continuation<? super ItemEmitContinuation> continuation) {
        super((Continuation) continuation);
        this.collector = preferenceSettingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value, and its return value, a suspension marker included, is
        // handed straight back to the resumer.
        return this.collector.emit(null, this);
    }
}
