/*
 * Suspend lambda that receives a List, wraps it in a NotificationsStateUpdate and hands it to the
 * related-episodes view model through updateStateQuietly. create stores the list on a fresh copy,
 * so each invocation works on the list it was given.
 */
package app.episode;

import app.notifications5.NotificationsStateUpdate;
import app.ui.compose3.ScreenComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PostListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;
    public final RelatedEpisodesViewModel repository;

    public PostListAction(RelatedEpisodesViewModel repository, Continuation c) {
        super(2, c);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        PostListAction action = new PostListAction(repository, c);
        action.list = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Arguments that are not a List fail at this cast before any state update.
        PostListAction action = (PostListAction) create((List) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        List list = (List) this.list;
        // The list is passed on as received; it is neither copied nor filtered here.
        NotificationsStateUpdate update = new NotificationsStateUpdate(list, 3);
        repository.updateStateQuietly(update);
        return Unit.INSTANCE;
    }
}
