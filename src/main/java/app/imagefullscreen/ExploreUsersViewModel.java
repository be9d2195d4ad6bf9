/*
 * Keeps the state for a users screen. initialState seeds an empty user list and two display flags,
 * read from the feature-flag provider and from the remote-config provider, and the constructor
 * starts observing users at once. observeUsers runs a FlowSource of SuggestedUsersBlock on the
 * repository's dispatcher and wraps it with UsersListCollector, which writes each list into state.
 * It also attaches an ErrorLoggingSuspendLambda of kind 0, which turns a failure into a failure
 * message in state, and launches the result in the view-model scope.
 */
package app.imagefullscreen;

import kotlinx.coroutines.CoroutineDispatcher;

import app.actions.FlowProvider;
import app.analytics.AnalyticsEventHolder;
import app.auth.mapping.AuthResponseMapper;
import app.auth.mapping.ResponseListMapper;
import app.common.BaseViewModel;
import kotlinx.coroutines.flow.Flow;
import Pd.J_2;
import app.common.flow.FlowSource;
import app.common.flow.FlowUtils;
import Pd.f0_2;
import app.featureflags.Feature;
import app.featureflags.FeatureFlag;
import app.featureflags.FeatureFlagsProvider;
import app.follow2.FollowToggleHandler;
import app.interests.ui.StateUpdater;
import app.users.UsersSuggestionsUIState;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

public final class ExploreUsersViewModel extends BaseViewModel {
    public final AnalyticsEventHolder analytics;
    public final FeatureFlagsProvider featureFlags;
    public final FollowToggleHandler premiumFeatures;
    public final FeatureFlagsProvider remoteConfig;

    public final String logTag = "ExploreUsersViewModel";
    public final FlowProvider userRepository;

    public ExploreUsersViewModel(
            FlowProvider userRepository,
            FollowToggleHandler premiumFeatures,
            AnalyticsEventHolder analytics,
            FeatureFlagsProvider featureFlags,
            FeatureFlagsProvider remoteConfig) {
        super(false);
        this.userRepository = userRepository;
        this.premiumFeatures = premiumFeatures;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
        this.remoteConfig = remoteConfig;
        // Called last in the constructor because observeUsers reads userRepository, so every field
        // must already be assigned. Loading starts as soon as the view model exists.
        observeUsers();
    }

    /**
     * Both flags are read once, when the initial state is built; the user list starts empty and
     * the two leading state fields start null.
     */
    @Override
    public final Object initialState() {
        EmptyList emptyList = EmptyList.INSTANCE;

        FeatureFlagsProvider featureFlags = this.featureFlags;
        Feature premiumUseIcon = Feature.PremiumUseIcon;
        boolean isPremiumUseIconEnabled = featureFlags.isEnabledForIdentity(premiumUseIcon);

        FeatureFlagsProvider remoteConfig = this.remoteConfig;
        FeatureFlag showFollowUserButtonInListing = FeatureFlag.ShowFollowUserButtonInListing;
        boolean isShowFollowUserButtonInListingEnabled =
                remoteConfig.isEnabled(showFollowUserButtonInListing);

        return new UsersSuggestionsUIState(
                null, null, emptyList, isPremiumUseIconEnabled, isShowFollowUserButtonInListingEnabled);
    }

    @Override
    public final String tag() {
        return this.logTag;
    }

    public final void observeUsers() {
        // Applies a StateUpdater before the flow is built, so the state changes before any result
        // arrives.
        updateStateInternal(false, new StateUpdater(19));

        FlowProvider flowProvider = this.userRepository;

        Flow users =
                FlowUtils.flowOn(
                        new FlowSource(new SuggestedUsersBlock(
                                (AuthResponseMapper) flowProvider.repository,
                                null)),
                        (CoroutineDispatcher) flowProvider.dispatcher);

        f0_2 flow = new f0_2(users, new UsersListCollector(this, null), 1);

        // Kind 0 with this view model as the captured object, so a failure becomes a
        // commonFailureMessage update in this state.
        J_2 flowCollector = new J_2(flow, new ErrorLoggingSuspendLambda(this, null, 0));
        // Tied to viewModelScope, so the collection is cancelled when that scope is.
        FlowUtils.launchIn(flowCollector, ViewModelKt.getViewModelScope(this));
    }
}
