/*
 * On each emitted Boolean it passes StateUpdateFunction variant 0 to updateStateQuietly. That
 * variant copies the view model's current state and attaches a new UiEvent carrying Unit. The
 * emitted value is unboxed and then ignored, so true and false have the same effect.
 */
package app.episode.flow;

import app.ui.compose3.ScreenComposables;

public final class EmitStateUpdateToggle extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;

    public EmitStateUpdateToggle(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmitStateUpdateToggle(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws on a null emission even though the value is never used.
        return ((EmitStateUpdateToggle) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        PodcastViewModel podcastViewModel = this.viewModel;
        // Variant 0 builds on currentState rather than on the state handed to the function.
        podcastViewModel.updateStateQuietly(new StateUpdateFunction(podcastViewModel, 0));
        return kotlin.Unit.INSTANCE;
    }
}
