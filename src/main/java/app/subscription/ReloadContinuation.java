/*
 * Continuation that stores its resume value and re-enters RevenueCatRepository.hasFreeTrial with
 * itself.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final RevenueCatRepository owner;

    public ReloadContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resume, and the low bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return owner.hasFreeTrial(null, this);
    }
}
