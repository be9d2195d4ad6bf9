/*
 * Turns each emitted List into a state change on the podcast view model. create keeps the list in
 * the untyped results field, and invokeSuspend casts it back, wraps it in a ListStateUpdater with
 * variant 19 and passes that to updateStateQuietly. invoke discards whatever invokeSuspend returns
 * and always gives back Unit.
 */
package app.episode.flow;

import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import java.util.List;

public final class EmitResultsList extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;
    public Object results;

    public EmitResultsList(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EmitResultsList emitResultsList = new EmitResultsList(this.viewModel, continuation);
        emitResultsList.results = obj;
        return emitResultsList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to List only checks the type; a null list passes this cast and goes on
        // unchanged.
        EmitResultsList emitResultsList = (EmitResultsList) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result is ignored because the body never suspends.
        emitResultsList.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        List list = (List) this.results;
        // Variant 19 separates this update from the variant 20 that EmitSearchResults sends with
        // the same updater type.
        ListStateUpdater listStateUpdater = new ListStateUpdater(list, 19);
        this.viewModel.updateStateQuietly(listStateUpdater);
        return kotlin.Unit.INSTANCE;
    }
}
