package app.episode.flow;

import app.ui.compose3.ScreenComposables;

/**
 * Flow callback that ignores the emitted value and writes a new BookAuthorDataResponse built with
 * 0 into the view model state on every run.
 */
public final class EmitStartEvent extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;

    public EmitStartEvent(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new EmitStartEvent(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a Pd.i_2 makes this cast throw; create then drops it.
        return ((EmitStartEvent) create((kotlinx.coroutines.flow.FlowCollector) obj, (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        BookAuthorDataResponse bookAuthorDataResponse = new BookAuthorDataResponse(0);
        this.viewModel.updateStateQuietly(bookAuthorDataResponse);
        return nd.C_2.a;
    }
}
