/*
 * Keeps the state of a suspended HomeSectionsRepository.fetchEpisodes call, made of the saved
 * repository and url, label and result. invokeSuspend re-enters fetchEpisodes with 0, null, null
 * and false and this object, which supplies the state.
 */
package app.home.sections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCacheContinuationD extends ContinuationImpl {
    public HomeSectionsRepository savedRepository;
    public String url;
    public Object result;
    public int label;
    public final HomeSectionsRepository repository;

    public SuspendCacheContinuationD(HomeSectionsRepository homeSectionsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = homeSectionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchEpisodes(0, null, null, false, this);
    }
}
