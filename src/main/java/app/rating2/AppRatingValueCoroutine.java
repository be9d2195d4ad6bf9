/*
 * Coroutine body that records the user's chosen rating as the analytics user property
 * "app_rating". It passes the value to the tracker held in the view model's rater holder and runs
 * in one step without suspending.
 */
package app.rating2;

import app.analytics.AnalyticsTracker;
import app.ui.compose3.ScreenComposables;

import analytics2.UserProperty;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppRatingValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Rating captured at construction; create copies it into each fresh instance, so every run
     * reports the same number.
     */
    public final float rating;
    public final AppRatingViewModel viewModel;

    public AppRatingValueCoroutine(AppRatingViewModel viewModel, float f, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.rating = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AppRatingValueCoroutine(this.viewModel, this.rating, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppRatingValueCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons humanFriendlySize = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Boxed as a Float so the property stores a number; for example, 4.5f is sent as 4.5.
        // NoRatingCoroutine writes a string to the same key instead.
        Float humanFriendlySize2 = new Float(this.rating);
        AppRatingViewModel appRatingViewModel = this.viewModel;
        UserProperty userProperty = new UserProperty("app_rating", humanFriendlySize2);
        ((AnalyticsTracker) appRatingViewModel.rater.wrapped).setUserProperty(userProperty);
        return Unit.INSTANCE;
    }
}
