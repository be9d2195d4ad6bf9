/*
 * Pushes each emitted List into the podcast view model's state as a ListStateUpdater with variant
 * 20, through updateStateQuietly. create stores the list on a new instance and invokeSuspend reads
 * it back, so each emission is handled by its own object. invoke always returns Unit and ignores
 * the return value of invokeSuspend.
 */
package app.episode.flow;

import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import java.util.List;

public final class EmitSearchResults extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;
    public Object results;

    public EmitSearchResults(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EmitSearchResults emitSearchResults = new EmitSearchResults(this.viewModel, continuation);
        emitSearchResults.results = obj;
        return emitSearchResults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-List value throws ClassCastException here; null passes through.
        EmitSearchResults emitSearchResults = (EmitSearchResults) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        emitSearchResults.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        List list = (List) this.results;
        // Same updater class as EmitResultsList, told apart only by variant 20 instead of 19.
        ListStateUpdater listStateUpdater = new ListStateUpdater(list, 20);
        this.viewModel.updateStateQuietly(listStateUpdater);
        return kotlin.Unit.INSTANCE;
    }
}
