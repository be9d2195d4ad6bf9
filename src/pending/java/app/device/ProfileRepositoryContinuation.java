/*
 * Suspension frame for UserProfileRepository.fetchProfile that holds only the label and result. On
 * resumption it stores the result, sets the label's top bit and calls fetchProfile with itself.
 */
package app.device;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserProfileRepository owner;

    public ProfileRepositoryContinuation(UserProfileRepository userProfileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = userProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProfile(this);
    }
}
