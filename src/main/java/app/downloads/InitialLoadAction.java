/*
 * A suspend lambda bound to a SubscribedPodcastsViewModel that cancels the view model's podcasts
 * job and then its search job each time it runs. invoke casts its first argument to List, but
 * create discards it, so the list's contents have no effect. Every call runs a fresh copy to
 * completion without suspending.
 */
package app.downloads;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitialLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscribedPodcastsViewModel viewModel;

    public InitialLoadAction(SubscribedPodcastsViewModel subscribedPodcastsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscribedPodcastsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming argument is dropped, and only the view model carries over to the copy.
        return new InitialLoadAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        InitialLoadAction initialLoadAction = (InitialLoadAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initialLoadAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SubscribedPodcastsViewModel subscribedPodcastsViewModel = this.viewModel;
        // Both jobs are cancelled on every run, the podcasts job before the search job.
        subscribedPodcastsViewModel.cancelPodcastsJob();
        subscribedPodcastsViewModel.cancelSearchJob();
        return Unit.INSTANCE;
    }
}
