/*
 * Suspend lambda that takes each UserProfile it is given and hands a StateReducer2 built from it
 * to the comments view model's updateStateQuietly. create binds the item to a fresh copy, invoke
 * runs that copy at once, and invokeSuspend does the work without suspending, so invoke always
 * returns Unit.
 */
package app.episode;

import app.json.UserProfile;
import app.main.StateReducer2;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final EpisodeCommentsViewModel owner;

    public CollectItemAction(EpisodeCommentsViewModel owner, Continuation c) {
        super(2, c);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object item, Continuation c) {
        CollectItemAction action = new CollectItemAction(owner, c);
        action.item = item;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The argument is cast to UserProfile here, so any other item type fails with
        // ClassCastException before any state is touched.
        CollectItemAction action = (CollectItemAction) create((UserProfile) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        UserProfile profile = (UserProfile) item;
        StateReducer2 reducer = new StateReducer2(profile, 18);
        // The reducer carries the whole profile; nothing from it is read here.
        owner.updateStateQuietly(reducer);
        return Unit.INSTANCE;
    }
}
