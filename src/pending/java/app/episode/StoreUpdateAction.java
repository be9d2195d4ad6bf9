/*
 * Suspend lambda that receives a HomeModel, wraps it in an ActionDispatcher and applies that to
 * the comments state through updateCommentsState. create keeps the value on a fresh copy, and
 * invoke runs that copy at once.
 */
package app.episode;

import app.action.ActionDispatcher;
import app.home.model2.HomeModel;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final EpisodeCommentsViewModel owner;

    public StoreUpdateAction(EpisodeCommentsViewModel owner, Continuation c) {
        super(2, c);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        StoreUpdateAction action = new StoreUpdateAction(owner, c);
        action.value = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Anything other than a HomeModel fails at this cast before the state is touched.
        StoreUpdateAction action = (StoreUpdateAction) create((HomeModel) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        HomeModel item = (HomeModel) value;
        // The whole HomeModel is handed over; nothing from it is read here.
        ActionDispatcher dispatcher = new ActionDispatcher(item, 27);
        owner.updateCommentsState(dispatcher);
        return Unit.INSTANCE;
    }
}
