/*
 * Forwards each emitted Boolean to the podcast view model as a StateUpdater with variant 10,
 * applied through updateStateQuietly. invoke unboxes the value, create stores it in a new instance
 * that shares the view model, and invokeSuspend reads it back. The body does not suspend and
 * returns Unit once the update call returns.
 */
package app.episode.flow;

import app.bridge.StateUpdater;
import app.ui.compose3.ScreenComposables;

public final class EmitFlagReset extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PodcastViewModel viewModel;
    public boolean flag;

    public EmitFlagReset(PodcastViewModel viewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EmitFlagReset emitFlagReset = new EmitFlagReset(this.viewModel, continuation);
        // The cast and unboxing throw on null or on a non-Boolean value.
        emitFlagReset.flag = ((Boolean) obj).booleanValue();
        return emitFlagReset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps flag from being shared between emissions.
        return ((EmitFlagReset) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(it);
        boolean z = this.flag;
        StateUpdater stateUpdater = new StateUpdater(z, 10);
        this.viewModel.updateStateQuietly(stateUpdater);
        return kotlin.Unit.INSTANCE;
    }
}
