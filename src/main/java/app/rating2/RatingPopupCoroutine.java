/*
 * Coroutine body that logs the analytics event "rating_popup" with no parameters, through the
 * tracker behind the view model's playlist analytics. It runs in a single step and returns Unit.
 */
package app.rating2;

import app.analytics.AnalyticsTracker;
import app.playlist2.PlaylistAnalytics;
import app.ui.compose3.ScreenComposables;

import analytics2.AnalyticsEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RatingPopupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRatingViewModel viewModel;

    public RatingPopupCoroutine(AppRatingViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument is ignored; only the view model is carried into the fresh instance.
        return new RatingPopupCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RatingPopupCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons humanFriendlySize = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // This is the same analytics holder NewRatingCoroutine uses, so both events reach one
        // tracker.
        PlaylistAnalytics playlistAnalytics = this.viewModel.analytics;
        playlistAnalytics.getClass();
        // Unlike new_rating, no parameter map is passed, so the event carries only its name.
        AnalyticsEvent humanFriendlySize2 = new AnalyticsEvent("rating_popup", null, null, 6);
        ((AnalyticsTracker) playlistAnalytics.getAnalytics().wrapped).logEvent(humanFriendlySize2);
        return Unit.INSTANCE;
    }
}
