/*
 * Continuation state for resuming UserRepository.updateUser, with slots for a repository, a Draft,
 * the result and a label. Its parent must be a ContinuationImpl, and nothing in this class writes
 * the two slots.
 */
package app.preferences;

import app.content.Draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoritesCollectState extends ContinuationImpl {
    public UserRepository savedRepository;
    public Draft savedDraft;
    public Object result;
    public int label;
    public final UserRepository repository;

    public FavoritesCollectState(UserRepository userRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = userRepository;
    }

    /**
     * Resuming stores the value, sets label's sign bit with Integer.MIN_VALUE and calls
     * updateUser(null, this), returning its result.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateUser(null, this);
    }
}
