/*
 * Saves the state of a suspended repository.f call: a saved j instance, url and
 * PaginationMetadata, the label and the resumed result. invokeSuspend calls f again with null,
 * null and false and this continuation.
 */
package app.home.sections;

import com.bumptech.glide.j;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pagination.PaginationMetadata;

public final class GlideContinuationB extends ContinuationImpl {
    public j savedRepository;
    public String url;
    public PaginationMetadata value;
    public Object result;
    public int label;
    public final j repository;

    public GlideContinuationB(j repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.f(null, null, false, this);
    }
}
