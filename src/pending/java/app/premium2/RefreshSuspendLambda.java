package app.premium2;

import app.ui.compose3.ScreenComposables;
import app.coroutine.context.Continuation2;
import app.runtime.Unit;
import app.runtime.functions.Function2;
import coroutine.internal.SuspendLambda;
import coroutine.singletons.CoroutineSingletons;

/**
 * Ignores its first argument; each run calls loadSubscriptionPrice once and returns Unit without
 * suspending.
 */
public final class RefreshSuspendLambda extends SuspendLambda implements Function2 {
    public final PremiumSubscriptionViewModel viewModel;

    public RefreshSuspendLambda(PremiumSubscriptionViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The view model is the only captured state, so each call gets a fresh instance.
        return new RefreshSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSuspendLambda) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown, so the price load is skipped.
        ScreenComposables.throwIfFailure($result);
        this.viewModel.loadSubscriptionPrice();
        return Unit.INSTANCE;
    }
}
