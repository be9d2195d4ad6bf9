/*
 * Suspend lambda that receives a Boolean and applies PremiumBottomSuspendLambda(value, 0) through
 * updateStateInternal with false as first argument, returning Unit without suspending.
 */
package app.premium2;

import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BooleanStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the argument to create; a fresh instance per run keeps one run's value out of
     * another.
     */
    public boolean enabled;
    public final PremiumSubscriptionViewModel viewModel;

    public BooleanStateLambda(PremiumSubscriptionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanStateLambda lambda = new BooleanStateLambda(this.viewModel, continuation);
        lambda.enabled = ((Boolean) obj).booleanValue();
        return lambda;
    }

    /**
     * The Boolean cast and unboxing here throw for null or non-Boolean input before any instance
     * is created.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean b = ((Boolean) obj).booleanValue();
        return ((BooleanStateLambda) create(Boolean.valueOf(b), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        boolean b = this.enabled;
        // The second constructor argument is 0 here and 1 in BooleanStateActionLambda, which also
        // uses updateStateQuietly instead.
        PremiumBottomSuspendLambda lambda = new PremiumBottomSuspendLambda(b, 0);
        viewModel.updateStateInternal(false, lambda);
        return Unit.INSTANCE;
    }
}
