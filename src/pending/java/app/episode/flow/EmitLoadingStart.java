package app.episode.flow;

import app.ui.compose3.ScreenComposables;

/**
 * Ignores the emitted value and writes the shared FitResult.loadingStart constant into state on
 * every run.
 */
public final class EmitLoadingStart extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;

    public EmitLoadingStart(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new EmitLoadingStart(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a Pd.i_2 makes this cast throw before anything runs.
        return ((EmitLoadingStart) create((kotlinx.coroutines.flow.FlowCollector) obj, (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        FitResult fitResult = FitResult.loadingStart;
        PodcastViewModel podcastViewModel = this.viewModel;
        podcastViewModel.updateStateQuietly(fitResult);
        return nd.C_2.a;
    }
}
