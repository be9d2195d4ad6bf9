/*
 * A suspend lambda for SubscribedPodcastsViewModel that applies StateUpdater selector 16 to the
 * state through updateStateQuietly. invoke casts its first argument to FlowCollector and create
 * discards it, so only the view model is carried over into each fresh copy. invokeSuspend
 * completes in one pass without suspending.
 */
package app.downloads;

import app.playlist2.StateUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReloadStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscribedPodcastsViewModel viewModel;

    public ReloadStateAction(SubscribedPodcastsViewModel subscribedPodcastsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscribedPodcastsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadStateAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any non-null argument other than a FlowCollector fails this cast, although the value
        // itself is never used.
        ReloadStateAction reloadStateAction = (ReloadStateAction) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reloadStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Selector 16. RefreshStateAction uses 15 with otherwise identical steps.
        this.viewModel.updateStateQuietly(new StateUpdater(16));
        return Unit.INSTANCE;
    }
}
