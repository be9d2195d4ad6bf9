/*
 * Applies the shared FitResult.loadingEnd value to the podcast view model through
 * updateStateQuietly whenever it is invoked with a FlowCollector. The collector is only cast and
 * never used. A fresh instance per call holds the view model, and the body returns Unit without
 * suspending.
 */
package app.episode.flow;

import app.ui.compose3.ScreenComposables;

public final class EmitLoadingEnd extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;

    public EmitLoadingEnd(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmitLoadingEnd(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the type of the collector is checked; create discards it.
        return ((EmitLoadingEnd) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        // A static value, so every invocation passes the same object.
        FitResult fitResult = FitResult.loadingEnd;
        PodcastViewModel podcastViewModel = this.viewModel;
        podcastViewModel.updateStateQuietly(fitResult);
        return kotlin.Unit.INSTANCE;
    }
}
