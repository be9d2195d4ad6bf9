/*
 * Coroutine body that performs no action of its own: invoke takes a Unit and a continuation,
 * builds a fresh instance, runs it once and returns Unit.
 */
package app.actions2;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoopAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller chooses the arity here, but create always builds a two-argument instance.
     */
    public NoopAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoopAction(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only Unit or null passes the cast; any other first argument throws ClassCastException.
        NoopAction action = (NoopAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checking the resume value is the whole body, so a throw from it is the only effect a run
        // can have.
        ScreenComposables.throwIfFailure(obj);
        return Unit.INSTANCE;
    }
}
