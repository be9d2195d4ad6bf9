/*
 * Holds the download settings screen state, which starts with all three DownloadSettings flags
 * true. Both constructors pass a settings flow to f0_2 with a DownloadSettingsLambda, wrap the
 * result with a DownloadSettingsErrorHandler in its logging mode 0 and hand it to H0_2.z with
 * X_2.k(this). The first takes the flow and collaborators ready-made; the second builds them from
 * the application's component. Toggles go through DownloadSettingsToggle.
 */
package app.settings;

import Pd.H0_2;
import Pd.J_2;
import Pd.f0_2;
import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.X_2;

import app.actions.ByIdUseCase;
import app.common.BaseViewModel;
import app.feed.flow.DownloadSettings;
import app.feed.flow.RepositoryFlowProvider;
import app.home.screen.HomeAnalyticsTracker;

public final class DownloadSettingsViewModel extends BaseViewModel {
    /**
     * Holds the analytics tracker that the constructors receive or build.
     */
    public final HomeAnalyticsTracker downloadSettings;
    public final ByIdUseCase settingsRepository;
    public final String tag;

    public DownloadSettingsViewModel(
            RepositoryFlowProvider flowProvider,
            HomeAnalyticsTracker analytics,
            ByIdUseCase repository
    ) {
        super(false);
        this.downloadSettings = analytics;
        this.settingsRepository = repository;
        // Tag read by DownloadSettingsLambda and DownloadSettingsErrorHandler for their log lines.
        this.tag = "DownloadSettingsViewModel";

        Flow flow = flowProvider.invoke();
        // The lambda gets a null completion; it is a template whose create makes one copy per
        // value.
        f0_2 transformFlow = new f0_2(flow, new DownloadSettingsLambda(this, null), 1);
        DownloadSettingsErrorHandler errorHandler = new DownloadSettingsErrorHandler(this, null, 0);
        J_2 collector = new J_2(transformFlow, errorHandler);
        H0_2.z(collector, X_2.k(this));
    }

    /**
     * The constructor SwitchingProvider3 calls (binding 14). The settings follow the stored auto-download preferences
     * (the singleton component's AutoDownloadSettingsRepository, reached through the application context the player
     * store holds), read on [defaultDispatcher] and saved through [settingsRepository]; the screen's analytics go
     * through [downloadSettingsAnalytics].
     */
    public DownloadSettingsViewModel(
            app.merge.MergeUseCase mergeUseCase,
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher,
            app.analytics.AnalyticsTracker downloadSettingsAnalytics,
            app.player2.PlayerStore playerEvents
    ) {
        super(false);
        // Both holder slots wrap the same tracker with the same 0 argument.
        this.downloadSettings = new HomeAnalyticsTracker(
                new app.analytics.AnalyticsEventHolder(downloadSettingsAnalytics, 0),
                new app.analytics.AnalyticsEventHolder(downloadSettingsAnalytics, 0));
        this.tag = "DownloadSettingsViewModel";

        // The application context must implement GeneratedComponentManager and its component must
        // be an AppComponent, or these casts throw ClassCastException during construction.
        Object component = ((dagger.hilt.internal.GeneratedComponentManager<?>) playerEvents.context.getApplicationContext()).generatedComponent();
        app.channel.ChannelHolder settings = (app.channel.ChannelHolder) ((app.main.AppComponent) component).mediaRepositoryProvider.get();
        this.settingsRepository = new ByIdUseCase(settings);
        // flowOn runs the settings flow's upstream work on defaultDispatcher; steps added after it
        // stay on the collecting context.
        Flow flow = kotlinx.coroutines.flow.FlowKt.flowOn(settings.channel.getSettingsFlow(), defaultDispatcher);
        f0_2 transformFlow = new f0_2(flow, new DownloadSettingsLambda(this, null), 1);
        DownloadSettingsErrorHandler errorHandler = new DownloadSettingsErrorHandler(this, null, 0);
        J_2 collector = new J_2(transformFlow, errorHandler);
        H0_2.z(collector, X_2.k(this));
    }

    @Override
    public Object initialState() {
        return new DownloadSettingsUIState(new DownloadSettings(true, true, true));
    }

    @Override
    public String tag() {
        return this.tag;
    }

    public void onToggleDownloadSetting(app.feed.flow.DownloadSettings settings) {
        DownloadSettingsToggle.onToggleDownloadSetting(this, settings);
    }
}
