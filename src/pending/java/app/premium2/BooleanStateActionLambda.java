/*
 * Suspend lambda taking a Boolean: it records the value, then hands the view model's
 * updateStateQuietly a PremiumBottomSuspendLambda built from that value and 1. It completes with
 * Unit in one step; BooleanStateLambda differs only in passing 0 and using updateStateInternal.
 */
package app.premium2;

import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BooleanStateActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final PremiumSubscriptionViewModel viewModel;

    public BooleanStateActionLambda(PremiumSubscriptionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * obj must be a non-null Boolean; a null fails with NullPointerException on unboxing and
     * another type with ClassCastException.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanStateActionLambda lambda = new BooleanStateActionLambda(this.viewModel, continuation);
        lambda.enabled = ((Boolean) obj).booleanValue();
        return lambda;
    }

    /**
     * Unboxes and reboxes the argument before create, so a null argument already fails here.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean b = ((Boolean) obj).booleanValue();
        return ((BooleanStateActionLambda) create(Boolean.valueOf(b), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        boolean b = this.enabled;
        PremiumBottomSuspendLambda lambda = new PremiumBottomSuspendLambda(b, 1);
        viewModel.updateStateQuietly(lambda);
        return Unit.INSTANCE;
    }
}
