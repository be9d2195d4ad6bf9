/*
 * A suspend lambda that takes a Boolean and calls HomeViewModel.startObserving2 each time it runs,
 * whatever the value. invoke unboxes the flag only to check its type, then runs a fresh instance
 * at once and returns Unit.
 */
package app.home.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel viewModel;

    public SessionRefreshLambda(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionRefreshLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Boolean) object).booleanValue();
        // The Boolean cast just above throws ClassCastException for a non-Boolean and
        // NullPointerException for null, before any instance is made.
        SessionRefreshLambda sessionRefreshLambda = (SessionRefreshLambda) create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        sessionRefreshLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so startObserving2 is not called in that case.
        ResultKt.throwOnFailure(object);
        viewModel.startObserving2();

        return Unit.INSTANCE;
    }

}
