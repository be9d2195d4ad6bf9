/*
 * Saves the state of a suspended HomeSectionsRepository.fetchAudioBooks call: the saved
 * repository, url and PaginationMetadata, the label and the resumed result. invokeSuspend calls
 * fetchAudioBooks again with null, null and false and this continuation, which carries that state.
 */
package app.home.sections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pagination.PaginationMetadata;

public final class SuspendCacheContinuationC extends ContinuationImpl {
    public HomeSectionsRepository savedRepository;
    public String url;
    public PaginationMetadata value;
    public Object result;
    public int label;
    public final HomeSectionsRepository repository;

    public SuspendCacheContinuationC(HomeSectionsRepository homeSectionsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = homeSectionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAudioBooks(null, null, false, this);
    }
}
