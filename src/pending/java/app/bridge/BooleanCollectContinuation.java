package app.bridge;

import app.coroutine.context.Continuation2;
import core.Unit;
import coroutine.internal.SuspendLambda;
import functions.Function2;
import result.ResultKt;

/**
 * Turns each boolean from a flow into one silent state update on owner.
 */
public final class BooleanCollectContinuation extends SuspendLambda implements Function2 {
    public boolean flag;

    public BooleanCollectContinuation(
            UsernameViewModel owner,
            Continuation2 continuation
    ) {
        super(2, continuation);

        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        BooleanCollectContinuation continuation = new BooleanCollectContinuation(owner, completion);

        // Unboxing a null value would throw NullPointerException here.
        continuation.flag = (Boolean) (obj);

        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BooleanCollectContinuation) (create((Boolean) (obj), (Continuation2) (obj2)))).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwIfFailure(obj);

        // flag is passed into the state as it was received.
        owner.updateStateSilently(new StateUpdater(flag, 0));

        return Unit.INSTANCE;
    }

    public final UsernameViewModel owner;
}
