/*
 * Suspend lambda that takes UserTimelineProfileDetails and writes them into the view model's state
 * through updateState with a mode-0 UpdateProfileState. create keeps the details in state, invoke
 * runs the fresh copy immediately and answers Unit.
 */
package app.flow;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import timeline.UserTimelineProfileDetails;

public final class ProfileStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the details received by create until the body reads them.
     */
    public Object state;
    public final UserActivityProfileViewModel viewModel;

    public ProfileStateUpdater(UserActivityProfileViewModel userActivityProfileViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = userActivityProfileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ProfileStateUpdater updater = new ProfileStateUpdater(this.viewModel, continuation2);
        // The body only gets Unit, so the details travel on this field.
        updater.state = obj;
        return updater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type fails this cast.
        ProfileStateUpdater updater = (ProfileStateUpdater) create((UserTimelineProfileDetails) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Unit is returned, whatever the body produced.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Mode 0 here versus mode 1 in ProfileStateReducer; UpdateProfileState builds the same
        // copy for both.
        this.viewModel.updateState(new UpdateProfileState((UserTimelineProfileDetails) this.state, 0));
        return Unit.INSTANCE;
    }
}
