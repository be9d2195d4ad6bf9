/*
 * Suspend block with no argument that always throws IllegalStateException("Section Not Available
 * in Cache") when run. invoke makes a new instance through create and runs it straight away, so
 * callers get the exception from invoke itself and never receive a result.
 */
package app.home.sections;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UnavailableSectionLambda extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((UnavailableSectionLambda) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        throw new IllegalStateException("Section Not Available in Cache".toString());
    }

    public UnavailableSectionLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        // The arity is 1 because the continuation is the block's only parameter.
        return new UnavailableSectionLambda(1, (Continuation) continuation);
    }
}
