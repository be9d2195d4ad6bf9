/*
 * Checks the ToggleUserFollowParams it was built with on every invoke and, only when
 * getShouldFollow() is true, applies StateReducer(12) to the PlaylistFansViewModel through
 * updateStateQuietly. The incoming Unit value is ignored. create makes a fresh instance sharing
 * the same params and view model, so one prototype can run any number of times.
 */
package app.playlist2;

import app.follow2.ToggleUserFollowParams;
import app.main.StateReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConditionalActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToggleUserFollowParams params;
    public final PlaylistFansViewModel viewModel;

    public ConditionalActionCoroutine(ToggleUserFollowParams toggleUserFollowParams, PlaylistFansViewModel playlistFansViewModel, Continuation continuation) {
        super(2, continuation);
        this.params = toggleUserFollowParams;
        this.viewModel = playlistFansViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConditionalActionCoroutine(this.params, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ConditionalActionCoroutine) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        // When getShouldFollow() is false nothing changes, and the coroutine still completes with
        // Unit.
        if (this.params.getShouldFollow()) {
            this.viewModel.updateStateQuietly(new StateReducer(12));
        }
        return Unit.INSTANCE;
    }
}
