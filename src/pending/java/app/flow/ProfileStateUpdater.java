package app.flow;

import app.common.functional.Function2;
import app.common.types.Unit;
import app.coroutine.context.Continuation2;
import coroutine.internal.SuspendLambda;
import app.ui.compose3.ScreenComposables;
import coroutine.intrinsics.CoroutineSingletons;
import timeline.UserTimelineProfileDetails;

/**
 * Pushes each incoming details value into UI state through UpdateProfileState mode 0. It never
 * suspends.
 */
public final class ProfileStateUpdater extends SuspendLambda implements Function2 {
    public Object state;
    public final UserActivityProfileViewModel viewModel;

    public ProfileStateUpdater(UserActivityProfileViewModel userActivityProfileViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = userActivityProfileViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ProfileStateUpdater updater = new ProfileStateUpdater(this.viewModel, continuation2);
        updater.state = obj;
        return updater;
    }

    @Override // app.common.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance holding that value. Unit is always returned.
        ProfileStateUpdater updater = (ProfileStateUpdater) create((UserTimelineProfileDetails) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // ProfileStateReducer does the same with mode 1. Both modes copy the same fields today.
        this.viewModel.updateState(new UpdateProfileState((UserTimelineProfileDetails) this.state, 0));
        return Unit.INSTANCE;
    }
}
