package app.main

import app.episodes.EpisodeStore
import app.snapshot.Broadcaster
import cache.MemoryCache
import catalog.CatalogRemoteService
import retrofit2.Retrofit
import services.ServiceCreator
import app.startup.Initializable
import app.startup.InitializablesRunner
import com.google.common.collect.ImmutableSet
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import app.auth5.ContentJob
import app.downloader.AutoDownloadQueueEpisodesHandler
import app.fetch.ProfileFlowProvider
import app.preferences.store.LocalStoreHolder
import app.actions.ContentActions
import app.analytics.AnalyticsTracker
import app.analytics.IdentifyUserEvent
import app.user.UserInitializer
import app.auth5.SyncJob
import app.data.music.PriraRaRepository
import app.device.CountryCodeResolver
import app.fetch.SearchDataSource
import app.follow.FollowApi
import app.follow.RemoteServiceHolder
import app.follow2.FlowSupplier
import app.follow2.RecentDateChecker
import app.home.bundle.PriraRaScheduledJob
import app.subscription.SubscriptionRepository
import com.google.i18n.phonenumbers.PhoneNumberUtil
import data.comments.CommentsSource
import data.comments.InterestsApi
import analytics.AnalyticsService
import analytics.AttributionListener
import api.social.DefaultEpisodeRepo
import app.download.repo.DefaultDownloadRepo
import app.fcm.FCMTokenUseCase
import app.featureflags.ContentRegistry
import app.history.HistoryRepository
import app.notification.PlayerNotificationManager
import app.playback.PlayerManager
import app.player2.PlayerPreferences
import app.player2.PlayerPrefsRepository
import app.player2.PlayerStateUseCase
import app.player2.PlayerStore
import app.player3.EpisodeResumeRepository
import app.queue.DefaultEpisodesQueueRep
import app.startup.AutoAddOnBoardingEpisodeInitializer
import app.startup.AutoRemoveOnBoardingEpisodeFromQueueInitializable
import app.startup.DownloadsInitializer
import app.startup.StartupInitializer
import com.google.firebase.messaging.FirebaseMessaging
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import api.social.BookmarksRepository
import app.audiobook.AudioBookRepository
import app.audiobook.loadAudioBooks
import app.di.AppModule
import app.home.sections2.toDownloadedMedia
import kotlinx.coroutines.flow.map
import app.episode.DownloadStateSource
import app.episode.IdSetSource
import app.episode.LibraryStateSource
import app.episode.MediaActionsStateStore
import app.episode.MediaStateSource
import app.episode.PlaybackStateSource
import app.episode.PreferencesSource
import app.episode.PreferencesStore
import app.episode.RemoteFlowSource
import app.home.bundle.MusicSetting
import app.home.bundle.PriraRaRequestsUpdate
import app.home.reference.PriraRaRequest
import app.home.request.PlanFlowProvider
import app.itemstore.IndexedFlowCollector
import bookmark.BookmarkApi
import app.autoreload.EpisodeRepositoryProvider
import app.autoreload.QueueSyncer
import app.continuation.SearchInteractor
import app.notes.NotesFlowUseCase
import app.queue.EpisodesQueueRepository
import kotlinx.coroutines.CoroutineDispatcher
import playback.EpisodeReloader
import app.media.MediaAdapter
import playback.PlaybackReloader

/**
 * The retained component's SwitchingProvider (Hilt's ActivityRetainedCImpl.SwitchingProvider):
 * each get() returns binding [id] of [container] (RetainedBindings). [kind] is the component kind
 * the callers pass (0 for the retained component).
 */
class RetainedSwitchingProvider(
    @JvmField val appComponent: AppComponent,
    @JvmField val container: DependencyContainer,
    @JvmField val id: Int,
    @JvmField val kind: Int,
) : Provider<Any> {
    override fun get(): Any = RetainedBindings.get(appComponent, container, id)
}

/**
 * The get() bodies of the retained component's bindings (DependencyContainer, ids 0-25), for the ids
 * whose type the callers name: 1 and 2 the activity's snapshot Broadcaster (1 reads 2's provider,
 * MainActivity is injected with 1), 3 the interests service, 4 the media's local states (MediaActionsStateStore), 5-8 the catalog's episode store and its service and caches, 20 the app's InitializablesRunner over the initializables of 21
 * on the default dispatcher. Any other id fails the way Hilt's switch does for an unknown id, with
 * AssertionError(id).
 */
object RetainedBindings {
    @JvmStatic
    fun get(appComponent: AppComponent, container: DependencyContainer, id: Int): Any = when (id) {
        1 -> container.provider2.get() as Broadcaster
        2 -> Broadcaster()
        // The catalog's in-memory episode store (5) over the catalog service (6, the singleton
        // Retrofit) and one new cache each for episodes (7) and podcasts (8).
        5 -> EpisodeStore(
            container.provider6.get() as CatalogRemoteService,
            container.provider7.get() as MemoryCache,
            container.provider8.get() as MemoryCache,
        )
        6 -> ServiceCreator.create(
            appComponent.retrofitProvider.get() as Retrofit, "retrofit", CatalogRemoteService::class.java, "create(...)"
        )
        // The interests service (3) of the singleton Retrofit.
        3 -> ServiceCreator.create(appComponent.retrofitProvider.get() as Retrofit, "retrofit", InterestsApi::class.java, "create(...)")
        7, 8 -> MemoryCache()
        4 -> mediaActionsStateStore(appComponent)
        20 -> {
            @Suppress("UNCHECKED_CAST")
            val initializables = ImmutableSet.copyOf(container.provider21.get() as Collection<Initializable>)
            InitializablesRunner(initializables, Dispatchers.Default)
        }
        21 -> startupInitializables(appComponent, container)
        else -> throw AssertionError(id)
    }

    /**
     * The media's local states (binding 4, one of the start-up initializables): the store over its
     * eight sources, in the order of the first commit's binding 4 and of the values
     * HomeSectionsCollector's eight-value case reads: the stored downloads (as DownloadedMedia), the
     * queue, the liked episodes, the listening history (completion and position), the music-removal
     * requests in their own preferences store with the global music setting, the bookmarked (library)
     * episodes, read again when the preferences change, the followed audiobooks, and the
     * subscription status.
     */
    private fun mediaActionsStateStore(appComponent: AppComponent): MediaActionsStateStore {
        val io = Dispatchers.IO
        val default = Dispatchers.Default
        val retrofit = appComponent.retrofitProvider.get() as Retrofit
        val preferences = appComponent.lazyPreferences.get() as NonSafeComplexPreferences
        val playerPreferences = appComponent.playerPreferencesProvider.get() as PlayerPreferences
        val queue = SingletonBindings.get(appComponent, SingletonBindings.QUEUE) as DefaultEpisodesQueueRep
        val likes = BookmarksRepository(AppModule.provideReactionsService(retrofit), io)
        val library = bookmark.BookmarksRepository(retrofit.create(BookmarkApi::class.java), io)
        val history = appComponent.historyRepositoryProvider.get() as HistoryRepository
        val audioBooks = appComponent.audioBookRepositoryProvider.get() as AudioBookRepository
        val musicRemoval = appComponent.priraRaRepositoryProvider.get() as PriraRaRepository
        val subscription = PlanFlowProvider(appComponent.subscriptionRepositoryProvider.get() as SubscriptionRepository, io)
        val downloads = appComponent.downloadRepoProvider.get() as DefaultDownloadRepo
        return MediaActionsStateStore(
            MediaStateSource { downloads.observeDownloads().map { stored -> stored.map { it.toDownloadedMedia() } }.flowOn(default) },
            PlaybackStateSource { queue.observeQueue() },
            IdSetSource { likes.observeBookmarks() },
            IdSetSource { history.observeHistory() },
            LibraryStateSource(
                PreferencesSource(PreferencesStore(musicRemoval.localDataSource.pref), io),
                RemoteFlowSource { playerPreferences.observeFeatureFlag() },
                { local -> IndexedFlowCollector(local.store.preferences.dataStore.data, local.store.preferences, 25) },
                { requests, setting ->
                    @Suppress("UNCHECKED_CAST")
                    PriraRaRequestsUpdate(setting as MusicSetting, requests as List<PriraRaRequest>)
                },
            ),
            LibraryStateSource(
                PreferencesSource(PreferencesStore(preferences), io),
                RemoteFlowSource { flow { emit(library.loadPurchases()) } },
                { local -> local.store.preferences.dataStore.data },
                { _, episodes -> episodes },
            ),
            IdSetSource { flow { emit(audioBooks.loadAudioBooks()) }.flowOn(io) },
            DownloadStateSource(subscription::invoke),
        )
    }

    /**
     * PriraRaScheduledJob 1 (AutoReloadPartiallyExclusiveEpisodesInQueue): when the queue holds a partially
     * available episode, its QueueSyncer puts the downloaded copies in the queue and reloads the playing
     * episode. The SearchInteractor beside it (variant 9) reads the queue through its episode-flow
     * provider; its episode source is the queue's flow use case, built as the first commit builds it
     * (the same queue, the default dispatcher, 1). The provider's content actions (the player's
     * selection switch, which only its fetchEpisodeFlow reads) have no present builder: it holds the
     * content actions the episode details screens hold (ContentActions()).
     */
    private fun queueReload(appComponent: AppComponent, queue: DefaultEpisodesQueueRep, playerStore: PlayerStore, io: CoroutineDispatcher): PriraRaScheduledJob {
        val downloads = appComponent.downloadRepoProvider.get() as DefaultDownloadRepo
        val queued = EpisodesQueueRepository(queue, downloads.database)
        // The player store in the media adapter's player role (kind 1) without initializing it: the
        // reload reads what is playing and the player starts when something is played, not at start
        // (MediaAdapter(PlayerStore) initializes the store, which left later screens unlaid-out under Robolectric).
        val player = MediaAdapter(playerStore, 1)
        return PriraRaScheduledJob(
            QueueSyncer(queued, queued, PlaybackReloader(EpisodeReloader(playerStore), player, io)),
            SearchInteractor(
                EpisodeRepositoryProvider(player, ContentActions(), queued, appComponent.createPlayerViewModel(), io),
                NotesFlowUseCase(queue, Dispatchers.Default, 1),
                io,
            ),
        )
    }

    /**
     * The app's start-up initializables (Hilt's multibound Set<Initializable>), in the order of the
     * first commit's binding 21: the present classes of its entries (StartupInitializer by the kind
     * its constructor selects, DownloadsInitializer 1 and 0, the media's local states (binding 4), ContentJob 2, SyncJob 6, 5 and 0
     * (the project's SyncJob 1, which no entry builds, before them),
     * IdentifyUserEvent, the on-boarding episode jobs, PriraRaScheduledJob 0 and 1) over the graph's objects;
     * last, UserInitializer (a signed-in user's profile loaded and stored, what the timeline reads), built
     * as binding 91 builds it for the StartupRunner, whose view model nothing asks for.
     */
    private fun startupInitializables(appComponent: AppComponent, container: DependencyContainer): Set<Initializable> {
        val io = Dispatchers.IO
        val default = Dispatchers.Default
        val context = appComponent.appContext.b
        val playerStore = appComponent.playerStoreProvider.get() as PlayerStore
        val episodeRepo = appComponent.episodeRepoProvider.get() as DefaultEpisodeRepo
        val history = appComponent.historyRepositoryProvider.get() as HistoryRepository
        val playerPrefs = PlayerPrefsRepository(appComponent.lazyPreferences.get() as NonSafeComplexPreferences)
        val playerPreferences = appComponent.playerPreferencesProvider.get() as PlayerPreferences
        val resume = EpisodeResumeRepository(playerPreferences, history)
        val downloads = appComponent.downloadRepoProvider.get() as DefaultDownloadRepo
        val queue = SingletonBindings.get(appComponent, SingletonBindings.QUEUE) as DefaultEpisodesQueueRep
        val follow = RemoteServiceHolder((appComponent.retrofitProvider.get() as Retrofit).create(FollowApi::class.java))
        return ImmutableSet.copyOf(
            arrayOf<Initializable>(
                StartupInitializer(playerPrefs, PlayerManager(playerStore, resume::getResumePositionMs), io),
                StartupInitializer(playerStore, playerPrefs, default),
                StartupInitializer(PlayerNotificationManager(context), PlayerStateUseCase(playerStore), Dispatchers.Main),
                StartupInitializer(appComponent.firebaseMessagingProvider.get() as FirebaseMessaging, FCMTokenUseCase(SearchInteractor(
                    app.fetch.RepositoryDispatch(AppComponent.createUserProfileRepository(appComponent), default, 0),
                    SingletonBindings.get(appComponent, SingletonBindings.CLOUD_MESSAGING), default, 13)), io),
                DownloadsInitializer(downloads, io, 1),
                DownloadsInitializer(downloads, io, 0),
                container.provider4.get() as MediaActionsStateStore,
                ContentJob(
                    queue.localDS, playerStore, AutoDownloadQueueEpisodesHandler(downloads, container.sessionManager(), io),
                    container.paymentClient(), default
                ),
                // AutoSyncPlayerQueueOnLocalQueueChange (kind 1): the player's upcoming items follow the stored queue.
                SyncJob(playerStore, queue.localDS, io, default),
                SyncJob(container.paymentClient(), FlowSupplier(follow, RecentDateChecker(), default, 2), container.profileLoader(), default, 0.toByte()),
                SyncJob(container.paymentClient(), FlowSupplier(follow, RecentDateChecker(), default, 1), container.profileLoader(), default),
                StartupInitializer(playerStore, context, default),
                IdentifyUserEvent(
                    appComponent.analyticsTrackerProvider.get() as AnalyticsTracker,
                    SingletonBindings.get(appComponent, SingletonBindings.PROFILE_SOURCE) as SearchDataSource,
                    CommentsSource(container.provider3.get() as InterestsApi),
                    CountryCodeResolver(context, PhoneNumberUtil.getInstance(), io),
                    playerPreferences, queue, default
                ),
                StartupInitializer(
                    appComponent.contentRegistryProvider.get() as ContentRegistry,
                    AppComponent.createUserProfileRepository(appComponent), io
                ),
                StartupInitializer(
                    appComponent.attributionListenerProvider.get() as AttributionListener,
                    appComponent.analyticsTrackerProvider.get() as AnalyticsService, io
                ),
                AutoAddOnBoardingEpisodeInitializer(
                    queue, container.sessionHeartbeat(), episodeRepo, default
                ),
                AutoRemoveOnBoardingEpisodeFromQueueInitializable(),
                StartupInitializer(playerPrefs, history, io),
                PriraRaScheduledJob(
                    ContentActions(appComponent.subscriptionRepositoryProvider.get() as SubscriptionRepository, io),
                    appComponent.priraRaRepositoryProvider.get() as PriraRaRepository
                ),
                queueReload(appComponent, queue, playerStore, io),
                SyncJob(
                    appComponent.localStoreHolderProvider.get() as LocalStoreHolder, io,
                    appComponent.analyticsTrackerProvider.get() as AnalyticsTracker,
                    ProfileFlowProvider(AppComponent.createUserProfileRepository(appComponent), 1)
                ),
                AppComponent.createUserProfileRepository(appComponent).let { profiles ->
                    UserInitializer(
                        profiles, appComponent.authRepositoryProvider.get() as app.auth3.AuthRepository, io, profiles,
                        appComponent.featureFlagChecker(),
                    )
                },
                // AutoReArrangePlayingMediaInPlayerQueueOnMediaTransition (kind 4): the player's upcoming items follow the stored queue (on the player's thread).
                StartupInitializer(app.playback.MediaServiceInteractor(playerStore, app.playback.StoredQueueSource(queue)), playerStore, Dispatchers.Main),
                // UpdateQOnPlayerSettings: the music setting, the finished downloads and the media type; the player reloads on the main thread.
                app.player3.UpdateQueueOnPlayerSettings(
                    app.player3.PreferenceFlowSource(playerPreferences, default, app.player3.PreferenceFlowSource.MUSIC),
                    app.download2.EpisodesFlowFactory(downloads, io, 1),
                    app.player3.AudioTrackPreferenceFlowProvider(playerPreferences, io),
                    playerStore, queue, appComponent.createPlayerViewModel(), Dispatchers.Main, io,
                ),
                // UpdatePlanTypeOnProfileChanges: the pending binding's UpdateNotifier(subscriptions, user, io).
                app.home.request.PlanTypeUpdater(
                    appComponent.subscriptionRepositoryProvider.get() as SubscriptionRepository,
                    AppComponent.createUserProfileRepository(appComponent), io,
                ),
            )
        )
    }
}
