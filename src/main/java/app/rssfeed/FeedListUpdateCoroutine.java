/*
 * Receives a list and pushes it into the SubscribedPlaylistsViewModel state. create stores the
 * list in a fresh instance, and invoke runs that instance. invokeSuspend calls updateState with
 * false and a ListStateUpdater built from the list and 14, returning without suspending.
 */
package app.rssfeed;

import kotlin.coroutines.Continuation;
import app.playlist2.ListStateUpdater;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.List;

public final class FeedListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create. invoke casts its argument to List first, so a value that is not a list fails
     * there with a ClassCastException before this field is read.
     */
    public Object items;
    public final SubscribedPlaylistsViewModel viewModel;

    public FeedListUpdateCoroutine(SubscribedPlaylistsViewModel subscribedPlaylistsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscribedPlaylistsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FeedListUpdateCoroutine anon = new FeedListUpdateCoroutine(this.viewModel, continuation);
        anon.items = obj;
        return anon;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FeedListUpdateCoroutine) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; invoke passes Unit, so on that path the update runs.
        ResultKt.throwOnFailure(obj);
        this.viewModel.updateState(false, new ListStateUpdater((List) this.items, 14));
        return Unit.INSTANCE;
    }
}
