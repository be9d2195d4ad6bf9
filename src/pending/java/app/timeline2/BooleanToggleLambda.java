/*
 * Suspend lambda that takes a Boolean and applies it to TimelineFeedViewModel through
 * updateStateNotify. It passes false as the first argument and a ScreenStateUpdate holding the
 * view model and the flag. create unboxes the argument into enabled on a fresh copy. invoke runs
 * that copy once and returns Unit.
 */
package app.timeline2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class BooleanToggleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final TimelineFeedViewModel viewModel;

    public BooleanToggleLambda(TimelineFeedViewModel timelineFeedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineFeedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanToggleLambda booleanToggleLambda = new BooleanToggleLambda(this.viewModel, continuation);
        // A null or non-Boolean argument fails here with NullPointerException or
        // ClassCastException.
        booleanToggleLambda.enabled = ((Boolean) obj).booleanValue();
        return booleanToggleLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        BooleanToggleLambda booleanToggleLambda = (BooleanToggleLambda) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        booleanToggleLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        // ScreenStateUpdate receives the view model as well as the flag, while the other update
        // objects built by these lambdas receive only values.
        this.viewModel.updateStateNotify(false, new ScreenStateUpdate(this.viewModel, this.enabled, 1));
        return Unit.INSTANCE;
    }
}
