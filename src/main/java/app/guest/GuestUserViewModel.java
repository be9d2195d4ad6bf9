/*
 * View model that builds a flow pipeline from the profile repository in its constructor and starts
 * collecting it at once. Preference values are deduplicated, run through several transform and
 * dispatch stages, and joined with the repository's loading flow through BooleanAndLambda. The
 * joined flow then passes two more stages and runs on the repository's dispatcher. Each value
 * reaching the end runs a GuestLoadContinuation, which pushes a state update back into this view
 * model. Failures are routed to an ErrorHandlingContinuation.
 */
package app.guest;

import app.fetch.ProfileFlowProvider;
import app.fetch.BooleanAndLambda;

import app.device.UserProfileRepository;

import app.common.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;
import Pd.J_2;
import flows.CombinedFlow;
import app.common.flow.FlowUtils;

import app.playlist2.TransformFlow;
import app.playlist2.ErrorHandlingContinuation;

import app.actions.DispatchingFlow;

import app.search.SearchReducer;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

import androidx.lifecycle.X_2;

/**
 * ViewModel for the guest user.
 */
public final class GuestUserViewModel extends BaseViewModel {
    public final String tag = "GuestUserViewModel";
    public final NonSafeComplexPreferences preferences;

    public GuestUserViewModel(ProfileFlowProvider profileFlowProvider, NonSafeComplexPreferences preferences) {
        super(false);
        this.preferences = preferences;
        // Both source flows come from the same repository held by profileFlowProvider; the
        // dispatcher used further down is read from it too.
        UserProfileRepository repository = profileFlowProvider.repository;
        MutableStateFlow loadingFlow = repository.getLoadingFlow();
        Flow preferencesFlow = repository.observePreferences();
        // Consecutive preference values whose key, as computed by SearchReducer(5), is equal are
        // dropped before any later stage runs.
        Flow processed = FlowUtils.distinctUntilChangedBy(preferencesFlow,
                new SearchReducer(5));
        TransformFlow state3 = new TransformFlow(processed, 15);
        DispatchingFlow intent = new DispatchingFlow(state3, 6);
        DispatchingFlow state2 = new DispatchingFlow(intent, 7);
        BooleanAndLambda booleanAnd = new BooleanAndLambda(3, null);
        // Joins the loading flow with the processed preferences branch, so a change on either side
        // can produce a new combined value.
        CombinedFlow combinedFlow = new CombinedFlow(loadingFlow, state2, booleanAnd, 0);
        DispatchingFlow state = new DispatchingFlow(combinedFlow, 4);
        DispatchingFlow state4 = new DispatchingFlow(state, 5);
        // Stages upstream of this call run on the repository's dispatcher rather than on the
        // collector's context.
        Flow finalFlow = FlowUtils.flowOn(state4, profileFlowProvider.repository.getDispatcher());
        GuestLoadContinuation guestLoadContinuation = new GuestLoadContinuation(this, null);
        Pd.f0_2 initialized = new Pd.f0_2(finalFlow, guestLoadContinuation, 1);
        ErrorHandlingContinuation continuation = new ErrorHandlingContinuation(this, null, 7);
        // Collection starts inside the constructor, so the pipeline is already running when
        // construction returns. This can happen before anything reads the state that initialState
        // supplies.
        FlowUtils.launchIn(new J_2(initialized, continuation), X_2.k(this));
    }

    @Override
    public final String tag() {
        return tag;
    }

    @Override
    public final Object initialState() {
        // The state stays a LibraryState built with null until the first update arrives through
        // GuestLoadContinuation.
        return new LibraryState(null);
    }
}
