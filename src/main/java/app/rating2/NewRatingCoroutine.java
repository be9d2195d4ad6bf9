/*
 * Coroutine body that logs the analytics event "new_rating" with a single parameter,
 * "rating_value", which carries the chosen rating out of five. It reaches the tracker through the
 * view model's playlist analytics and finishes without suspending.
 */
package app.rating2;

import app.analytics.AnalyticsTracker;
import app.playlist2.PlaylistAnalytics;
import app.ui.compose3.ScreenComposables;

import analytics2.AnalyticsEvent;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NewRatingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float rating;
    public final AppRatingViewModel viewModel;

    public NewRatingCoroutine(AppRatingViewModel viewModel, float f, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.rating = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NewRatingCoroutine(this.viewModel, this.rating, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewRatingCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons humanFriendlySize = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        PlaylistAnalytics playlistAnalytics = this.viewModel.analytics;
        // getClass only dereferences the field, so a null analytics fails here rather than later.
        playlistAnalytics.getClass();
        Pair[] pairArr = new Pair[1];
        // Concatenation uses Float.toString, so a rating of 4f becomes "4.0-5" and 3.5f becomes
        // "3.5-5".
        pairArr[0] = new Pair("rating_value", this.rating + "-5");
        LinkedHashMap humanFriendlySize2 = od.z_2.r0(pairArr);
        // The event is logged through getAnalytics().wrapped, which is a different holder from the
        // rater that the user-property coroutines write to.
        AnalyticsEvent humanFriendlySize3 = new AnalyticsEvent("new_rating", humanFriendlySize2, null, 4);
        ((AnalyticsTracker) playlistAnalytics.getAnalytics().wrapped).logEvent(humanFriendlySize3);
        return Unit.INSTANCE;
    }
}
