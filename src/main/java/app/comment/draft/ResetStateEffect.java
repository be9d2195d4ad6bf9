/*
 * A coroutine body that, while the post's add-comment request is loading, releases the focus held
 * through the FocusRequester and hides the software keyboard; when nothing is loading it does
 * nothing. It runs to completion without suspending and returns Unit.
 */
package app.comment.draft;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import timeline.models.TimelinePostUIModel;
import androidx.compose.ui.focus.FocusRequester;

public final class ResetStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TimelinePostUIModel uiState;
    public final FocusRequester scrollState;
    public final SoftwareKeyboardController callback;

    public ResetStateEffect(TimelinePostUIModel timelinePostUIModel, FocusRequester focusManager, SoftwareKeyboardController controller, kotlin.coroutines.Continuation continuation) {
        // Arity two matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.uiState = timelinePostUIModel;
        this.scrollState = focusManager;
        this.callback = controller;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance that carries the same post model, focus requester and
        // keyboard controller.
        return new ResetStateEffect(this.uiState, this.scrollState, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or this cast throws ClassCastException.
        return ((ResetStateEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before focus or the keyboard is touched.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.uiState.isAddCommentLoading) {
            // Focus is released before the keyboard is hidden.
            this.scrollState.freeFocus();
            SoftwareKeyboardController controller = this.callback;
            // A null controller is allowed and skipped; a non-null one must be a SoftwareKeyboardController, or the cast
            // throws.
            if (controller != null) {
                ((SoftwareKeyboardController) controller).hide();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
