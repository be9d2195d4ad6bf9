/*
 * Resume object for SubscriptionPreferences.saveTimestamp: on resume it records the value in
 * result, sets the sign bit of label and calls saveTimestamp again on target, passing null, 0L and
 * itself.
 */
package app.data.store;

import app.storage.SubscriptionPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongStepContinuation extends ContinuationImpl {
    public final SubscriptionPreferences target;
    public int label;
    public Object result;
    public SubscriptionPreferences source;
    public long timestamp;
    public String key;

    public LongStepContinuation(SubscriptionPreferences preferences, ContinuationImpl continuation) {
        super(continuation);
        this.target = preferences;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= -2147483648;
        return this.target.saveTimestamp(null, 0L, this);
    }
}
