/*
 * A suspend lambda for SubscribedPodcastsViewModel that applies StateUpdater selector 15 to the
 * state through updateStateQuietly. invoke casts its first argument to FlowCollector, but create
 * discards it, so each run touches only the view model's state. The body finishes without
 * suspending.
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

public final class RefreshStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscribedPodcastsViewModel viewModel;

    public RefreshStateAction(SubscribedPodcastsViewModel subscribedPodcastsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscribedPodcastsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshStateAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-null argument that is not a FlowCollector throws ClassCastException here, even
        // though the value is then dropped.
        RefreshStateAction refreshStateAction = (RefreshStateAction) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Selector 15. ReloadStateAction runs the same steps with 16.
        this.viewModel.updateStateQuietly(new StateUpdater(15));
        return Unit.INSTANCE;
    }
}
