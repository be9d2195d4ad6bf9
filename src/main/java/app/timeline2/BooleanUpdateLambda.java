/*
 * Suspend lambda that receives a Boolean and pushes it into TimelineFeedViewModel as a
 * StateUpdater through updateStateQuietly. create unboxes the argument into enabled on a fresh
 * instance bound to the given continuation. invoke runs that instance's body once and returns
 * Unit.
 */
package app.timeline2;

import app.bridge.StateUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class BooleanUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. A null argument fails there with NullPointerException, and a non-Boolean
     * one with ClassCastException.
     */
    public boolean enabled;
    public final TimelineFeedViewModel viewModel;

    public BooleanUpdateLambda(TimelineFeedViewModel timelineFeedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineFeedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanUpdateLambda booleanUpdateLambda = new BooleanUpdateLambda(this.viewModel, continuation);
        booleanUpdateLambda.enabled = ((Boolean) obj).booleanValue();
        return booleanUpdateLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        BooleanUpdateLambda booleanUpdateLambda = (BooleanUpdateLambda) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        booleanUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        // The flag is passed together with the literal 27 to StateUpdater, and the view model is
        // the same instance that create copied from the original lambda.
        this.viewModel.updateStateQuietly(new StateUpdater(this.enabled, 27));
        return Unit.INSTANCE;
    }
}
