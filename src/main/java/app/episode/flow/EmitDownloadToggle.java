/*
 * Carries a Boolean from a flow into the podcast view model's state. invoke unboxes the incoming
 * value and create copies it onto a fresh instance bound to the same view model. invokeSuspend
 * wraps the value in a StateUpdater with variant 11 and passes it to updateStateQuietly. The body
 * never suspends, so each call runs straight through and returns Unit.
 */
package app.episode.flow;

import app.bridge.StateUpdater;
import app.ui.compose3.ScreenComposables;

public final class EmitDownloadToggle extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;
    /**
     * Set only by create, so it holds false until create has run.
     */
    public boolean enabled;

    public EmitDownloadToggle(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EmitDownloadToggle emitDownloadToggle = new EmitDownloadToggle(this.viewModel, continuation);
        // A non-Boolean value throws ClassCastException, and a null one throws
        // NullPointerException when unboxed.
        emitDownloadToggle.enabled = ((Boolean) obj).booleanValue();
        return emitDownloadToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds its own instance, so the value from one emission is never seen by
        // another.
        return ((EmitDownloadToggle) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        boolean z = this.enabled;
        StateUpdater stateUpdater = new StateUpdater(z, 11);
        this.viewModel.updateStateQuietly(stateUpdater);
        return kotlin.Unit.INSTANCE;
    }
}
