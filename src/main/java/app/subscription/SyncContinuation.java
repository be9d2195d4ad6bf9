/*
 * Continuation for RevenueCatRepository.setUserData, with a UserProfile field alongside the step
 * label and resume value.
 */
package app.subscription;

import app.json.UserProfile;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    public final RevenueCatRepository owner;
    public int label;
    public UserProfile pendingStore;
    public Object result;

    public SyncContinuation(RevenueCatRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so setUserData carries on from the stored step.
        this.label |= Integer.MIN_VALUE;
        return owner.setUserData(null, this);
    }
}
