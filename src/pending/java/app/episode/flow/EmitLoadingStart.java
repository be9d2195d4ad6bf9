/*
 * Applies the shared FitResult.loadingStart value to the podcast view model through
 * updateStateQuietly each time it is invoked with a FlowCollector. Apart from the field it reads,
 * it is the same as EmitLoadingEnd. The collector is ignored, and each call runs on its own
 * instance and returns Unit.
 */
package app.episode.flow;

import app.ui.compose3.ScreenComposables;

public final class EmitLoadingStart extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;

    public EmitLoadingStart(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmitLoadingStart(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The collector argument is checked by the cast and then dropped by create.
        return ((EmitLoadingStart) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        // The same static value is passed on every call, so the view model receives one shared
        // object each time.
        FitResult fitResult = FitResult.loadingStart;
        PodcastViewModel podcastViewModel = this.viewModel;
        podcastViewModel.updateStateQuietly(fitResult);
        return kotlin.Unit.INSTANCE;
    }
}
