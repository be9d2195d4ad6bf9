/*
 * Holds only the label and resumed result of a suspended repository.n call. invokeSuspend stores
 * the result and calls n again with null and this object.
 */
package app.home.sections;

import com.bumptech.glide.j;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GlideContinuationG extends ContinuationImpl {
    public Object result;
    public int label;
    public final j repository;

    public GlideContinuationG(j repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.n(null, this);
    }
}
