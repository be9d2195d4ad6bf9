package app.episode.flow;

import app.ui.compose3.ScreenComposables;

/**
 * Applies StateUpdateFunction variant 1 on every unit emission, so each run negates isExpanded and
 * two runs restore it.
 */
public final class EmitStateResetToggle extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;

    public EmitStateResetToggle(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new EmitStateResetToggle(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitStateResetToggle) create((nd.C_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        PodcastViewModel podcastViewModel = this.viewModel;
        podcastViewModel.updateStateQuietly(new StateUpdateFunction(podcastViewModel, 1));
        return nd.C_2.a;
    }
}
