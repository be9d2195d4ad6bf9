/*
 * Coroutine block that, each time it is invoked, applies SearchReducer(0) to the state of its
 * SearchViewModel through updateStateQuietly and completes with Unit. The body has no suspension
 * point, so the update is done within one invokeSuspend call.
 */
package app.search;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ObserveSearchActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    public ObserveSearchActionLambda(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveSearchActionLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the same view model and runs it with Unit as the resume
        // value. The collector argument must cast to FlowCollector, but it is otherwise ignored.
        return ((ObserveSearchActionLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        SearchReducer reducer = new SearchReducer(0);
        viewModel.updateStateQuietly(reducer);
        return Unit.INSTANCE;
    }
}
