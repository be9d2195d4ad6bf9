/*
 * Two-argument suspend lambda that ignores its input and finishes without suspending. invoke
 * builds a new instance bound to the given continuation through create, then runs invokeSuspend on
 * it with Unit.
 */
package app.settings.ui;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendLambdaA extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new NoOpSuspendLambdaA(2, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // The first argument is cast to Unit, so any other non-null type throws
        // ClassCastException; create then drops it.
        return ((NoOpSuspendLambdaA)create((Unit) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns Unit right after passing result to ScreenComposables.throwIfFailure.
        ScreenComposables.throwIfFailure(result);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambdaA(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
