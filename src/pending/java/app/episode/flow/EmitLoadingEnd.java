package app.episode.flow;

import app.ui.compose3.ScreenComposables;

/**
 * Counterpart of EmitLoadingStart: writes the shared FitResult.loadingEnd constant into state,
 * ignoring the emitted value.
 */
public final class EmitLoadingEnd extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;

    public EmitLoadingEnd(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new EmitLoadingEnd(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a Pd.i_2 makes this cast throw before anything runs.
        return ((EmitLoadingEnd) create((kotlinx.coroutines.flow.FlowCollector) obj, (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        FitResult fitResult = FitResult.loadingEnd;
        PodcastViewModel podcastViewModel = this.viewModel;
        podcastViewModel.updateStateQuietly(fitResult);
        return nd.C_2.a;
    }
}
