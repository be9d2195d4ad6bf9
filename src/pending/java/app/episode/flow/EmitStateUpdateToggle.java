package app.episode.flow;

import app.ui.compose3.ScreenComposables;

/**
 * On every Boolean emission, whatever its value, applies StateUpdateFunction variant 0 to attach a
 * new event.
 */
public final class EmitStateUpdateToggle extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;

    public EmitStateUpdateToggle(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new EmitStateUpdateToggle(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null value throws on unboxing before create runs.
        return ((EmitStateUpdateToggle) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        PodcastViewModel podcastViewModel = this.viewModel;
        podcastViewModel.updateStateQuietly(new StateUpdateFunction(podcastViewModel, 0));
        return nd.C_2.a;
    }
}
