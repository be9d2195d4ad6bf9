package app.settings.ui;

import app.analytics.AnalyticsTracker;
import app.home.screen.HomeAnalyticsTracker;
import app.interests.ui.StateUpdater;
import analytics2.AnalyticsEvent;

/**
 * Handles a logout trigger: it updates state, records a log_out analytics event, then flushes.
 */
public final class LogOutHandler extends ud.i_2 implements Bd.e_2 {

    public final UserSettingsViewModel viewModel;

    public LogOutHandler(final UserSettingsViewModel userSettingsViewModel, final sd.d_2 continuation2) {
        this.viewModel = userSettingsViewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(final Object obj, final sd.d_2 continuation2) {
        // The Unit input carries no data, so nothing is copied into the new instance.
        LogOutHandler logOutHandler = new LogOutHandler(this.viewModel, continuation2);
        return logOutHandler;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        LogOutHandler logOutHandler = (LogOutHandler) create((nd.C_2) obj, (sd.d_2) obj2);
        nd.C_2 unit = nd.C_2.a;
        logOutHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(obj);
        // State is updated before analytics, so a failure while tracking does not skip the UI
        // change.
        this.viewModel.updateStateQuietly(new StateUpdater(29));
        HomeAnalyticsTracker analytics = this.viewModel.analytics;
        AnalyticsEvent event = new AnalyticsEvent("log_out", null, null, 6);
        ((AnalyticsTracker) analytics.core.tracker).track(event);
        ((AnalyticsTracker) this.viewModel.settingsWriter.dependency).flush();
        return nd.C_2.a;
    }
}
