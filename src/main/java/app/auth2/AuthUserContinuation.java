/*
 * Suspension frame for owner.fetchIdToken: it keeps the resumed result and label, and on resume
 * calls fetchIdToken(false, this) again with itself as the continuation.
 */
package app.auth2;

import app.core.TypedWrapper;

public final class AuthUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TypedWrapper owner;

    public AuthUserContinuation(TypedWrapper tokenManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = tokenManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchIdToken(false, this);
    }
}
