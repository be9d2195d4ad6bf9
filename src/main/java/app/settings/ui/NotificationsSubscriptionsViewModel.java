/*
 * Builds the state of a subscription notification settings screen from data chains wired in the
 * constructor. One chain loads podcasts from the subscriptions source's PodcastRepository and
 * joins them with that source's followed flow; a second does the same for playlists from the
 * notifications source's SyncRepository; the two results are joined again with
 * FollowedFlagMapper(2). That result meets the use case's own flow, each value reaching
 * ViewModelStateCollector becomes a state update, and SubscriptionsErrorHandler is attached to the
 * chain through Pd.J_2.
 */
package app.settings.ui;

import Pd.H0_2;
import Pd.f0_2;
import Pd.x0_2;
import api.social.IndexedFlowAdapter;
import app.actions.DispatchingFlow;
import app.actions.FlowProvider;
import app.actions.UpdateItemsUseCase;
import app.prinolin.PrinoLinViewModel;
import app.chat.TimelineFlowProvider;
import app.common.BaseViewModel;
import app.flow.collect.PrinoLinUseCase;
import app.follow2.FlowSupplier;
import app.follow2.FollowedFlagMapper;
import app.imagefullscreen.ErrorLoggingSuspendLambda;
import app.podcast.api.PodcastDataLoad;
import app.podcast.api.PodcastRepository;
import app.premium.data.FetchAllCall;
import app.premium.data.SyncRepository;
import app.rating.data.FlowMapAction;

public final class NotificationsSubscriptionsViewModel extends BaseViewModel<SubscriptionNotificationsSettingsUIState> {
    /**
     * Its invoke() flow is the first input of the outermost join in setupFlows.
     */
    public final FlowProvider subscriptionsUseCase;
    /**
     * Provides a followed flow via getSource and, via getExtra, a FlowProvider whose repository
     * must be a PodcastRepository; any other type fails the cast in setupFlows.
     */
    public final TimelineFlowProvider subscriptionsSource;
    /**
     * Same shape as subscriptionsSource, except its extra provider's repository must be a
     * SyncRepository.
     */
    public final TimelineFlowProvider notificationsSource;
    public final UpdateItemsUseCase settingsStore;
    public final PrinoLinUseCase clock;
    public final PrinoLinViewModel analytics;
    public final String name;

    @Override
    public final SubscriptionNotificationsSettingsUIState initialState() {
        // Every argument is null or false; this is the state before any collected value has been
        // applied.
        return new SubscriptionNotificationsSettingsUIState(null, null, null, null, null, null, false, false, false, null, null);
    }

    @Override
    public final String tag() {
        return this.name;
    }

    public NotificationsSubscriptionsViewModel(TimelineFlowProvider subscriptionsSource,
                                               TimelineFlowProvider notificationsSource,
                                               FlowProvider subscriptionsUseCase,
                                               UpdateItemsUseCase settingsStore,
                                               PrinoLinUseCase clock,
                                               PrinoLinViewModel analytics) {
        super(false);
        this.subscriptionsSource = subscriptionsSource;
        this.notificationsSource = notificationsSource;
        this.subscriptionsUseCase = subscriptionsUseCase;
        this.settingsStore = settingsStore;
        this.clock = clock;
        this.analytics = analytics;
        this.name = "Subscriptions Notification ViewModel";
        // Must stay last: setupFlows reads the source and use case fields, which would still be
        // null if it ran before the assignments above.
        this.setupFlows();
    }

    // Combines both sources with the use case's flow and publishes every result to the state.
    public final void setupFlows() {
        // The StateReducer(0) update is issued before any chain is built.
        this.updateStateQuietly(new StateReducer(0));

        TimelineFlowProvider subscriptionsSource = this.subscriptionsSource;
        kotlinx.coroutines.flow.Flow followedFlow = ((FlowSupplier) subscriptionsSource.getSource()).invoke();
        FlowProvider subscriptionsUseCase = (FlowProvider) subscriptionsSource.getExtra();
        // The use case's repository feeds PodcastDataLoad, whose output passes through
        // SettingsNotificationFlows.podcasts, FlowMapAction and DispatchingFlow before H0_2.x
        // pairs it with the use case's dispatcher.
        PodcastRepository repository = (PodcastRepository) subscriptionsUseCase.getRepository();

        PodcastDataLoad podcastDataLoad = new PodcastDataLoad(repository);
        Pd.k_2 flowSource = SettingsNotificationFlows.podcasts(podcastDataLoad);
        FlowMapAction flowMapAction = new FlowMapAction(flowSource, 13);
        DispatchingFlow dispatchingFlow = new DispatchingFlow(flowMapAction, 8);
        kotlinx.coroutines.flow.Flow availableFlow = H0_2.x(dispatchingFlow, (kotlinx.coroutines.CoroutineDispatcher) subscriptionsUseCase.getDispatcher());

        FollowedFlagMapper followedFlagMapper = new FollowedFlagMapper(1);
        // Available podcasts and the followed flow are joined with FollowedFlagMapper(1), then
        // given to H0_2.x with the source's own dispatcher, which need not match the use case's.
        x0_2 combineFlow = new x0_2(availableFlow, followedFlow, followedFlagMapper, 1);
        kotlinx.coroutines.flow.Flow subscriptionsFlow = H0_2.x(combineFlow, (kotlinx.coroutines.CoroutineDispatcher) subscriptionsSource.getDispatcher());

        TimelineFlowProvider notificationsSource = this.notificationsSource;
        kotlinx.coroutines.flow.Flow notificationsFollowedFlow = ((FlowSupplier) notificationsSource.getSource()).invoke();
        FlowProvider notificationsUseCase = (FlowProvider) notificationsSource.getExtra();
        SyncRepository notificationsRepository = (SyncRepository) notificationsUseCase.getRepository();

        // The playlist chain mirrors the podcast chain, using FetchAllCall,
        // SettingsNotificationFlows.playlists and IndexedFlowAdapter, and FollowedFlagMapper(0)
        // for its join.
        FetchAllCall fetchAllCall = new FetchAllCall(notificationsRepository);
        app.common.flow.FlowSource listFlowSource = SettingsNotificationFlows.playlists(fetchAllCall);
        IndexedFlowAdapter indexedFlowAdapter = new IndexedFlowAdapter(listFlowSource, 10);
        DispatchingFlow dispatchingFlowB = new DispatchingFlow(indexedFlowAdapter, 0);
        kotlinx.coroutines.flow.Flow availableFlowB = H0_2.x(dispatchingFlowB, (kotlinx.coroutines.CoroutineDispatcher) notificationsUseCase.getDispatcher());

        FollowedFlagMapper followedFlagMapperB = new FollowedFlagMapper(0);
        x0_2 combineFlowB = new x0_2(availableFlowB, notificationsFollowedFlow, followedFlagMapperB, 1);
        kotlinx.coroutines.flow.Flow notificationsFlow = H0_2.x(combineFlowB, (kotlinx.coroutines.CoroutineDispatcher) notificationsSource.getDispatcher());

        FollowedFlagMapper followedFlagMapperC = new FollowedFlagMapper(2);
        // The playlist result is the first input and the podcast result the second; swapping them
        // changes what FollowedFlagMapper(2) receives.
        x0_2 combineFlowC = new x0_2(notificationsFlow, subscriptionsFlow, followedFlagMapperC, 1);

        kotlinx.coroutines.flow.Flow subscriptionsUseCaseFlow = this.subscriptionsUseCase.invoke();

        ErrorLoggingSuspendLambda errorLambda = new ErrorLoggingSuspendLambda(3, 1, null);
        x0_2 finalCombine = new x0_2(subscriptionsUseCaseFlow, combineFlowC, errorLambda, 1);

        // ViewModelStateCollector casts every value it gets to a Triple of three Lists, so the
        // mappers and ErrorLoggingSuspendLambda above must together yield that shape or its casts
        // fail.
        ViewModelStateCollector stateCollector = new ViewModelStateCollector(this, null);
        f0_2 transformFlow = new f0_2(finalCombine, stateCollector, 1);

        SubscriptionsErrorHandler errorHandler = new SubscriptionsErrorHandler(this, null, 1);
        Pd.J_2 flowCollector = new Pd.J_2(transformFlow, errorHandler);

        // setupFlows is only called from the constructor, so each instance builds this chain once.
        H0_2.z(flowCollector, androidx.lifecycle.X_2.k(this));
    }
}
