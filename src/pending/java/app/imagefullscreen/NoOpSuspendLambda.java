package app.imagefullscreen;

import functions.Function2;

import app.coroutine.context.Continuation2;
import app.ui.compose3.ScreenComposables;

import coroutine.internal.SuspendLambda;

import core.Unit;

import intrinsics.CoroutineSingletons;

/**
 * Takes a Unit value and does nothing with it, yet still builds a new instance for each call.
 */
public final class NoOpSuspendLambda extends SuspendLambda implements Function2 {

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The argument is ignored, and the copy always gets arity 2.
        return new NoOpSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        NoOpSuspendLambda lambda = (NoOpSuspendLambda) create((Unit) obj, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only the resume value is checked; invoke always passes Unit.
        ScreenComposables.throwIfFailure(obj);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambda(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }
}
