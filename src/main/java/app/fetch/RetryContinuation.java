/*
 * Holds the suspended state of HandleSetupUseCase.runHandleCheck. When resumed, it records the
 * result, sets the top bit of state and calls runHandleCheck on owner2 with itself.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public HandleSetupUseCase owner;
    public Object result;
    public int state;
    public final HandleSetupUseCase owner2;

    public RetryContinuation(HandleSetupUseCase owner2, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner2.runHandleCheck(this);
    }
}
