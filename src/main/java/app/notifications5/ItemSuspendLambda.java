/*
 * Suspend lambda that takes a UserProfile and hands it to NotificationsViewModel, through
 * updateStateQuietly, as a StateReducer2 built with 17. invoke makes a new instance holding the
 * profile and runs invokeSuspend on it at once, so each call has its own profile and none
 * suspends.
 */
package app.notifications5;

import kotlin.coroutines.Continuation;
import app.json.UserProfile;
import app.main.StateReducer2;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create, and invokeSuspend casts it back to UserProfile.
     */
    public Object profile;
    public final NotificationsViewModel viewModel;

    public ItemSuspendLambda(NotificationsViewModel notificationsViewModel, final Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ItemSuspendLambda itemSuspendLambda = new ItemSuspendLambda(this.viewModel, continuation2);
        itemSuspendLambda.profile = obj;
        return itemSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The cast throws ClassCastException if the first argument is some other type. A null
        // passes through to the reducer.
        return ((ItemSuspendLambda)create((UserProfile)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        UserProfile userProfile = (UserProfile)this.profile;
        StateReducer2 actionUpdateSettings = new StateReducer2(userProfile, 17);
        this.viewModel.updateStateQuietly(actionUpdateSettings);
        return Unit.INSTANCE;
    }
}
