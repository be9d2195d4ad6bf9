/*
 * Reacts to each Unit signal with three steps in order. It puts StateUpdater(29) into the
 * UserSettingsViewModel state, sends a log_out analytics event, and then calls resetTracking2 on
 * the settings writer's dependency. invoke builds a fresh instance per signal through create and
 * runs it synchronously.
 */
package app.settings.ui;

import app.analytics.AnalyticsTracker;
import app.home.screen.HomeAnalyticsTracker;
import app.interests.ui.StateUpdater;
import analytics2.AnalyticsEvent;

public final class LogOutHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final UserSettingsViewModel viewModel;

    public LogOutHandler(final UserSettingsViewModel userSettingsViewModel, final kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = userSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation2) {
        LogOutHandler logOutHandler = new LogOutHandler(this.viewModel, continuation2);
        return logOutHandler;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // A non-Unit first argument throws ClassCastException; the value itself is never stored.
        LogOutHandler logOutHandler = (LogOutHandler) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        logOutHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.updateStateQuietly(new StateUpdater(29));
        HomeAnalyticsTracker analytics = this.viewModel.analytics;
        // The two casts below throw ClassCastException if the wrapped tracker or the writer's
        // dependency is not an AnalyticsTracker. The event is tracked before tracking is reset.
        AnalyticsEvent event = new AnalyticsEvent("log_out", null, null, 6);
        ((AnalyticsTracker) analytics.primaryTracker.wrapped).track(event);
        ((AnalyticsTracker) this.viewModel.settingsWriter.getDependency()).resetTracking2();
        return kotlin.Unit.INSTANCE;
    }
}
