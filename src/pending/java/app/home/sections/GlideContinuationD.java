/*
 * Holds two saved j values, the label and the resumed result of a suspended repository.h call.
 * invokeSuspend re-enters h with false and this object.
 */
package app.home.sections;

import com.bumptech.glide.j;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GlideContinuationD extends ContinuationImpl {
    public j savedRepository;
    public j value;
    public Object result;
    public int label;
    public final j repository;

    public GlideContinuationD(j repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.h(false, this);
    }
}
