package app.episode.flow;

import app.bridge.StateUpdater;
import app.ui.compose3.ScreenComposables;

/**
 * Copies each emitted Boolean into state through a StateUpdater built with the fixed argument 9.
 */
public final class EmitFlagUpdate extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;
    public boolean flag;

    public EmitFlagUpdate(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        EmitFlagUpdate emitFlagUpdate = new EmitFlagUpdate(this.viewModel, continuation);
        emitFlagUpdate.flag = ((Boolean) obj).booleanValue();
        return emitFlagUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitFlagUpdate) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        boolean z = this.flag;
        StateUpdater stateUpdater = new StateUpdater(z, 9);
        // This is the only callback here that uses updateStateSilently; the others call
        // updateStateQuietly.
        this.viewModel.updateStateSilently(stateUpdater);
        return nd.C_2.a;
    }
}
