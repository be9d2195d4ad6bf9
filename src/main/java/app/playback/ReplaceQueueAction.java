/*
 * Coroutine body that passes a list to the interactor's indexEpisodes and returns Unit. create
 * puts the list in L$0 on a fresh instance bound to the same interactor. invoke runs that instance
 * once with Unit and returns Unit, whatever indexEpisodes returns.
 */
package app.playback;

import app.ui.compose3.ScreenComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReplaceQueueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final /* synthetic */ PodcastInteractor this$0;

    public ReplaceQueueAction(PodcastInteractor podcastInteractor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = podcastInteractor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReplaceQueueAction replaceQueueAction = new ReplaceQueueAction(this.this$0, continuation);
        replaceQueueAction.L$0 = obj;
        return replaceQueueAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a List throws a ClassCastException here; null passes this
        // cast and reaches indexEpisodes as null.
        ReplaceQueueAction replaceQueueAction = (ReplaceQueueAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        replaceQueueAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        this.this$0.indexEpisodes((List) this.L$0);
        return Unit.INSTANCE;
    }
}
