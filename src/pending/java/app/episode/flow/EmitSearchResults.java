package app.episode.flow;

import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import java.util.List;

/**
 * Same shape as EmitResultsList, but the ListStateUpdater is built with the fixed argument 20
 * instead of 19.
 */
public final class EmitSearchResults extends ud.i_2 implements Bd.e_2 {
    public final PodcastViewModel viewModel;
    public Object results;

    public EmitSearchResults(PodcastViewModel viewModel, sd.d_2 continuation2) {
        this.viewModel = viewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        EmitSearchResults emitSearchResults = new EmitSearchResults(this.viewModel, continuation);
        // The list is kept on the new instance so each emission is handled with its own value.
        emitSearchResults.results = obj;
        return emitSearchResults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitSearchResults emitSearchResults = (EmitSearchResults) create((List) obj, (sd.d_2) obj2);
        nd.C_2 unit = nd.C_2.a;
        // The result of invokeSuspend is dropped; invoke always returns the unit value.
        emitSearchResults.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        List list = (List) this.results;
        ListStateUpdater listStateUpdater = new ListStateUpdater(list, 20);
        this.viewModel.updateStateQuietly(listStateUpdater);
        return nd.C_2.a;
    }
}
