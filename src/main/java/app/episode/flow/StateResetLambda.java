/*
 * Suspend lambda with no suspension points that shows a message through the captured view model.
 * It then passes a StateReducer with code 29 to updateStateQuietly. invoke always creates a fresh
 * instance bound to the given continuation, runs it at once and returns Unit.
 */
package app.episode.flow;

import app.bookmarks.ValueStateUpdate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.rssfeed.StateReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;

    public StateResetLambda(PodcastViewModel podcastViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = podcastViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried over; the first argument is not kept.
        return new StateResetLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateResetLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any state change, so neither update below runs in
        // that case.
        ScreenComposables.throwIfFailure(result);
        // 2131952428 is a string resource id
        viewModel.updateStateInternal(false, new ValueStateUpdate(2131952428, 23));
        // Applied after the message update, in that order on every call.
        viewModel.updateStateQuietly(new StateReducer(29));
        return Unit.INSTANCE;
    }
}
