/*
 * Suspend lambda started with a FlowCollector that calls
 * CommentLikeUseCase.toggleLikeInRepliesState for a fixed key with true, passing along an
 * EpisodeStateLambda source and a DispatchingAction target. All four inputs are set at
 * construction and copied unchanged into each new instance; the collector itself is never stored.
 */
package app.episode;

import app.playlist2.CommentLikeUseCase;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class RefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentLikeUseCase store;
    public final String key;
    public final EpisodeStateLambda source;
    public final DispatchingAction target;

    public RefreshAction(CommentLikeUseCase store, String key, EpisodeStateLambda source, DispatchingAction target, Continuation c) {
        super(2, c);
        this.store = store;
        this.key = key;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        EpisodeStateLambda source = this.source;
        DispatchingAction target = this.target;
        return new RefreshAction(store, key, source, target, c);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The collector is only cast for its type and then dropped.
        RefreshAction action = (RefreshAction) create((FlowCollector) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        EpisodeStateLambda source = this.source;
        DispatchingAction target = this.target;
        String key = this.key;
        CommentLikeUseCase store = this.store;
        // The true argument is fixed, so every run passes the same value for this key; all work
        // happens in this one static call.
        CommentLikeUseCase.toggleLikeInRepliesState(store, key, true, source, target);
        return Unit.INSTANCE;
    }
}
