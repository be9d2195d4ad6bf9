package app.episode.flow;

import app.ui.compose3.ScreenComposables;

/**
 * Ignores the emitted unit value and writes a new BookAuthorDataResponse built with 4 into state
 * on every run.
 */
public final class EmitStatusEvent extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;

    public EmitStatusEvent(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new EmitStatusEvent(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitStatusEvent) create((nd.C_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        BookAuthorDataResponse bookAuthorDataResponse = new BookAuthorDataResponse(4);
        this.viewModel.updateStateQuietly(bookAuthorDataResponse);
        return nd.C_2.a;
    }
}
