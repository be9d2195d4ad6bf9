package app.episode.flow;

import app.ui.compose3.ScreenComposables;

/**
 * Ignores the emitted value and writes a new BookAuthorDataResponse built with 3 into state on
 * every run.
 */
public final class EmitEmptyState extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;

    public EmitEmptyState(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new EmitEmptyState(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a Pd.i_2 makes this cast throw before anything runs.
        return ((EmitEmptyState) create((kotlinx.coroutines.flow.FlowCollector) obj, (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        BookAuthorDataResponse bookAuthorDataResponse = new BookAuthorDataResponse(3);
        this.viewModel.updateStateQuietly(bookAuthorDataResponse);
        return nd.C_2.a;
    }
}
