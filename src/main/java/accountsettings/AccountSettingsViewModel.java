/*
 * Holds the account settings screen's state and, as soon as it is built, wires the chain of flows
 * that feeds it. startObserving invokes the sessionFlow supplier and hands that flow, with a
 * ToggleFlagCoroutine, to H0_2.flatMapLatest. It then wraps the result in J_2 with
 * ShowLoadingCoroutine, in f0_2 with ProfileUpdateCoroutine, and in J_2 again with an
 * ActionSuspendLambda, before passing it to H0_2.z together with viewModelScope. Each coroutine
 * keeps a reference back to this view model: ToggleFlagCoroutine reads settingsRepository, and the
 * others push reducers through updateState or setState.
 */
package accountsettings;

import kotlinx.coroutines.flow.Flow;

import Pd.H0_2;
import Pd.J_2;
import Pd.f0_2;

import app.actions.ContentActions;

import androidx.lifecycle.ViewModelKt;

import app.chat.TimelineFlowProvider;

import app.common.BaseViewModel;

import app.fetch.SearchDataSource;

import kotlinx.coroutines.flow.Flow;

import app.playlist2.PlaylistAnalytics;

import kotlin.jvm.functions.Function0;

import h7.EmptyState2;

import app.main.ActionSuspendLambda;

public final class AccountSettingsViewModel extends BaseViewModel {

    public final ContentActions profileRepository;
    /**
     * Read by ToggleFlagCoroutine, which calls observeEnabled on it with each Boolean from the
     * session flow; whatever that returns becomes the inner flow of the chain.
     */
    public final SearchDataSource settingsRepository;

    public final TimelineFlowProvider analyticsTracker;

    public final PlaylistAnalytics navigator;

    /**
     * Supplier of the root flow. startObserving invokes it once per call, so each call uses
     * whatever flow the supplier returns at that moment.
     */
    public final kotlin.jvm.functions.Function0<? extends Flow> sessionFlow;

    public AccountSettingsViewModel(ContentActions accountRepository, SearchDataSource accountSettingsRepository, TimelineFlowProvider timelineFlowProvider, PlaylistAnalytics navigationRequests, kotlin.jvm.functions.Function0<? extends Flow> sessionFlow) {
        super(false);
        this.profileRepository = accountRepository;
        this.settingsRepository = accountSettingsRepository;
        this.analyticsTracker = timelineFlowProvider;
        this.navigator = navigationRequests;
        this.sessionFlow = sessionFlow;
        // Runs last because startObserving reads sessionFlow right away and the coroutines it
        // creates read settingsRepository; called before the assignments, it would meet null
        // fields.
        startObserving();
    }

    /**
     * The shape the view-model component builds: the user's profile repository in four roles, the
     * saved state and the analytics tracker, and the first commit's session flow (CapabilityRetryPolicy:
     * online, the profile's next state; offline, the cached profile).
     */
    public AccountSettingsViewModel(app.device.UserProfileRepository userSessionManager, app.device.UserProfileRepository accountUserUseCase, app.device.UserProfileRepository userProfileUseCase, androidx.lifecycle.SavedStateHandle savedStateHandle, app.device.UserProfileRepository accountSettingsUseCase, app.analytics.AnalyticsTracker screenTracker, app.collector.CapabilityRetryPolicy sessionFlow) {
        // Builds the collaborators from the injected objects: a fresh ContentActions, a
        // SearchDataSource over accountSettingsUseCase, a TimelineFlowProvider over
        // userSessionManager on the IO dispatcher, and a PlaylistAnalytics around screenTracker.
        // sessionFlow::invoke adapts the CapabilityRetryPolicy to the Function0 that the primary
        // constructor takes.
        this(
                new ContentActions(),
                new SearchDataSource(accountSettingsUseCase, 0),
                new TimelineFlowProvider(userSessionManager, null, kotlinx.coroutines.Dispatchers.getIO()),
                new PlaylistAnalytics(new app.analytics.AnalyticsEventHolder(screenTracker, 0)),
                sessionFlow::invoke
        );
    }

    @Override
    public final String tag() {
        // DeleteProfileErrorCoroutine passes this same string as its log tag when a profile
        // deletion fails.
        return "AccountSettingsViewModel";
    }

    @Override
    public final Object initialState() {
        // Only the third argument (false) and the fourth (EmptyState2.INSTANCE) are set; every
        // other field starts null.
        return new AccountSettingsUIState(null, null, false, EmptyState2.INSTANCE, null, null, null, null, null, null, null);
    }

    public final void startObserving() {
        Flow flowHome = this.sessionFlow.invoke();
        final Flow flowTaken = H0_2.flatMapLatest(new ToggleFlagCoroutine(this, null), flowHome);

        final J_2 flowTaken3 = new J_2(
                new ShowLoadingCoroutine(this, null),
                 flowTaken
        );

        // ProfileUpdateCoroutine.invoke casts its first argument to UserProfile, so whatever f0_2
        // passes to it must be a profile or null.
        final f0_2 flowTaken4 = new f0_2(
                    flowTaken3,
                    new ProfileUpdateCoroutine(this, null),
                    1
        );
        final ActionSuspendLambda errorAction = new ActionSuspendLambda(this, null, 5);
        H0_2.z(
                    new J_2(flowTaken4, errorAction),
                    ViewModelKt.getViewModelScope(this)
        );
    }
}
