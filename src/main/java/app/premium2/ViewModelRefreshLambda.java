/*
 * Suspend lambda that, when run, calls PremiumSubscriptionViewModel.autoSubscribeIfPending on the
 * captured view model and finishes with Unit; it never suspends itself.
 */
package app.premium2;

import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewModelRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumSubscriptionViewModel viewModel;

    public ViewModelRefreshLambda(PremiumSubscriptionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Ignores the first argument and returns a new instance bound to the same view model, so every
     * run gets its own continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelRefreshLambda(this.viewModel, continuation);
    }

    /**
     * Creates a fresh instance and runs it straight away with Unit as the resumed value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelRefreshLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        PremiumSubscriptionViewModel viewModel = this.viewModel;
        CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        PremiumSubscriptionViewModel.autoSubscribeIfPending(viewModel);
        return Unit.INSTANCE;
    }
}
