/*
 * Runs as a coroutine lambda body that, on each run, pushes a freshly built BookAuthorDataResponse
 * into the view model's state and finishes without suspending. create binds a new instance to the
 * same view model, and invoke goes through create before running the body.
 */
package app.episode.flow;

import app.ui.compose3.ScreenComposables;

/**
 * Ignores the emitted unit value and writes a new BookAuthorDataResponse built with 4 into state
 * on every run.
 */
public final class EmitStatusEvent extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;

    public EmitStatusEvent(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmitStatusEvent(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting obj to Unit makes any non-Unit argument fail with ClassCastException, and the
        // body always receives Unit.INSTANCE as its resume value.
        return ((EmitStatusEvent) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        BookAuthorDataResponse bookAuthorDataResponse = new BookAuthorDataResponse(4);
        this.viewModel.updateStateQuietly(bookAuthorDataResponse);
        // Returning Unit completes the coroutine on the first pass.
        return kotlin.Unit.INSTANCE;
    }
}
