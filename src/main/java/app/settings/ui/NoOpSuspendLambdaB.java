/*
 * Two-argument suspend lambda that discards its input and completes without suspending. invoke
 * creates a fresh instance for the continuation via create and runs invokeSuspend on it with Unit.
 */
package app.settings.ui;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendLambdaB extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new NoOpSuspendLambdaB(2, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Casting to Unit means any other non-null first argument throws ClassCastException; the
        // value is not kept by create.
        return ((NoOpSuspendLambdaB)create((Unit) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is returned as soon as result has gone through ScreenComposables.throwIfFailure.
        ScreenComposables.throwIfFailure(result);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambdaB(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
