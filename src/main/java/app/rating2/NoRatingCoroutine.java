/*
 * Coroutine body that marks the user as having given no rating by setting the analytics user
 * property "app_rating" to the text "no rating". It completes in one step and returns Unit.
 */
package app.rating2;

import app.analytics.AnalyticsTracker;
import app.ui.compose3.ScreenComposables;

import analytics2.AnalyticsEventType;
import analytics2.UserProperty;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoRatingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRatingViewModel viewModel;

    public NoRatingCoroutine(AppRatingViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NoRatingCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoRatingCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons humanFriendlySize = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        AppRatingViewModel appRatingViewModel = this.viewModel;
        // This and the next getClass call only touch their receivers and add no values.
        appRatingViewModel.getClass();
        AnalyticsEventType.Companion.getClass();
        // Same key as AppRatingValueCoroutine but with a string value, so both coroutines write to
        // one property with values of different types.
        UserProperty humanFriendlySize2 = new UserProperty("app_rating", "no rating");
        ((AnalyticsTracker) appRatingViewModel.rater.wrapped).setUserProperty(humanFriendlySize2);
        return Unit.INSTANCE;
    }
}
