/*
 * Two-argument suspend lambda that does no work. invoke builds a fresh instance and runs
 * invokeSuspend on it at once, which checks the resume value with throwIfFailure and completes
 * with Unit without suspending.
 */
package app.notifications5;

import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptySuspendLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument is dropped and only the continuation is kept; 2 is the arity passed
        // to SuspendLambda.
        return new EmptySuspendLambda(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to Unit throws ClassCastException for any other non-null first argument.
        return ((EmptySuspendLambda) create((Unit) obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        return Unit.INSTANCE;
    }
}
