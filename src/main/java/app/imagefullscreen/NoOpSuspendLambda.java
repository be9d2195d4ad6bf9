/*
 * A two-argument suspend lambda that does nothing. invoke builds a fresh instance through create
 * and runs invokeSuspend at once, which only checks its resume value and returns Unit.
 */
package app.imagefullscreen;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NoOpSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The input is not stored, because invokeSuspend reads no per-call state.
        return new NoOpSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The first argument is cast to Unit, so passing any other object fails here with
        // ClassCastException.
        NoOpSuspendLambda lambda = (NoOpSuspendLambda) create((Unit) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }
}
