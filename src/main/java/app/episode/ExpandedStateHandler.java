/*
 * Receives Boolean values and writes each one into the EpisodeDetailsViewModel state through
 * updateStateSilently, wrapped in a StateUpdater with second argument 23. create unboxes the
 * Boolean into the enabled field of a fresh instance, then invoke runs the body without
 * suspending.
 */
package app.episode;

import app.bridge.StateUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExpandedStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final EpisodeDetailsViewModel viewModel;

    public ExpandedStateHandler(EpisodeDetailsViewModel episodeDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodeDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExpandedStateHandler expandedStateHandler = new ExpandedStateHandler(this.viewModel, continuation);
        // A null Boolean throws NullPointerException when unboxed here, before the body runs.
        expandedStateHandler.enabled = ((Boolean) obj).booleanValue();
        return expandedStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExpandedStateHandler) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The value passes through unchanged: true in gives a StateUpdater built with true.
        this.viewModel.updateStateSilently(new StateUpdater(this.enabled, 23));
        return Unit.INSTANCE;
    }
}
