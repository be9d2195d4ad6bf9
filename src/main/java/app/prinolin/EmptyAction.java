/*
 * A two-argument suspend lambda that takes a PodcastDetailsUiState and a continuation, makes no
 * state change at all, and returns Unit.
 */
package app.prinolin;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is dropped, so the copy keeps no reference to it. Arity 2 is fixed
        // here no matter what value the original was built with.
        return new EmptyAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyAction emptyAction = (EmptyAction) create((PodcastDetailsUiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emptyAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        return Unit.INSTANCE;
    }
}
