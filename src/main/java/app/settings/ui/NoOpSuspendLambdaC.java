/*
 * Two-argument suspend lambda that does nothing with its input and returns without suspending.
 * invoke makes a new instance tied to the continuation through create and runs invokeSuspend on it
 * with Unit.
 */
package app.settings.ui;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendLambdaC extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new NoOpSuspendLambdaC(2, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // A non-null first argument of any type but Unit throws ClassCastException here; create
        // ignores the value.
        return ((NoOpSuspendLambdaC)create((Unit) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Hands result to ScreenComposables.throwIfFailure, then returns Unit.
        ScreenComposables.throwIfFailure(result);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambdaC(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
