/*
 * Receives each SubscriptionBase from the plan provider's pipeline wired in
 * UserSettingsViewModel's constructor and hands it to the view model as
 * LambdaDispatcher(subscription, 26) via updateStateQuietly. invoke creates a per-value copy
 * through create and runs it at once, so no value is held between calls.
 */
package app.settings.ui;

import app.episode.flow.LambdaDispatcher;
import app.home.request.SubscriptionBase;

public final class SubscriptionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    public final UserSettingsViewModel viewModel;

    public SubscriptionCollector(final UserSettingsViewModel viewModel, final kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        SubscriptionCollector subscriptionCollector = new SubscriptionCollector(viewModel, continuation2);
        // Stored untyped; the SubscriptionBase cast happens in invoke and again in invokeSuspend.
        subscriptionCollector.value = obj;
        return subscriptionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value of another type throws ClassCastException here; null passes the cast and reaches
        // LambdaDispatcher as null.
        SubscriptionCollector subscriptionCollector = (SubscriptionCollector) create((SubscriptionBase) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        subscriptionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final SubscriptionBase subscriptionBase2 = (SubscriptionBase) value;
        viewModel.updateStateQuietly(new LambdaDispatcher(subscriptionBase2, 26));
        return kotlin.Unit.INSTANCE;
    }
}
