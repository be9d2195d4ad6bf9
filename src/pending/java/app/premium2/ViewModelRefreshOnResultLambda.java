package app.premium2;

import app.ui.compose3.ScreenComposables;
import app.coroutine.context.Continuation2;
import app.runtime.Unit;
import app.runtime.functions.Function2;
import coroutine.internal.SuspendLambda;
import coroutine.singletons.CoroutineSingletons;

/**
 * Same behaviour as ViewModelRefreshLambda: its first argument is ignored and each run calls
 * autoSubscribeIfPending once.
 */
public final class ViewModelRefreshOnResultLambda extends SuspendLambda implements Function2 {
    public final PremiumSubscriptionViewModel viewModel;

    public ViewModelRefreshOnResultLambda(PremiumSubscriptionViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A fresh instance per call captures only the view model.
        return new ViewModelRefreshOnResultLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelRefreshOnResultLambda) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        PremiumSubscriptionViewModel viewModel = this.viewModel;
        CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown, so autoSubscribeIfPending is not reached.
        ScreenComposables.throwIfFailure($result);
        PremiumSubscriptionViewModel.autoSubscribeIfPending(viewModel);
        return Unit.INSTANCE;
    }
}
