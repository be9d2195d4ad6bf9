/*
 * On each Unit signal it passes StateUpdateFunction variant 1 to updateStateQuietly. That variant
 * returns a copy of the state it is given, with isExpanded set to the negation of the view model's
 * current value, so two signals in a row restore the original flag.
 */
package app.episode.flow;

import app.ui.compose3.ScreenComposables;

public final class EmitStateResetToggle extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;

    public EmitStateResetToggle(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmitStateResetToggle(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not Unit throws ClassCastException; create discards the value anyway.
        return ((EmitStateResetToggle) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        PodcastViewModel podcastViewModel = this.viewModel;
        // The function holds the same view model because it reads currentState again when it runs.
        podcastViewModel.updateStateQuietly(new StateUpdateFunction(podcastViewModel, 1));
        return kotlin.Unit.INSTANCE;
    }
}
