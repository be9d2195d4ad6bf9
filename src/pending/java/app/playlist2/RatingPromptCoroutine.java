/*
 * Branches on a Boolean for PlaylistViewModel: when true it calls the onConfirm callback it was
 * built with, and when false it applies PlaylistStateReducer(0) through updateStateQuietly.
 * Exactly one of the two happens per invoke. create copies onConfirm and the view model into a
 * fresh instance holding the new Boolean, and invoke rejects a null or non-Boolean value first.
 */
package app.playlist2;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RatingPromptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final Function0 onConfirm;
    public final PlaylistViewModel viewModel;

    public RatingPromptCoroutine(Function0 onConfirm, PlaylistViewModel playlistViewModel, Continuation continuation) {
        this.onConfirm = onConfirm;
        this.viewModel = playlistViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RatingPromptCoroutine ratingPromptCoroutine = new RatingPromptCoroutine(this.onConfirm, this.viewModel, continuation);
        ratingPromptCoroutine.enabled = ((Boolean) value).booleanValue();
        return ratingPromptCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((Boolean) value).getClass();
        return ((RatingPromptCoroutine) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        // The return value of onConfirm is dropped; the coroutine completes with Unit either way.
        if (this.enabled) {
            this.onConfirm.invoke();
        } else {
            this.viewModel.updateStateQuietly(new PlaylistStateReducer(0));
        }
        return Unit.INSTANCE;
    }
}
