/*
 * Holds the resume state of owner.clearSession: on resume it saves the incoming result, sets
 * label's sign bit and calls clearSession again with itself; its session field is not written by
 * this class.
 */
package app.auth2;

public final class SessionClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionManager session;
    public Object result;
    public int label;
    public final SessionManager owner;

    public SessionClearContinuation(SessionManager sessionManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearSession(this);
    }
}
