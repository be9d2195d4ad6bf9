/*
 * Coroutine block bound to a PodcastSubscriptionToggleParams and a SearchViewModel. Each
 * invocation builds a fresh copy that shares those two references and runs it at once, so the
 * params flag is read at the moment of the signal rather than when the block was built.
 */
package app.search;

import app.flow.collect.PodcastSubscriptionToggleParams;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs on each Unit signal and applies SearchReducer(4) only when state.getShouldSubscribe() is true.
 * Otherwise the state is left unchanged.
 */
public final class LoadingStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PodcastSubscriptionToggleParams state;
    public final SearchViewModel viewModel;

    public LoadingStateLambda(PodcastSubscriptionToggleParams context, SearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.state = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateLambda(this.state, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Unit argument is only cast; the new instance copies state and viewModel and runs
        // immediately with Unit as its resume value.
        return ((LoadingStateLambda) create(((Unit) obj), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        // The flag is read on every run, not captured at construction. When it is false, the view
        // model is not touched at all and the block just returns Unit.
        if (state.getShouldSubscribe()) {
            SearchReducer reducer = new SearchReducer(4);
            viewModel.updateStateQuietly(reducer);
        }

        return Unit.INSTANCE;
    }
}
