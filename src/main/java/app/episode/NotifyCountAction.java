/*
 * Suspend lambda run in a CoroutineScope that reports how many episodes a RelatedEpisodesUiModel
 * holds to an optional callback. The callback and model are fixed at construction and shared by
 * every copy that create makes.
 */
package app.episode;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyCountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final RelatedEpisodesUiModel model;

    public NotifyCountAction(Function1 callback, RelatedEpisodesUiModel model, Continuation c) {
        super(2, c);
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        return new NotifyCountAction(callback, model, c);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The scope is only cast for its type; nothing from it reaches the new copy.
        NotifyCountAction action = (NotifyCountAction) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        Function1 callback = this.callback;
        // A null callback turns the run into a no-op that still returns Unit.
        if (callback != null) {
            // The size is read when this runs, not when the action was built, so changes to the
            // shared list in between are counted. Example: a model holding 3 episodes calls
            // callback(3).
            int size = model.episodes.size();
            callback.invoke(new Integer(size));
        }
        return Unit.INSTANCE;
    }
}
