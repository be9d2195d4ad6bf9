/*
 * Builds and holds the providers and factory methods for one component level. The constructor
 * wires 26 providers, each tied to the shared AppComponent and to this container by a numeric
 * binding id. The remaining methods assemble use cases, flow providers and handlers on demand.
 * Factories pull their dependencies from the AppComponent's providers and from this container's
 * own providers, then wrap them in objects built with new on every call. Several factories call
 * each other, for example profileLoader calls sessionManager, which calls combinedFlowProvider, so
 * one call can build a whole tree of fresh objects.
 */
package app.main;

import api.social.DefaultEpisodeRepo;
import app.actions.ContentActions;
import app.audiobook.AudioBookRepository;
import app.audiobook.domain.AudioBookUseCase;
import app.comments.ArticleRepository;
import app.content.flow.ContentFlowProvider;
import app.core.TypedWrapper;
import app.data.music.PriraRaRepository;
import app.di.ServiceModule;
import app.main.ScopedProviders;
import app.download.repo.DefaultDownloadRepo;
import app.downloads.DownloadUseCase;
import app.downloader.DownloadLatestSubscriptionsPlayableMediaHandler;
import app.episodes.EpisodeStore;
import app.feed.flow.RepositoryFlowProvider;
import app.featureflags.FeatureFlagsProvider;
import app.continuation.SearchInteractor;
import app.history.HistoryRepository;
import app.history.usecase.HistoryUseCase;
import app.home.bundle.PriraRaUseCase;
import app.home.refresh.RefreshCacheHomeUseCase;
import app.info.AppInfo;
import app.channel.ChannelHolder;
import app.network.NetworkMonitor;
import app.player2.PlayerPreferences;
import app.player3.AudioLinkRepository;
import app.player3.AudioTrackPreferenceFlowProvider;
import app.player3.EpisodeResumeRepository;
import app.player3.PlayerSettingsFlowProvider;
import app.player3.PreferenceFlowSource;
import app.sleep.SleepMoodTimerHolder;
import app.subscription.SubscriptionRepository;
import app.usecase.EpisodeUseCase;

public final class DependencyContainer implements cd.a_2, cd.e_2, dagger.hilt.internal.GeneratedComponent {
    public final DependencyContainer self = this;
    /**
     * The parent component; the factories below read its providers for repositories, preferences
     * and the network monitor.
     */
    public final AppComponent component;
    // Scoped providers, named by the binding id they are created with.
    public final dagger.internal.Provider provider0;
    /**
     * Declaration order matches the assignments in the constructor, not the numeric ids.
     */
    public final dagger.internal.Provider provider2;
    public final dagger.internal.Provider provider1;
    public final dagger.internal.Provider provider3;
    public final dagger.internal.Provider provider6;
    public final dagger.internal.Provider provider7;
    public final dagger.internal.Provider provider8;
    /**
     * Holds binding id 5, the only field not named provider plus its id; createEpisodeUseCase
     * reads its EpisodeStore from it.
     */
    public final dagger.internal.Provider episodeStoreProvider;
    public final dagger.internal.Provider provider4;
    public final dagger.internal.Provider provider10;
    public final dagger.internal.Provider provider9;
    public final dagger.internal.Provider provider11;
    public final dagger.internal.Provider provider13;
    public final dagger.internal.Provider provider14;
    public final dagger.internal.Provider provider12;
    public final dagger.internal.Provider provider15;
    public final dagger.internal.Provider provider16;
    public final dagger.internal.Provider provider18;
    public final dagger.internal.Provider provider17;
    public final dagger.internal.Provider provider19;
    public final dagger.internal.Provider provider21;
    /**
     * Binding id 20, returned by both getProvider20 and appInitializerProvider.
     */
    public final dagger.internal.Provider provider20;
    public final dagger.internal.Provider provider22;
    public final dagger.internal.Provider provider23;
    public final dagger.internal.Provider provider25;
    public final dagger.internal.Provider provider24;

    public DependencyContainer(AppComponent appComponent) {
        this.component = appComponent;
        // Each id from 0 to 25 is used exactly once, and every provider gets the same appComponent
        // and this container.
        provider0 = ScopedProviders.create(appComponent, this, 0);
        provider2 = ScopedProviders.create(appComponent, this, 2);
        provider1 = ScopedProviders.create(appComponent, this, 1);
        provider3 = ScopedProviders.create(appComponent, this, 3);
        provider6 = ScopedProviders.create(appComponent, this, 6);
        provider7 = ScopedProviders.create(appComponent, this, 7);
        provider8 = ScopedProviders.create(appComponent, this, 8);
        episodeStoreProvider = ScopedProviders.create(appComponent, this, 5);
        provider4 = ScopedProviders.create(appComponent, this, 4);
        provider10 = ScopedProviders.create(appComponent, this, 10);
        provider9 = ScopedProviders.create(appComponent, this, 9);
        provider11 = ScopedProviders.create(appComponent, this, 11);
        provider13 = ScopedProviders.create(appComponent, this, 13);
        provider14 = ScopedProviders.create(appComponent, this, 14);
        provider12 = ScopedProviders.create(appComponent, this, 12);
        provider15 = ScopedProviders.create(appComponent, this, 15);
        provider16 = ScopedProviders.create(appComponent, this, 16);
        provider18 = ScopedProviders.create(appComponent, this, 18);
        // provider17 is the only field not built by ScopedProviders.create. Dagger's DoubleCheck
        // memoizes: the first get() creates the instance through the RetainedSwitchingProvider,
        // and later calls return that same instance. The trailing 0 is passed on as given.
        provider17 = dagger.internal.DoubleCheck.provider(new RetainedSwitchingProvider(appComponent, this, 17, 0));
        provider19 = ScopedProviders.create(appComponent, this, 19);
        provider21 = ScopedProviders.create(appComponent, this, 21);
        provider20 = ScopedProviders.create(appComponent, this, 20);
        provider22 = ScopedProviders.create(appComponent, this, 22);
        provider23 = ScopedProviders.create(appComponent, this, 23);
        provider25 = ScopedProviders.create(appComponent, this, 25);
        provider24 = ScopedProviders.create(appComponent, this, 24);
    }

    /**
     * Returns the field itself, not an instance; call get() on the result to obtain the object.
     */
    public static dagger.internal.Provider getProvider4(DependencyContainer container) {
        return container.provider4;
    }

    /**
     * Same field as appInitializerProvider returns, so the two accessors are interchangeable.
     */
    public static dagger.internal.Provider getProvider20(DependencyContainer container) {
        return container.provider20;
    }

    /**
     * The app initializer (InitializablesRunner, id 20) as SwitchingProvider3 reads it.
     */
    public static dagger.internal.Provider appInitializerProvider(DependencyContainer container) {
        return container.provider20;
    }

    /**
     * Builds a new HistoryUseCase on each call from the component's history repository and network
     * monitor, with Md.M_2.a as its dispatcher.
     */
    public static HistoryUseCase createHistoryUseCase(DependencyContainer container) {
        AppComponent component = container.component;
        // Whether get() hands back a shared instance depends on how the component's provider was
        // made, not on this method.
        HistoryRepository historyRepository = (HistoryRepository) component.historyRepositoryProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Md.M_2.a;
        // Every dispatcher read from Md.M_2 in this class is passed to a_2.L before its first use.
        androidx.appcompat.app.a_2.L(defaultDispatcher);
        return new HistoryUseCase(historyRepository, networkMonitor, defaultDispatcher);
    }

    /**
     * Reads the EpisodeStore from this container's id-5 provider but the network monitor from the
     * component, and runs the use case on Md.M_2.b.
     */
    public static EpisodeUseCase createEpisodeUseCase(DependencyContainer container) {
        EpisodeStore episodeStore = (EpisodeStore) container.episodeStoreProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) container.component.networkMonitorProvider.get();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Md.M_2.b;
        androidx.appcompat.app.a_2.L(ioDispatcher);
        return new EpisodeUseCase(episodeStore, networkMonitor, ioDispatcher);
    }

    /**
     * Two dispatchers are involved. The inner ContentActions over the audiobook repository gets
     * Md.M_2.b, while the returned AudioTrackPreferenceFlowProvider gets Md.M_2.a. The trailing 2
     * is passed through unchanged.
     */
    public static AudioTrackPreferenceFlowProvider createAudioTrackPreferenceFlowProvider(DependencyContainer container) {
        AppComponent component = container.component;
        PlayerPreferences playerPreferences = (PlayerPreferences) component.playerPreferencesProvider.get();
        AudioBookRepository audioBookRepository = (AudioBookRepository) component.audioBookRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Md.M_2.b;
        androidx.appcompat.app.a_2.L(ioDispatcher);
        ContentActions audioBookUseCase = new ContentActions(audioBookRepository, ioDispatcher);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Md.M_2.a;
        androidx.appcompat.app.a_2.L(defaultDispatcher);
        return new AudioTrackPreferenceFlowProvider(playerPreferences, audioBookUseCase, defaultDispatcher, 2);
    }

    /**
     * A new AudioBookUseCase on each call over the component's audiobook repository, running on
     * Md.M_2.b.
     */
    public static AudioBookUseCase createAudioBookUseCase(DependencyContainer container) {
        AudioBookRepository audioBookRepository = (AudioBookRepository) container.component.audioBookRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Md.M_2.b;
        androidx.appcompat.app.a_2.L(ioDispatcher);
        return new AudioBookUseCase(audioBookRepository, ioDispatcher, 2);
    }

    /**
     * The returned AppInfo depends only on the constant 10; appContext.b is read solely for the
     * a_2.L call.
     */
    public static AppInfo createAppInfo(DependencyContainer container) {
        androidx.appcompat.app.a_2.L(container.component.appContext.b);
        return new AppInfo(10);
    }

    /**
     * Each call wraps the result of createSettingsStore in a new TypedWrapper with the value 15.
     */
    public final TypedWrapper sessionHeartbeat() {
        return new TypedWrapper(this.component.createSettingsStore(), 15);
    }

    /**
     * Reads the download repo twice: once for the handler directly and once inside a new
     * DownloadUseCase. Both the use case and the handler run on Md.M_2.b.
     */
    public final DownloadLatestSubscriptionsPlayableMediaHandler profileLoader() {
        AppComponent component = this.component;
        DefaultDownloadRepo defaultDownloadRepoImpl = (DefaultDownloadRepo) component.downloadRepoProvider.get();
        DefaultDownloadRepo downloadRepo = (DefaultDownloadRepo) component.downloadRepoProvider.get();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Md.M_2.b;
        androidx.appcompat.app.a_2.L(ioDispatcher);
        DownloadUseCase downloadUseCase = new DownloadUseCase(downloadRepo, ioDispatcher, 1);
        // sessionManager itself calls combinedFlowProvider, so this one call also builds a
        // preference source, two subscription handlers and a session bridge afresh.
        ContentActions sessionManager = sessionManager();
        return new DownloadLatestSubscriptionsPlayableMediaHandler(defaultDownloadRepoImpl, downloadUseCase, sessionManager, ioDispatcher);
    }

    /**
     * Wraps the component's media repository in a new RepositoryFlowProvider on Md.M_2.a.
     */
    public final RepositoryFlowProvider paymentClient() {
        ChannelHolder defaultMediaRepository = (ChannelHolder) this.component.mediaRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Md.M_2.a;
        androidx.appcompat.app.a_2.L(defaultDispatcher);
        return new RepositoryFlowProvider(defaultMediaRepository, defaultDispatcher, 1);
    }

    /**
     * Same pattern for the content repository: a new ContentFlowProvider on Md.M_2.a.
     */
    public final ContentFlowProvider contentFlowProvider() {
        ArticleRepository contentRepository = (ArticleRepository) this.component.contentRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Md.M_2.a;
        androidx.appcompat.app.a_2.L(defaultDispatcher);
        return new ContentFlowProvider(contentRepository, defaultDispatcher, 2);
    }

    /**
     * Every call builds three new parts and joins them in a SearchInteractor with the value 8. The
     * parts are a preference flow source on Md.M_2.a and two ContentActions over the subscription
     * repository, told apart by 2 and 1. Both sessionManager and mediaActionHandler call this
     * method, so they never share one instance.
     */
    public final SearchInteractor combinedFlowProvider() {
        AppComponent component = this.component;
        PlayerPreferences playerPreferences = (PlayerPreferences) component.playerPreferencesProvider.get();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Md.M_2.a;
        androidx.appcompat.app.a_2.L(defaultDispatcher);
        PreferenceFlowSource preferenceFlowSource = new PreferenceFlowSource(playerPreferences, defaultDispatcher, 1);
        SubscriptionRepository subscriptionRepository = (SubscriptionRepository) component.subscriptionRepositoryProvider.get();
        ContentActions followCommandHandler = new ContentActions(subscriptionRepository, 2);
        SubscriptionRepository subscriptionRepository2 = (SubscriptionRepository) component.subscriptionRepositoryProvider.get();
        ContentActions subscriptionCommandHandler = new ContentActions(subscriptionRepository2, 1);
        return new SearchInteractor(preferenceFlowSource, followCommandHandler, subscriptionCommandHandler, 8);
    }

    /**
     * Assembles the sleep timer holder from three parts: the home refresh use case from the
     * component, an EpisodeResumeRepository built from preferences and history, and an
     * AudioLinkRepository built here from eleven arguments. The inner use cases mostly run on
     * Md.M_2.a, while the player settings flow, the AudioLinkRepository and the returned holder
     * run on Md.M_2.b.
     */
    public final SleepMoodTimerHolder mediaActionHandler() {
        AppComponent component = this.component;
        RefreshCacheHomeUseCase refreshCacheHomeUseCase = component.refreshCacheHomeUseCase();
        PlayerPreferences playerPreferences = (PlayerPreferences) component.playerPreferencesProvider.get();
        HistoryRepository historyRepository = (HistoryRepository) component.historyRepositoryProvider.get();
        // Built fresh from the component's preferences and history repository, with no dispatcher.
        EpisodeResumeRepository episodeResumeRepository = new EpisodeResumeRepository(playerPreferences, historyRepository);
        Object audioLinkCompanion = AudioLinkRepository.Companion;
        DefaultEpisodeRepo defaultEpisodeRepoImpl = (DefaultEpisodeRepo) component.episodeRepoProvider.get();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Md.M_2.a;
        androidx.appcompat.app.a_2.L(defaultDispatcher);
        // app.episode.EpisodeUseCase here is a different class from the app.usecase.EpisodeUseCase
        // that createEpisodeUseCase returns.
        app.episode.EpisodeUseCase episodeRepoWrapper = new app.episode.EpisodeUseCase(defaultEpisodeRepoImpl, defaultDispatcher, 0);
        PriraRaRepository defaultPriraRaRepository = (PriraRaRepository) component.priraRaRepositoryProvider.get();
        androidx.appcompat.app.a_2.L(defaultDispatcher);
        PriraRaUseCase priraRaUseCase = new PriraRaUseCase(defaultPriraRaRepository, defaultDispatcher, 1);
        ArticleRepository transcriptionsRepository = (ArticleRepository) component.transcriptionsRepositoryProvider.get();
        // transcriptionsUseCase and downloadUseCase reuse the defaultDispatcher read above;
        // Md.M_2.a is not read again.
        ContentActions transcriptionsUseCase = new ContentActions(transcriptionsRepository, defaultDispatcher);
        DefaultDownloadRepo defaultDownloadRepoImpl = (DefaultDownloadRepo) component.downloadRepoProvider.get();
        ContentActions downloadUseCase = new ContentActions(defaultDownloadRepoImpl, defaultDispatcher);
        DefaultDownloadRepo downloadRepo = (DefaultDownloadRepo) component.downloadRepoProvider.get();
        // A fresh SearchInteractor, separate from the one built inside sessionManager().
        SearchInteractor combinedFlowProvider = combinedFlowProvider();
        SubscriptionRepository subscriptionRepository = (SubscriptionRepository) component.subscriptionRepositoryProvider.get();
        // Built with 0 here, while combinedFlowProvider's two handlers use 2 and 1; all three wrap
        // the subscription repository.
        ContentActions subscriptionCommandHandler = new ContentActions(subscriptionRepository, 0);
        PlayerPreferences playerSettings = (PlayerPreferences) component.playerPreferencesProvider.get();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Md.M_2.b;
        androidx.appcompat.app.a_2.L(ioDispatcher);
        // The player settings reader runs on Md.M_2.b, unlike the preference source inside
        // combinedFlowProvider, which uses Md.M_2.a.
        PlayerSettingsFlowProvider playerSettingsFlowProvider = new PlayerSettingsFlowProvider(playerSettings, ioDispatcher, 0);
        NetworkMonitor networkMonitor = (NetworkMonitor) component.networkMonitorProvider.get();
        FeatureFlagsProvider featureFlagsProvider = component.createUseCase();
        AudioLinkRepository audioLinkRepository = new AudioLinkRepository(episodeRepoWrapper, priraRaUseCase, transcriptionsUseCase, downloadUseCase, downloadRepo, combinedFlowProvider, subscriptionCommandHandler, playerSettingsFlowProvider, networkMonitor, featureFlagsProvider, ioDispatcher);
        // The holder receives two contexts: this region from ServiceModule and Md.M_2.b.
        kotlin.coroutines.CoroutineContext defaultRegion = ServiceModule.provideDefaultRegion();
        return new SleepMoodTimerHolder(refreshCacheHomeUseCase, episodeResumeRepository, audioLinkRepository, defaultRegion, ioDispatcher);
    }

    /**
     * Wraps a fresh combined provider and the download repo in a session bridge on Md.M_2.b.
     * Bridge and repo then form a second SearchInteractor, which the returned use case runs on
     * Md.M_2.a.
     */
    public final ContentActions sessionManager() {
        AppComponent component = this.component;
        DefaultDownloadRepo defaultDownloadRepoImpl = (DefaultDownloadRepo) component.downloadRepoProvider.get();
        // A new SearchInteractor, used only inside the session bridge below.
        SearchInteractor combinedFlowProvider = combinedFlowProvider();
        DefaultDownloadRepo downloadRepo = (DefaultDownloadRepo) component.downloadRepoProvider.get();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Md.M_2.b;
        androidx.appcompat.app.a_2.L(ioDispatcher);
        androidx.media3.session.l0_2 sessionBridge = new androidx.media3.session.l0_2(combinedFlowProvider, downloadRepo, ioDispatcher);
        // This three-argument SearchInteractor pairs the download repo read first with the bridge,
        // which holds the repo read second.
        SearchInteractor downloadFlowProvider = new SearchInteractor(defaultDownloadRepoImpl, sessionBridge, ioDispatcher);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Md.M_2.a;
        androidx.appcompat.app.a_2.L(defaultDispatcher);
        return new ContentActions(downloadFlowProvider, defaultDispatcher);
    }

    /**
     * The player session of this container (SwitchingProvider3 bindings 73 and 108).
     */
    public static dagger.internal.Provider playerSessionProvider(DependencyContainer container) {
        return AppComponentImplKt.getPlayerSession(container);
    }
}
