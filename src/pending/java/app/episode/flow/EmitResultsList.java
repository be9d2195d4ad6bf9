package app.episode.flow;

import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import java.util.List;

/**
 * Flow callback that hands each emitted list to state through a ListStateUpdater built with the
 * fixed argument 19.
 */
public final class EmitResultsList extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;
    public Object results;

    public EmitResultsList(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        EmitResultsList emitResultsList = new EmitResultsList(this.viewModel, continuation);
        // The list is kept on the new instance so each emission is handled with its own value.
        emitResultsList.results = obj;
        return emitResultsList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitResultsList emitResultsList = (EmitResultsList) create((List) obj, (sd.d_2) obj2);
        nd.C_2 unit = nd.C_2.a;
        // The result of invokeSuspend is dropped; invoke always returns the unit value.
        emitResultsList.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        List list = (List) this.results;
        ListStateUpdater listStateUpdater = new ListStateUpdater(list, 19);
        this.viewModel.updateStateQuietly(listStateUpdater);
        return nd.C_2.a;
    }
}
