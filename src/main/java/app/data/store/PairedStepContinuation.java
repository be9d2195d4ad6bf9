/*
 * Resume object for SubscriptionPreferences.isItemExpired: invokeSuspend saves the resumed value,
 * sets the sign bit of label and re-enters isItemExpired on source with two null arguments and
 * this continuation; firstArg and secondArg are not set here.
 */
package app.data.store;

import app.storage.SubscriptionPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairedStepContinuation extends ContinuationImpl {
    public final SubscriptionPreferences source;
    public int label;

    public Object result;
    public String firstArg;
    public String secondArg;

    public PairedStepContinuation(SubscriptionPreferences preferences, ContinuationImpl continuation) {
        super(continuation);
        this.source = preferences;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= -2147483648;
        return this.source.isItemExpired(null, null, this);
    }
}
