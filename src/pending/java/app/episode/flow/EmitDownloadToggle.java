package app.episode.flow;

import app.bridge.StateUpdater;
import app.ui.compose3.ScreenComposables;

/**
 * Copies each emitted Boolean into state through a StateUpdater built with the fixed argument 11,
 * using updateStateQuietly.
 */
public final class EmitDownloadToggle extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;
    public boolean enabled;

    public EmitDownloadToggle(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        EmitDownloadToggle emitDownloadToggle = new EmitDownloadToggle(this.viewModel, continuation);
        // A null or non-Boolean value throws here, so nothing reaches state.
        emitDownloadToggle.enabled = ((Boolean) obj).booleanValue();
        return emitDownloadToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitDownloadToggle) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        boolean z = this.enabled;
        StateUpdater stateUpdater = new StateUpdater(z, 11);
        this.viewModel.updateStateQuietly(stateUpdater);
        return nd.C_2.a;
    }
}
