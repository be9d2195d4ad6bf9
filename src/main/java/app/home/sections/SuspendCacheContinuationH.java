/*
 * Holds only the label and resumed result of a suspended HomeSectionsRepository.fetchSectionInfo
 * call. invokeSuspend stores the result and re-enters fetchSectionInfo with null and this object.
 */
package app.home.sections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCacheContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeSectionsRepository repository;

    public SuspendCacheContinuationH(HomeSectionsRepository homeSectionsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = homeSectionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchSectionInfo(null, this);
    }
}
