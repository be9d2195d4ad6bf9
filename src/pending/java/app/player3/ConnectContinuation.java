/*
 * Suspension state whose invokeSuspend saves the resumed value, sets label's sign bit and calls
 * a_2.P with two nulls and itself.
 */
package app.player3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {

    /**
     * Starts null; this class never sets it.
     */
    public ContentState contentState;

    public Object result;

    public int label;

    public ConnectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return androidx.appcompat.app.a_2.P(null, null, this);
    }
}
