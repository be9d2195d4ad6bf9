/*
 * Starts loading recommended podcasts when it is built and keeps the shows, and any failure, in
 * RecommendedShowsUiState. The constructor wraps a RecommendedPodcastsRequest over the
 * repository's remote source and maps it with FlowMapAction. It moves that flow onto the
 * provider's dispatcher, passes it with RecommendedShowsCollector and a case-0
 * RecommendedShowsErrorHandler into two further wrappers, and launches the result in
 * viewModelScope. showsUseCase and subscribeHandler are only stored here.
 */
package app.home.screen;

import androidx.lifecycle.ViewModelKt;
import app.actions.FlowProvider;
import app.common.BaseViewModel;
import app.flow.collect.PodcastSubscriptionUseCase;
import app.playlist2.PlaylistAnalytics;
import app.podcast.api.GetNotificationsContinuation;
import app.podcast.api.PodcastRemoteSource;
import app.podcast.api.PodcastRepository;
import app.rating.data.FlowMapAction;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RecommendedShowsViewModel extends BaseViewModel {

    public final PodcastSubscriptionUseCase showsUseCase;

    public final PlaylistAnalytics subscribeHandler;

    public RecommendedShowsViewModel(FlowProvider provider, PodcastSubscriptionUseCase showsUseCase,

                                     PlaylistAnalytics subscribeHandler) {
        super(false);

        this.showsUseCase = showsUseCase;

        this.subscribeHandler = subscribeHandler;

        PodcastRemoteSource remoteSource = ((PodcastRepository) provider.repository).getRemoteDS();
        // A null remote source throws here, in the constructor, instead of inside the flow.
        remoteSource.getClass();
        RecommendedPodcastsRequest request = new RecommendedPodcastsRequest(remoteSource, null);
        Pd.k_2 source = new Pd.k_2(request);

        // The provider's dispatcher is cast to CoroutineDispatcher, so any other type fails here.
        // flowOn then runs both the request and the mapping on it.
        Flow dispatched = FlowKt.flowOn(new FlowMapAction(source, 10), (kotlinx.coroutines.CoroutineDispatcher) provider.dispatcher);


        RecommendedShowsCollector recommendedShowsCollector =

                new RecommendedShowsCollector(this, null);

        Pd.f0_2 transformFlow = new Pd.f0_2(dispatched, recommendedShowsCollector, 1);
        RecommendedShowsErrorHandler errorHandler =

                new RecommendedShowsErrorHandler(this, null, 0);

        Pd.J_2 flowCollector =
                new Pd.J_2(transformFlow, errorHandler);

        // The collection lives in viewModelScope and is cancelled when the view model is cleared.
        FlowKt.launchIn(flowCollector, ViewModelKt.getViewModelScope(this));

    }

    @Override
    public final Object initialState() {
        // The shows start as Kotlin's shared immutable empty list, not null, so the state holds a
        // usable list before the first result arrives.
        return new RecommendedShowsUiState(EmptyList.INSTANCE, false, null, null, null);
    }

    @Override
    public final String tag() {
        return "RecommendedShowsViewModel";
    }
}
