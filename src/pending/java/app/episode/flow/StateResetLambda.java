package app.episode.flow;

import app.bookmarks.ValueStateUpdate;
import app.coroutine.context.Continuation2;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functions.Function2;
import app.rssfeed.StateReducer;
import app.ui.compose3.ScreenComposables;
import app.util.Unit;
import coroutine.internal.SuspendLambda;

/**
 * Suspend lambda that posts a message state update and then applies StateReducer(29). It ignores
 * its Unit argument, never suspends and always returns Unit.
 */
public final class StateResetLambda extends SuspendLambda implements Function2 {
    public final PodcastViewModel viewModel;

    public StateResetLambda(PodcastViewModel podcastViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = podcastViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new StateResetLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateResetLambda) create((Unit) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        // 2131952428 is a string resource id
        viewModel.updateStateInternal(false, new ValueStateUpdate(2131952428, 23));
        // The order is fixed: the message update is applied before this reducer.
        viewModel.updateStateQuietly(new StateReducer(29));
        return Unit.INSTANCE;
    }
}
