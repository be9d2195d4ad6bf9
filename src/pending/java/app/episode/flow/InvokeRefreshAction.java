package app.episode.flow;

import app.ui.compose3.ScreenComposables;

/**
 * Calls the view model's ioDispatcher for every Boolean emission, ignoring its value.
 */
public final class InvokeRefreshAction extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;

    public InvokeRefreshAction(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new InvokeRefreshAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeRefreshAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        // Unlike the other callbacks, this returns whatever ioDispatcher.invoke() yields instead
        // of the unit value.
        return this.viewModel.ioDispatcher.invoke();
    }
}
