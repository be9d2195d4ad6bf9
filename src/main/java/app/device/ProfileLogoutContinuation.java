/*
 * Suspension frame for UserProfileRepository.refreshProfile that keeps the label, the result, the
 * boolean force and a value across suspensions. Resumption calls refreshProfile with false and
 * this frame, and the saved label decides where it continues.
 */
package app.device;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLogoutContinuation extends ContinuationImpl {
    public boolean force;
    public int label;
    public final UserProfileRepository owner;
    public Object result;
    public Object value;

    public ProfileLogoutContinuation(UserProfileRepository userProfileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = userProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshProfile(false, this);
    }
}
