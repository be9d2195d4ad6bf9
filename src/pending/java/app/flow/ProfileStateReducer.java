package app.flow;

import app.common.functional.Function2;
import app.common.types.Unit;
import app.coroutine.context.Continuation2;
import coroutine.internal.SuspendLambda;
import app.ui.compose3.ScreenComposables;
import coroutine.intrinsics.CoroutineSingletons;
import timeline.UserTimelineProfileDetails;

/**
 * Pushes each incoming details value into UI state through UpdateProfileState mode 1. It never
 * suspends.
 */
public final class ProfileStateReducer extends SuspendLambda implements Function2 {
    public Object state;
    public final UserActivityProfileViewModel viewModel;

    public ProfileStateReducer(UserActivityProfileViewModel userActivityProfileViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = userActivityProfileViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ProfileStateReducer reducer = new ProfileStateReducer(this.viewModel, continuation2);
        reducer.state = obj;
        return reducer;
    }

    @Override // app.common.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance holding that value. Unit is always returned.
        ProfileStateReducer reducer = (ProfileStateReducer) create((UserTimelineProfileDetails) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        reducer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // ProfileStateUpdater does the same with mode 0. Both modes copy the same fields today.
        this.viewModel.updateState(new UpdateProfileState((UserTimelineProfileDetails) this.state, 1));
        return Unit.INSTANCE;
    }
}
