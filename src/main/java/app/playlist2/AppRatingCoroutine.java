/*
 * Logs whether the app rating prompt may be shown for a CommentsDialogViewModel and, only when the
 * Boolean it receives is true, applies StateReducer(21) to the view model's state.
 * PostCommentCoroutine builds one instance with a null continuation and passes it on as a
 * two-argument function. Each invoke then calls create, which makes a fresh instance carrying the
 * new Boolean, and runs that instance at once.
 */
package app.playlist2;

import app.main.AppLogger;
import app.main.StateReducer;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppRatingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the incoming value on the fresh instance; invokeSuspend reads it from
     * there, while the prototype keeps false.
     */
    public boolean canShow;
    public final CommentsDialogViewModel viewModel;

    public AppRatingCoroutine(CommentsDialogViewModel commentsDialogViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsDialogViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AppRatingCoroutine appRatingCoroutine = new AppRatingCoroutine(this.viewModel, continuation);
        appRatingCoroutine.canShow = ((Boolean) value).booleanValue();
        return appRatingCoroutine;
    }

    /**
     * The cast and getClass call on the value make a null or non-Boolean argument throw before any
     * instance is created.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        ((Boolean) value).getClass();
        return ((AppRatingCoroutine) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        boolean canShowRating = this.canShow;
        kotlin.Lazy lazy = AppLogger.lazyInstance;
        AppServices.logger().getClass();
        AppLogger.Companion.debug("CommentsDialogViewModel", "canShowAppRating: " + canShowRating);
        // When false the value is only logged and the state is left alone.
        if (canShowRating) {
            this.viewModel.updateStateInternal(false, new StateReducer(21));
        }
        return Unit.INSTANCE;
    }
}
