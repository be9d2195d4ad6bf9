/*
 * Holds the suspended state of UserDataResetter.clearUserData. When resumed, it records the
 * result, sets the top bit of state and calls clearUserData on owner2 with itself.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public UserDataResetter owner;
    public Object result;
    public int state;
    public final UserDataResetter owner2;

    public ResumeContinuation(UserDataResetter owner2, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner2.clearUserData(this);
    }
}
