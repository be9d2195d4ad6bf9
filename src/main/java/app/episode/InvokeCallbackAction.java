/*
 * Suspend lambda that, for each Boolean it receives, calls the details view model's episode
 * provider and returns whatever that provider gives. The Boolean's value is never kept: create
 * only builds a fresh copy bound to the same owner.
 */
package app.episode;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InvokeCallbackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeDetailsViewModel owner;

    public InvokeCallbackAction(EpisodeDetailsViewModel owner, Continuation c) {
        super(2, c);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        return new InvokeCallbackAction(owner, c);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Boolean) o).getClass();
        InvokeCallbackAction action = (InvokeCallbackAction) create((Boolean) o, (Continuation) o1);
        // Unlike the Unit-returning actions, this passes invokeSuspend's result back, so the
        // caller receives the provider's value.
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        return owner.getEpisodeProvider().invoke();
    }
}
