package app.flow;

import app.common.flow.FlowCollector2;
import app.common.functional.Function2;
import app.common.types.Unit;
import app.coroutine.context.Continuation2;
import coroutine.internal.SuspendLambda;
import app.search.SearchReducer;
import app.ui.compose3.ScreenComposables;
import coroutine.intrinsics.CoroutineSingletons;

/**
 * Flow start hook that ignores its collector and applies one SearchReducer state update. It never
 * suspends.
 */
public final class ResetProfileAction extends SuspendLambda implements Function2 {
    public final UserActivityProfileViewModel viewModel;

    public ResetProfileAction(UserActivityProfileViewModel userActivityProfileViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = userActivityProfileViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ResetProfileAction(this.viewModel, continuation2);
    }

    @Override // app.common.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The collector is only cast, never used. invokeSuspend's result is discarded and Unit is
        // always returned.
        ResetProfileAction action = (ResetProfileAction) create((FlowCollector2) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked before the state change, so a failed resume value stops the hook before it
        // touches the view model.
        ScreenComposables.throwIfFailure(obj);
        this.viewModel.updateState(new SearchReducer(17));
        return Unit.INSTANCE;
    }
}
