/*
 * Holds the settings screen state, starting from MainSettingsState and updated from several
 * pipelines. The constructor pairs the profile provider's flow, passed through H0_2.x with its
 * repository's dispatcher, with PremiumToggleHandler and ErrorLogger variant 1. It pairs the plan
 * flow with SubscriptionCollector and ErrorLogger variant 0. Both pipelines go to H0_2.z along
 * with X_2.k(this). onSettingsAction adds a billing-flow pipeline into AdsToggleHandler on each
 * call.
 */
package app.settings.ui;

import Pd.H0_2;
import Pd.f0_2;
import app.actions.DispatchingFlow;
import app.collector.CapabilityRetryPolicy;
import app.common.BaseViewModel;
import app.fetch.ProfileFlowProvider;
import app.fetch.SearchDependencies;
import app.fetch.UserServiceHolder;
import app.featureflags.Feature;
import app.featureflags.FeatureFlagsProvider;
import app.home.request.PlanFlowProvider;
import app.home.screen.HomeAnalyticsTracker;
import androidx.datastore.core.DataStore;

public final class UserSettingsViewModel extends BaseViewModel {
    public final CapabilityRetryPolicy billingFlow;
    public final HomeAnalyticsTracker analytics;
    public final FeatureFlagsProvider entitlements;
    public final DataStore preferences;
    public final SearchDependencies settingSource;
    public final UserServiceHolder settingsWriter;
    /**
     * Read by ErrorLogger's log calls and returned from tag().
     */
    public final String tag;

    public UserSettingsViewModel(final SearchDependencies searchDependencies, final UserServiceHolder userServiceHolder, final PlanFlowProvider planFlowProvider, final HomeAnalyticsTracker homeAnalyticsTracker, final FeatureFlagsProvider featureFlagsProvider, final ProfileFlowProvider profileFlowProvider, final DataStore preferencesStore, final CapabilityRetryPolicy billingFlow) {
        super(false);
        this.settingSource = searchDependencies;
        this.settingsWriter = userServiceHolder;
        this.analytics = homeAnalyticsTracker;
        this.entitlements = featureFlagsProvider;
        this.preferences = preferencesStore;
        this.billingFlow = billingFlow;
        this.tag = "UserSettingsViewModel";
        // Runs only after every field, tag included, is assigned, because the handlers built here
        // read tag and update this view model's state.
        H0_2.z(new Pd.J_2(new f0_2(H0_2.x(profileFlowProvider.invoke(), profileFlowProvider.repository.getDispatcher()), new PremiumToggleHandler(this, null), 1), new ErrorLogger(this, null, 1)), androidx.lifecycle.X_2.k(this));
        H0_2.z(new Pd.J_2(new f0_2(planFlowProvider.invoke(), new SubscriptionCollector(this, null), 1), new ErrorLogger(this, null, 0)), androidx.lifecycle.X_2.k(this));
    }

    public final void onSettingsAction(final kotlin.jvm.functions.Function0 block) {
        // Each call builds another billingFlow pipeline with a new AdsToggleHandler holding block.
        H0_2.z(new f0_2(this.billingFlow.invoke(), new AdsToggleHandler(block, this, null), 1), androidx.lifecycle.X_2.k(this));
    }

    @Override // app.common.BaseViewModel
    public final Object initialState() {
        // The second argument starts as true, and the fourth is read from the IsRemoveMusicPremium
        // flag when the state is created; every other argument is null.
        return new MainSettingsState(null, true, null, this.entitlements.featureFlagsManager.isEnabled(Feature.IsRemoveMusicPremium), null, null, null, null, null);
    }

    @Override // app.common.BaseViewModel
    public final String tag() {
        return this.tag;
    }
}
