/*
 * Continuation for RevenueCatRepository.loadCustomerInfo. It has two owner fields and two result
 * fields.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreContinuation extends ContinuationImpl {

    public RevenueCatRepository owner;
    public int label;
    public Object result;
    public Object result2;
    public final RevenueCatRepository owner2;

    public RestoreContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resume value goes into result2, and the call goes through owner2. The other two
        // fields are not touched here.
        this.result2 = value;
        this.label |= Integer.MIN_VALUE;
        return owner2.loadCustomerInfo(this);
    }
}
