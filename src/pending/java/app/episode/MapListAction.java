/*
 * Suspend lambda that converts a received List into the related-episodes UI model by calling the
 * view model's toUiModel, and returns that result instead of Unit.
 */
package app.episode;

import app.ui.compose3.ScreenComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MapListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;
    public final RelatedEpisodesViewModel repository;

    public MapListAction(RelatedEpisodesViewModel repository, Continuation c) {
        super(2, c);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        MapListAction action = new MapListAction(repository, c);
        // The list is stored on the fresh copy, so each call maps only the list it was given.
        action.list = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        MapListAction action = (MapListAction) create((List) o, (Continuation) o1);
        // Returns invokeSuspend's value so the caller receives the mapped model rather than Unit.
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        List list = (List) this.list;
        // Non-List values fail at the cast just above, before toUiModel is called.
        return repository.toUiModel(list);
    }
}
