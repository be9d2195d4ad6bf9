/*
 * Continuation that stores its resume value and re-enters RevenueCatRepository.getPurchases with
 * itself.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl {

    public final RevenueCatRepository parent;
    public int label;
    public Object result;

    public UserContinuation(RevenueCatRepository parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resume and leaves the step in the low bits.
        this.label |= Integer.MIN_VALUE;
        return parent.getPurchases(this);
    }
}
