/*
 * Suspension frame for UserProfileRepository.updateProfileWith. It holds the label, the result, a
 * SubscriptionBase session and a repository reference across suspensions.
 */
package app.device;

import app.home.request.SubscriptionBase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileDeleteContinuation extends ContinuationImpl {
    public int label;
    public final UserProfileRepository owner;
    public Object result;
    public SubscriptionBase session;
    public UserProfileRepository state;

    public ProfileDeleteContinuation(UserProfileRepository userProfileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = userProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this as a resumption, and the call passes null
        // because the saved fields replace the original argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateProfileWith(null, this);
    }
}
