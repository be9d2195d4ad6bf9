/*
 * Suspend lambda started with a FlowCollector that, each time it runs, applies StateReducer(11) to
 * the comments state through updateCommentsState; it matches ShowErrorAction except for that
 * reducer tag. create makes a fresh copy bound to the same owner.
 */
package app.episode;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShowRetryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeCommentsViewModel owner;

    public ShowRetryAction(EpisodeCommentsViewModel owner, Continuation c) {
        super(2, c);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        return new ShowRetryAction(owner, c);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A non-FlowCollector argument fails at this cast before any state change.
        ShowRetryAction action = (ShowRetryAction) create((FlowCollector) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        StateReducer reducer = new StateReducer(11);
        owner.updateCommentsState(reducer);
        return Unit.INSTANCE;
    }
}
