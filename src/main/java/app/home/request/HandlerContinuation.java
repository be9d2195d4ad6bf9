/*
 * Stores the state of a suspended FollowActionHandler.syncSubscriptionStatus call between its
 * suspension points. The saved handler, the last resume result and the label recording where to
 * continue all live here, so that resuming re-enters syncSubscriptionStatus with this same object.
 */
package app.home.request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.follow2.FollowActionHandler;

public final class HandlerContinuation extends ContinuationImpl {
    public FollowActionHandler saved;
    public Object result;
    public int label;
    public final FollowActionHandler handler;

    public HandlerContinuation(FollowActionHandler followActionHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = followActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells syncSubscriptionStatus that it is being resumed with
        // this continuation and should not start a new call.
        this.label |= Integer.MIN_VALUE;
        return FollowActionHandler.syncSubscriptionStatus(this.handler, this);
    }
}
