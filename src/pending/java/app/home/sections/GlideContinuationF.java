/*
 * Keeps a saved j instance and url, the label and the resumed result of a suspended repository.l
 * call. invokeSuspend re-enters l with null, null and false and this continuation.
 */
package app.home.sections;

import com.bumptech.glide.j;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GlideContinuationF extends ContinuationImpl {
    public j savedRepository;
    public String url;
    public Object result;
    public int label;
    public final j repository;

    public GlideContinuationF(j repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.l(null, null, false, this);
    }
}
