/*
 * Continuation for RevenueCatRepository.initialize, with a String name field and two result
 * fields.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {

    public int label;
    public String name;
    public Object result;
    public Object result2;
    public final RevenueCatRepository owner;

    public LogoutContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resume value goes into result2. The result field is not written by this method.
        this.result2 = value;
        this.label |= Integer.MIN_VALUE;
        return owner.initialize(this);
    }
}
