/*
 * Suspend lambda run with Unit that applies SearchReducer(20) to the view model's state through
 * updateState. invoke creates a fresh copy bound to the continuation and runs it at once.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.search.SearchReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReloadProfileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserActivityProfileViewModel viewModel;

    public ReloadProfileAction(UserActivityProfileViewModel userActivityProfileViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = userActivityProfileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only the view model carries over; the Unit argument is discarded.
        return new ReloadProfileAction(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Unit first argument fails this cast.
        ReloadProfileAction action = (ReloadProfileAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        // Unit is returned regardless of the body's outcome.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Differs from ProfileRefreshAction only in the reducer argument, 20 instead of 19.
        this.viewModel.updateState(new SearchReducer(20));
        return Unit.INSTANCE;
    }
}
