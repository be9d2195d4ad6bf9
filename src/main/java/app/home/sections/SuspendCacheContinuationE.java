/*
 * Holds the label, resumed result and saved repository of a suspended
 * HomeSectionsRepository.refreshHomeSections call. invokeSuspend stores the result and calls
 * refreshHomeSections again with this object.
 */
package app.home.sections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCacheContinuationE extends ContinuationImpl {
    public HomeSectionsRepository savedRepository;
    public Object result;
    public int label;
    public final HomeSectionsRepository repository;

    public SuspendCacheContinuationE(HomeSectionsRepository homeSectionsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = homeSectionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshHomeSections(this);
    }
}
