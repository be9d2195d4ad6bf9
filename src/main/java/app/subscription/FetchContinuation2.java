/*
 * Resumes RevenueCatRepository.syncLogIn with this continuation and returns either the suspension
 * marker or the finished value passed through nd.ResultBox.box.
 */
package app.subscription;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {

    public final RevenueCatRepository owner;
    public int label;
    public String name;
    public Object result;

    public FetchContinuation2(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object id = this.owner.syncLogIn(null, this);
        // COROUTINE_SUSPENDED is returned untouched so the caller suspends as well. Only a
        // completed value goes on to be boxed.
        if (id == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return id;
        }
        return nd.ResultBox.box(id);
    }
}
