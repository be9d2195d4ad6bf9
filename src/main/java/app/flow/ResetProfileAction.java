/*
 * Suspend lambda that receives a FlowCollector2, ignores it, and applies SearchReducer(17) to the
 * view model's state through updateState. Each invoke builds a fresh copy via create and runs it
 * synchronously.
 */
package app.flow;

import app.common.flow.FlowCollector2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.search.SearchReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetProfileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserActivityProfileViewModel viewModel;

    public ResetProfileAction(UserActivityProfileViewModel userActivityProfileViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = userActivityProfileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The collector argument is not kept; the copy holds only the view model.
        return new ResetProfileAction(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Here the first argument must be a FlowCollector2, not Unit as in ProfileRefreshAction
        // and ReloadProfileAction.
        ResetProfileAction action = (ResetProfileAction) create((FlowCollector2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        // Returns Unit without looking at the body's result.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Emits no values to the collector; the only effect is this state update.
        this.viewModel.updateState(new SearchReducer(17));
        return Unit.INSTANCE;
    }
}
