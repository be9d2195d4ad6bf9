/*
 * Continuation that re-enters RevenueCatRepository.logInUser with itself.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {

    public final RevenueCatRepository owner;
    public int label;
    public Object value;
    public Object result;

    public ProfileContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resume value is kept in value. The result field is left as it was.
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return owner.logInUser(this);
    }
}
