/*
 * Resume frame for owner.refreshSession that stores the incoming result, sets label's sign bit and
 * re-enters refreshSession with itself; nothing in this class writes its session field.
 */
package app.auth2;

public final class SessionRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionManager session;
    public Object result;
    public int label;
    public final SessionManager owner;

    public SessionRefreshContinuation(SessionManager sessionManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSession(this);
    }
}
