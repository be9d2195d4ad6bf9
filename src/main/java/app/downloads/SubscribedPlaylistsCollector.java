/*
 * Receives each playlist list from SubscribedPlaylistsViewModel's observed flow and writes it into
 * that view model's state through ListStateUpdater with selector 8, using updateStateInternal with
 * false. invoke casts the first argument to List, gives a fresh copy the list through create, and
 * runs invokeSuspend once. The body never suspends.
 */
package app.downloads;

import app.playlist2.ListStateUpdater;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubscribedPlaylistsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list for the current emission. Each emission gets its own copy of this lambda, so runs
     * never share this field.
     */
    public Object items;
    public final SubscribedPlaylistsViewModel viewModel;

    public SubscribedPlaylistsCollector(SubscribedPlaylistsViewModel subscribedPlaylistsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscribedPlaylistsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SubscribedPlaylistsCollector subscribedPlaylistsCollector = new SubscribedPlaylistsCollector(this.viewModel, continuation);
        subscribedPlaylistsCollector.items = obj;
        return subscribedPlaylistsCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-null argument that is not a List throws ClassCastException here, before any state
        // is touched.
        SubscribedPlaylistsCollector subscribedPlaylistsCollector = (SubscribedPlaylistsCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        subscribedPlaylistsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list is passed unchanged, including when it is empty.
        this.viewModel.updateStateInternal(false, new ListStateUpdater((List) this.items, 8));
        return Unit.INSTANCE;
    }
}
