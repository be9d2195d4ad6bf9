/*
 * Picks one of two reactions to an emitted Boolean. On true it runs the zero-argument action given
 * at construction. On false it sends BookAuthorDataResponse variant 1 to updateStateQuietly.
 * create copies the action and the view model onto each new instance and sets enabled from the
 * emission. Each call does exactly one of the two things and returns Unit.
 */
package app.episode.flow;

import app.ui.compose3.ScreenComposables;

public final class EmitConditionalAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Runs only on true emissions, and its return value is discarded.
     */
    public final kotlin.jvm.functions.Function0 action;
    public final PodcastViewModel viewModel;
    /**
     * Chooses the branch, and is set by create from the unboxed emission.
     */
    public boolean enabled;

    public EmitConditionalAction(kotlin.jvm.functions.Function0 zeroArgFunction, PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.action = zeroArgFunction;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EmitConditionalAction emitConditionalAction = new EmitConditionalAction(this.action, this.viewModel, continuation);
        emitConditionalAction.enabled = ((Boolean) obj).booleanValue();
        return emitConditionalAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null emission throws during unboxing, before either branch can run.
        return ((EmitConditionalAction) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        boolean z = this.enabled;
        PodcastViewModel podcastViewModel = this.viewModel;
        if (z) {
            this.action.invoke();
        } else {
            BookAuthorDataResponse bookAuthorDataResponse = new BookAuthorDataResponse(1);
            // The false branch never calls the action, so the action cannot undo or follow this
            // update.
            podcastViewModel.updateStateQuietly(bookAuthorDataResponse);
        }
        return kotlin.Unit.INSTANCE;
    }
}
