/*
 * Resume object for SubscriptionPreferences.saveTimestampMap; resuming stores the incoming value
 * in result, ORs Integer.MIN_VALUE into label and calls saveTimestampMap on source again with a
 * null first argument and itself.
 */
package app.data.store;

import app.storage.SubscriptionPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final SubscriptionPreferences source;
    public int label;
    public Object result;

    public StateContinuation(SubscriptionPreferences preferences, ContinuationImpl continuation) {
        super(continuation);
        this.source = preferences;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= -2147483648;
        return this.source.saveTimestampMap(null, this);
    }
}
