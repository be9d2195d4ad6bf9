/*
 * Keeps the state of a suspended HomeSectionsRepository.fetchPlaylists call, made of the saved
 * repository and url, label and result. invokeSuspend re-enters fetchPlaylists with null, null and
 * false and this object, which carries the state.
 */
package app.home.sections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCacheContinuationF extends ContinuationImpl {
    public HomeSectionsRepository savedRepository;
    public String url;
    public Object result;
    public int label;
    public final HomeSectionsRepository repository;

    public SuspendCacheContinuationF(HomeSectionsRepository homeSectionsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = homeSectionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPlaylists(null, null, false, this);
    }
}
