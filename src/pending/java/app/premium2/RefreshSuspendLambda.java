/*
 * Suspend lambda whose single step asks the captured PremiumSubscriptionViewModel to
 * loadSubscriptionPrice and then returns Unit; it does not suspend itself.
 */
package app.premium2;

import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumSubscriptionViewModel viewModel;

    public RefreshSuspendLambda(PremiumSubscriptionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Builds a new instance for the given continuation; the incoming value is not kept, only the
     * view model.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSuspendLambda(this.viewModel, continuation);
    }

    /**
     * Entry point used as a Function2: create a fresh instance, then run it once with Unit as the
     * result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        this.viewModel.loadSubscriptionPrice();
        return Unit.INSTANCE;
    }
}
