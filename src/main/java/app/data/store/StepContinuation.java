/*
 * Resume object for SubscriptionPreferences.loadItemMap; invokeSuspend keeps the resumed value in
 * result, sets the top bit of label and re-enters loadItemMap on source with this continuation as
 * its only argument.
 */
package app.data.store;

import app.storage.SubscriptionPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final SubscriptionPreferences source;
    public int label;

    public Object result;

    public StepContinuation(SubscriptionPreferences preferences, ContinuationImpl continuation) {
        super(continuation);
        this.source = preferences;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.source.loadItemMap(this);
    }
}
