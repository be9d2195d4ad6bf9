/*
 * Saves the value it is resumed with and re-enters RevenueCatRepository.getFreeTrialOption with
 * itself, so that method continues from its recorded step.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearCacheContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final RevenueCatRepository owner;
    public String key;

    public ClearCacheContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resume, and the low bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return owner.getFreeTrialOption(null, this);
    }
}
