/*
 * Receives each UserProfile and applies a DispatchingLambda, built from that profile and the view
 * model, to HomeViewModel's state. create stores the profile in argument. invoke runs a fresh
 * instance at once and returns Unit, so each profile is handled by its own instance without
 * suspending.
 */
package app.home.screen;

import app.json.UserProfile;
import app.main.DispatchingLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object argument;

    public final HomeViewModel viewModel;

    public ShowStateUpdater(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShowStateUpdater showStateUpdater = new ShowStateUpdater(viewModel, continuation);
        showStateUpdater.argument = value;
        return showStateUpdater;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a UserProfile throws ClassCastException here. A null passes
        // and reaches the DispatchingLambda unchanged.
        ShowStateUpdater showStateUpdater = (ShowStateUpdater) create((UserProfile) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        showStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any state update.
        ResultKt.throwOnFailure(object);

        UserProfile value = (UserProfile) argument;

        // Both the profile and the view model are handed to the DispatchingLambda, along with 27
        // as its first argument.
        viewModel.updateStateQuietly(
                new DispatchingLambda(
                        27,
                        value, viewModel));

        return Unit.INSTANCE;
    }

}
