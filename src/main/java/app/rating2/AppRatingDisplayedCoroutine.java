/*
 * Coroutine body that logs a debug line, under the view model's tag, saying the rating prompt was
 * displayed. It finishes in one step without suspending and returns Unit.
 */
package app.rating2;

import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppRatingDisplayedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRatingViewModel viewModel;

    public AppRatingDisplayedCoroutine(AppRatingViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AppRatingDisplayedCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the same view model and runs it with Unit, so
        // no state from an earlier run is carried over.
        return ((AppRatingDisplayedCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons humanFriendlySize = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        Lazy logger = AppLogger.lazyInstance;
        AppLogger appLogger = AppServices.getLogger();
        // The tag is the view model's fixed string "AppRatingViewModel", so these lines group with
        // the other rating logs.
        String tag = this.viewModel.tag;
        appLogger.getClass();
        AppLogger.Companion.debug(tag, "appRatingDisplayed -> success)");
        return Unit.INSTANCE;
    }
}
