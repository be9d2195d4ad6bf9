/*
 * Turns each Boolean emitted by a flow into a state update on a UsernameViewModel: create copies
 * the value into a fresh instance, invoke builds one and runs invokeSuspend at once, and
 * invokeSuspend hands updateStateSilently a new StateUpdater holding that Boolean and 0.
 */
package app.bridge;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class BooleanCollectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    public BooleanCollectContinuation(
            UsernameViewModel owner,
            Continuation continuation
    ) {
        super(2, continuation);

        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        BooleanCollectContinuation continuation = new BooleanCollectContinuation(owner, completion);

        // Unboxes the emitted value, so a null or non-Boolean argument fails here before any state
        // change is made.
        continuation.flag = (Boolean) (obj);

        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BooleanCollectContinuation) (create((Boolean) (obj), (Continuation) (obj2)))).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        owner.updateStateSilently(new StateUpdater(flag, 0));

        return Unit.INSTANCE;
    }

    public final UsernameViewModel owner;
}
