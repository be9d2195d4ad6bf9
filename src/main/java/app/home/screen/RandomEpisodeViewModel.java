/*
 * Loads a surprise episode as soon as the view model is built and feeds it into
 * RandomEpisodeUiState. The constructor first applies HomeStateReducer(20). It then wraps a
 * SurpriseEpisodeRequest over the repository in FlowSource and IndexedFlowAdapter and moves the
 * result onto the repository's dispatcher and the provider's dispatcher. Next it passes that flow,
 * with RandomEpisodeCollector and then ErrorHandlingContinuation, into two further wrappers, and
 * launches the result in viewModelScope. State starts as an empty RandomEpisodeUiState.
 */
package app.home.screen;

import androidx.lifecycle.ViewModelKt;
import api.social.DefaultEpisodeRepo;
import api.social.IndexedFlowAdapter;
import api.social.RemoteAllContinuation;
import app.actions.FlowProvider;
import app.common.BaseViewModel;
import app.player3.EpisodePlaybackUseCase;
import app.playlist2.ErrorHandlingContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RandomEpisodeViewModel extends BaseViewModel {

    public final String tag;

    public RandomEpisodeViewModel(FlowProvider flowProvider, EpisodePlaybackUseCase playbackUseCase) {
        super(false);
        this.tag = "RandomEpisodeViewModel";
        // This reducer is applied before the flow is launched, so it comes before any episode the
        // collector delivers.
        updateStateInternal(false, new HomeStateReducer(20));

        DefaultEpisodeRepo repository = (DefaultEpisodeRepo) flowProvider.repository;
        // A null repository throws NullPointerException here, in the constructor, rather than
        // later inside the flow.
        repository.getClass();
        SurpriseEpisodeRequest randomEpisodeRequest = new SurpriseEpisodeRequest(repository, null);
        app.common.flow.FlowSource source = new app.common.flow.FlowSource(randomEpisodeRequest);

        Flow eightAdapter = new IndexedFlowAdapter(source, 4);

        kotlinx.coroutines.CoroutineDispatcher dispatchers = (kotlinx.coroutines.CoroutineDispatcher) flowProvider.dispatcher;

        // flowOn affects only the operators above it that have no context of their own. The inner
        // call therefore runs the request on the repository's dispatcher. The outer call only
        // covers what lies between the two calls, which here is nothing.
        Flow transformedFlow = FlowKt.flowOn(FlowKt.flowOn(eightAdapter,
                repository.getDispatcher()), dispatchers);

        RandomEpisodeCollector randomEpisodeCollector =
                new RandomEpisodeCollector(this, null);

        Pd.f0_2 transformFlow = new Pd.f0_2(
                transformedFlow, randomEpisodeCollector, 1);

        ErrorHandlingContinuation errorHandlingContinuation =
                new ErrorHandlingContinuation(this, null, 23);

        Pd.J_2 flowCollector = new Pd.J_2(
                transformFlow, errorHandlingContinuation);

        CoroutineScope scope = ViewModelKt.getViewModelScope(this);

        // The collection is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        FlowKt.launchIn(flowCollector, scope);


    }

    @Override // app.common.BaseViewModel
    public final Object initialState() {
        return new RandomEpisodeUiState(null, null);
    }

    @Override // app.common.BaseViewModel
    public final String tag() {
        return this.tag;
    }
}
