/*
 * Suspension frame for UserProfileRepository.loadCachedProfile that keeps the label, the result
 * and a repository reference. Resuming it re-enters loadCachedProfile with only this frame, so the
 * stored label picks the step to continue from.
 */
package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileStateContinuation extends ContinuationImpl {
    public int label;
    public final UserProfileRepository owner;
    public Object result;
    public UserProfileRepository state;

    public ProfileStateContinuation(UserProfileRepository userProfileRepository, Continuation continuation) {
        super(continuation);
        this.owner = userProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCachedProfile(this);
    }
}
