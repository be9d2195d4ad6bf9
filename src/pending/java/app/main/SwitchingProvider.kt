/*
 * Resolves one object per integer id inside a dependency-injection graph, acting as a single
 * Provider that switches first on the component kind and then on the id. Kind -1 forwards to
 * SingletonBindings, kind 0 builds retained-scope objects from a DependencyContainer, and any
 * other kind builds media-notification objects from LazyDelegates. Most branches pull their
 * collaborators from other numbered providers on the container (provider3, provider21 and so on)
 * or from AppComponent's providers, so resolving one id can set off several others. Most branches
 * construct their result anew on each call, and any reuse depends on how the providers they read
 * are wrapped. An id with no branch ends in an AssertionError carrying that id.
 */
package app.main

import account.AccountApi
import account.AccountSettingsApi
import accountdata.AccountRepository
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.a_2
import auth.AuthStore
import behaviors.EventRelay
import behaviors.SessionBehavior
import app.snapshot.Broadcaster
import cache.CacheManager
import cache.MemoryCache
import catalog.CatalogRemoteService
import app.episodes.EpisodeStore
import com.google.firebase.messaging.FirebaseMessaging
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import composite.CompositeInitializer
import concurrent.AppDispatchers
import config.AppConfig
import config.ConfigStore
import config.ConfigSyncInitializer
import app.content.ContentRepository
import controls.PlayerCommandHandler
import curation.CurationApi
import curation.CurationRepository
import dagger.hilt.internal.GeneratedComponent
import discovery.DiscoveryApi
import discoverydata.DiscoveryRepository
import dispatching.DispatcherFactory
import downloads.DownloadCoordinator
import downloadstore.DownloadStore
import app.analytics.AnalyticsTracker
import featureflags.FeatureFlags
import feed.FeedApi
import feed.FeedRepository
import app.history.HistoryRepository
import historymapping.HistoryLoader
import historymapping.HistoryMapper
import retrofit2.Retrofit as ApiClient
import hub.EventHub
import com.google.common.collect.ImmutableSet
import initializers.FlowInitializer
import initializers.StateInitializer
import dagger.internal.Provider
import interests.InterestsRemoteDataSource
import interests.InterestsRepository
import library.LibraryRepository
import library.LibraryStore
import libraryops.LibraryOperation
import limits.RateLimiter
import localstore.LocalStore
import mediasession.MediaSessionCallback
import messaging.TokenRegistrar
import notification.DescriptionAdapter
import notification.NotificationBuilder
import notification.SessionActivityProvider
import notifications.NotificationsRepository
import plans.PlansApi
import plans.PlansRepository
import playable.PlayableActionsStateStore
import playablelogic.PlayableActionHandler
import playback.PlaybackStarter
import player.PlayerController
import playerstate.PlayerStateSource
import playqueue.PlayQueue
import playqueue.QueueStore
import prefs.PreferenceStore
import app.device.ProfileApi
import profile.ProfileRemoteSource
import profile.ProfileRepository
import profile.ProfileSettingsRepository
import progress.ProgressSyncInitializer
import queueing.QueueCoordinator
import playback.PlaybackReloader
import remoteconfig.RemoteConfig
import search.SearchHistory
import services.ServiceCreator
import session.SessionManager
import sessionsync.SessionSync
import sessionsync.SessionTask
import startup.DeferredInitializer
import app.startup.Initializable
import app.startup.InitializablesRunner
import startup.PlayerInitializer
import startup.QueueRestoreInitializer
import startup.StartupTask
import storage.StorageRepository
import app.subscription.SubscriptionRepository
import sync.SyncService
import tasks.TaskGroup
import tasks.TaskRunner
import updates.UpdateNotifier
import user.UserDeviceRegistrar
import user.UserManager
import userdata.UserActionHandler
import userdata.UserStateObserver
import userdata.UserSync

/**
 * Creates dependencies by [id]; [componentKind] 0 selects the retained component's bindings,
 * any other value the service component's.
 */
class SwitchingProvider(
    val appComponent: AppComponent,
    val component: GeneratedComponent,
    val id: Int,
    val componentKind: Int
) : Provider<Any> {

    /** The singleton component's provider (Hilt's SingletonCImpl.SwitchingProvider), ids 0-129. */
    constructor(appComponent: AppComponent, id: Int) : this(appComponent, appComponent, id, -1)

    /**
     * Both componentKind and id are fixed at construction, so a given instance always takes the
     * same branch and always yields the same type of object.
     */
    override fun get(): Any {
        // The two-argument constructor passes -1, so singleton instances never reach the casts
        // below; kind 0 requires component to be a DependencyContainer and any other kind a
        // LazyDelegates, or the cast throws ClassCastException.
        when (componentKind) {
            -1 -> return SingletonBindings.get(appComponent, id)
            0 -> {
                // retained.component, read below as app, supplies most shared providers, while the
                // Retrofit-backed ids read the client from the outer appComponent field instead.
                val retained = component as DependencyContainer
                val result: Any = when (id) {
                    // Id 0 has no dependencies and builds a new EventHub on every call.
                    0 -> EventHub()
                    // Id 1 builds nothing itself and returns whatever retained.provider2 yields;
                    // id 2 is the branch that constructs a Broadcaster, so whether ids 1 and 2
                    // share an instance depends on how provider2 is wrapped.
                    1 -> retained.provider2.get() as Broadcaster
                    2 -> Broadcaster()
                    // Ids 3, 6, 10, 11, 13, 14, 18, 22 and 25 each hand a Retrofit client and an
                    // API interface class to ServiceCreator.create. Ids 6 and 11 take the client
                    // from lazyRetrofit and the rest take it from retrofitProvider, so changing
                    // one of these sources leaves the other group untouched.
                    3 -> ServiceCreator.create(
                        appComponent.retrofitProvider.get() as ApiClient, "retrofit",
                        InterestsRemoteDataSource::class.java, "create(...)"
                    ) as InterestsRemoteDataSource
                    // Id 4 assembles PlayableActionsStateStore from eight collaborators passed by
                    // position. Two of them are PlayableActionHandler instances and one is a
                    // TaskGroup built here, so swapping arguments at the call could put a handler
                    // into the wrong slot without any type error.
                    4 -> {
                        val playerController = retained.component.playerControllerProvider.get() as PlayerController
                        // Dispatchers are read from AppDispatchers rather than injected. In this
                        // branch the default dispatcher drives command handling, session behaviour
                        // and sync actions, and the IO dispatcher drives library actions and the
                        // subscriptions runner.
                        val defaultDispatcher = AppDispatchers.defaultDispatcher
                        a_2.L(defaultDispatcher)
                        val commandHandler = PlayerCommandHandler(playerController, defaultDispatcher, 2)
                        val queueInteractor = retained.queueInteractor()
                        val app = retained.component
                        val libraryStore = app.libraryStoreProvider.get() as LibraryStore
                        val cacheManager = app.cacheManagerProvider.get() as CacheManager
                        val ioDispatcher = AppDispatchers.ioDispatcher
                        a_2.L(ioDispatcher)
                        // The two PlayableActionHandler instances take different argument lists:
                        // (LibraryStore, CacheManager, IO) here and (SyncService, default,
                        // CacheManager) below, so each call binds to a different constructor.
                        val libraryActionHandler = PlayableActionHandler(libraryStore, cacheManager, ioDispatcher)
                        val componentActionHandler = DependencyContainer.createPlayableActionHandler(retained)
                        val storageRepository = app.storageRepositoryProvider.get() as StorageRepository
                        val sessionManager = app.sessionManagerProvider.get() as SessionManager
                        val subscriptionsRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                        a_2.L(ioDispatcher)
                        // This TaskRunner over SubscriptionRepository feeds SessionBehavior, which
                        // in turn joins StorageRepository inside storageTaskGroup.
                        val subscriptionsTaskRunner = TaskRunner(subscriptionsRepository, ioDispatcher)
                        a_2.L(defaultDispatcher)
                        val sessionBehavior = SessionBehavior(sessionManager, subscriptionsTaskRunner, defaultDispatcher, 2)
                        val storageTaskGroup = TaskGroup(storageRepository, sessionBehavior)
                        val componentTaskGroup = DependencyContainer.createTaskGroup(retained)
                        val syncService = app.syncServiceProvider.get() as SyncService
                        a_2.L(defaultDispatcher)
                        // CacheManager is fetched from cacheManagerProvider a second time rather
                        // than reusing cacheManager above, so the two handlers share one cache
                        // only if that provider returns the same instance.
                        val syncCacheManager = app.cacheManagerProvider.get() as CacheManager
                        val syncActionHandler = PlayableActionHandler(syncService, defaultDispatcher, syncCacheManager)
                        val updateChecker = DependencyContainer.createUpdateChecker(retained)
                        PlayableActionsStateStore(
                            commandHandler, queueInteractor, libraryActionHandler, componentActionHandler,
                            storageTaskGroup, componentTaskGroup, syncActionHandler, updateChecker
                        )
                    }
                    // EpisodeStore receives its episodes and podcasts caches from two different
                    // providers, so it gets two separate cache objects unless both providers
                    // return the same one.
                    5 -> {
                        val remoteService = retained.provider6.get() as CatalogRemoteService
                        val episodesMemoryCache = retained.provider7.get() as MemoryCache
                        val podcastsMemoryCache = retained.provider8.get() as MemoryCache
                        EpisodeStore(remoteService, episodesMemoryCache, podcastsMemoryCache)
                    }
                    6 -> ServiceCreator.create(
                        appComponent.lazyRetrofit.get() as ApiClient, "retrofit",
                        CatalogRemoteService::class.java, "create(...)"
                    ) as CatalogRemoteService
                    // Ids 7 and 8 are identical, and each call returns a new, empty MemoryCache.
                    7 -> MemoryCache()
                    8 -> MemoryCache()
                    // FeedRepository pairs the FeedApi from provider10 with the IO dispatcher,
                    // fetched at call time.
                    9 -> {
                        val feedApi = retained.provider10.get() as FeedApi
                        val ioDispatcher = AppDispatchers.ioDispatcher
                        a_2.L(ioDispatcher)
                        FeedRepository(feedApi, ioDispatcher)
                    }
                    10 -> ServiceCreator.create(
                        appComponent.retrofitProvider.get() as ApiClient, "retrofit",
                        FeedApi::class.java, "create(...)"
                    ) as FeedApi
                    11 -> ServiceCreator.create(
                        appComponent.lazyRetrofit.get() as ApiClient, "retrofit",
                        ProfileApi::class.java, "create(...)"
                    ) as ProfileApi
                    // AccountRepository combines two Retrofit APIs (from provider13 and
                    // provider14) with UserManager and with a PreferenceStore built anew on each
                    // call around the lazily resolved preferences.
                    12 -> {
                        val accountApi = retained.provider13.get() as AccountApi
                        val app = retained.component
                        val preferences = app.lazyPreferences.get() as NonSafeComplexPreferences
                        // Ids 12, 15 and 16 each build their PreferenceStore with identical
                        // arguments. Changing one of them without the others would give these
                        // repositories differently built stores.
                        val preferenceStore = PreferenceStore(preferences, 4)
                        val userManager = app.userManagerProvider.get() as UserManager
                        val accountSettingsApi = retained.provider14.get() as AccountSettingsApi
                        val ioDispatcher = AppDispatchers.ioDispatcher
                        a_2.L(ioDispatcher)
                        AccountRepository(accountApi, preferenceStore, userManager, accountSettingsApi, ioDispatcher)
                    }
                    13 -> ServiceCreator.create(
                        appComponent.retrofitProvider.get() as ApiClient, "retrofit",
                        AccountApi::class.java, "create(...)"
                    ) as AccountApi
                    14 -> ServiceCreator.create(
                        appComponent.retrofitProvider.get() as ApiClient, "retrofit",
                        AccountSettingsApi::class.java, "create(...)"
                    ) as AccountSettingsApi
                    // Ids 15 and 16 are assembled in the same way from ProfileApi,
                    // AnalyticsTracker, preferences and AppConfig. They differ only in the
                    // remote-source object wrapped around the API and in the repository class
                    // returned.
                    15 -> {
                        val profileApi = retained.provider11.get() as ProfileApi
                        val app = retained.component
                        val eventTracker = app.analyticsTrackerProvider.get() as AnalyticsTracker
                        val profileSource = com.bumptech.glide.j(profileApi, eventTracker)
                        val preferences = app.lazyPreferences.get() as NonSafeComplexPreferences
                        val preferenceStore = PreferenceStore(preferences, 4)
                        val appConfig = app.appConfigProvider.get() as AppConfig
                        ProfileRepository(profileSource, preferenceStore, appConfig)
                    }
                    16 -> {
                        val profileApi = retained.provider11.get() as ProfileApi
                        val app = retained.component
                        val eventTracker = app.analyticsTrackerProvider.get() as AnalyticsTracker
                        val remoteSource = ProfileRemoteSource(profileApi, eventTracker)
                        val preferences = app.lazyPreferences.get() as NonSafeComplexPreferences
                        val preferenceStore = PreferenceStore(preferences, 4)
                        val appConfig = app.appConfigProvider.get() as AppConfig
                        ProfileSettingsRepository(remoteSource, preferenceStore, appConfig)
                    }
                    // PlansRepository gets a LocalStore built from the application context and
                    // preferences, plus PlansApi from provider18. The context and preferences are
                    // looked up again on every call.
                    17 -> {
                        val app = retained.component
                        val context = app.appContext.b
                        a_2.L(context)
                        val preferences = app.lazyPreferences.get() as NonSafeComplexPreferences
                        val localStore = LocalStore(context, preferences)
                        val plansApi = retained.provider18.get() as PlansApi
                        val ioDispatcher = AppDispatchers.ioDispatcher
                        a_2.L(ioDispatcher)
                        PlansRepository(localStore, plansApi, ioDispatcher)
                    }
                    18 -> ServiceCreator.create(
                        appComponent.retrofitProvider.get() as ApiClient, "retrofit",
                        PlansApi::class.java, "create(...)"
                    ) as PlansApi
                    // InterestsRepository wraps the remote source from provider3. Id 21 builds its
                    // own InterestsRepository from the same provider instead of resolving this id,
                    // so the two are distinct objects.
                    19 -> {
                        val interestsRemoteDS = retained.provider3.get() as InterestsRemoteDataSource
                        InterestsRepository(interestsRemoteDS)
                    }
                    // ImmutableSet.copyOf turns the collection from provider21 into an immutable
                    // set, dropping duplicates by equals and keeping first-seen order, before
                    // InitializablesRunner receives it with the default dispatcher. The cast to
                    // Collection<Initializable> is unchecked, so a wrong element type would fail
                    // only when that element is used.
                    20 -> {
                        val initializables = ImmutableSet.copyOf(retained.provider21.get() as Collection<Initializable>)
                        val defaultDispatcher = AppDispatchers.defaultDispatcher
                        a_2.L(defaultDispatcher)
                        InitializablesRunner(initializables, defaultDispatcher)
                    }
                    // Id 21 builds the whole set of startup Initializables that id 20 hands to
                    // InitializablesRunner. Each entry is assembled inline, so adding a startup
                    // step means constructing it here and appending it to the array at the end.
                    // sessionManagerProvider, userManagerProvider and playerControllerProvider are
                    // called many times; whether those calls return shared instances is decided by
                    // the providers, not by this code.
                    21 -> {
                        val app = retained.component
                        val sessionManager = app.sessionManagerProvider.get() as SessionManager
                        val mediaScope = app.appScope()
                        val mediaSessionHolder = retained.mediaSessionHolder()
                        // TaskRunner(10, scope, holder) is a different constructor from the
                        // two-argument TaskRunner built later for subscriptions.
                        val mediaTaskRunner = TaskRunner(10, mediaScope, mediaSessionHolder)
                        val ioDispatcher = AppDispatchers.ioDispatcher
                        a_2.L(ioDispatcher)
                        // StartupTask is built in this branch with several different argument-type
                        // combinations: session manager, scopes, rate limiter, messaging, tracker,
                        // auth and search. Each combination binds to its own constructor.
                        val sessionMediaTask = StartupTask(sessionManager, mediaTaskRunner, ioDispatcher)
                        val sessionScope = app.appScope()
                        val scopedSessionManager = app.sessionManagerProvider.get() as SessionManager
                        val defaultDispatcher = AppDispatchers.defaultDispatcher
                        a_2.L(defaultDispatcher)
                        val sessionScopeTask = StartupTask(sessionScope, scopedSessionManager, defaultDispatcher)
                        a_2.L(app.appContext.b)
                        // RateLimiter is constructed with 10 and paired with an EventRelay. The
                        // relay and the task each get their own DispatcherFactory.mainDispatcher()
                        // call.
                        val rateLimiter = RateLimiter(10)
                        val relayScope = app.appScope()
                        val relayDispatcher = DispatcherFactory.mainDispatcher()
                        val eventRelay = EventRelay(relayScope, relayDispatcher)
                        val limiterDispatcher = DispatcherFactory.mainDispatcher()
                        val rateLimitedTask = StartupTask(rateLimiter, eventRelay, limiterDispatcher)
                        // In the messaging step, UserActionHandler is built with 0, whereas
                        // tokenUserActions further down uses 1. The two TokenRegistrar calls also
                        // order their arguments differently (handler first here, UserManager first
                        // there), so they are distinct configurations.
                        val messaging = app.firebaseMessagingProvider.get() as FirebaseMessaging
                        val messagingUserManager = app.userManagerProvider.get() as UserManager
                        val messagingUserActions = UserActionHandler(messagingUserManager, defaultDispatcher, 0)
                        val notificationsRepository = app.notificationsRepositoryProvider.get() as NotificationsRepository
                        val messagingTokenRegistrar = TokenRegistrar(messagingUserActions, notificationsRepository, defaultDispatcher)
                        val messagingTask = StartupTask(messaging, messagingTokenRegistrar, ioDispatcher)
                        // Two PlayerInitializer entries are registered, with trailing arguments 1
                        // and 0. Each gets its controller from a separate playerControllerProvider
                        // call.
                        val primaryPlayerController = app.playerControllerProvider.get() as PlayerController
                        val playerInitializer = PlayerInitializer(primaryPlayerController, ioDispatcher, 1)
                        val secondaryPlayerController = app.playerControllerProvider.get() as PlayerController
                        val secondaryPlayerInitializer = PlayerInitializer(secondaryPlayerController, ioDispatcher, 0)
                        // The state store is resolved through provider4 rather than built here, so
                        // id 4 must stay resolvable for this set to be built. The array's element
                        // type requires the store to be an Initializable.
                        val playableActionsStateStore = retained.provider4.get() as PlayableActionsStateStore
                        val historyDownloadCoordinator = retained.downloadCoordinator()
                        val historyRepository = app.historyRepositoryProvider.get() as HistoryRepository
                        val historyMapper = HistoryMapper()
                        // The history and recent flows use the same building blocks, but their
                        // loaders differ in the trailing argument (2 here, 1 below). The history
                        // FlowInitializer also passes a 0 byte, which selects a different
                        // constructor from the recent one.
                        val historyLoader = HistoryLoader(historyRepository, historyMapper, defaultDispatcher, 2)
                        val historyPlaybackResolver = retained.playbackResolver()
                        val historyFlowInitializer = FlowInitializer(
                            historyDownloadCoordinator, historyLoader, historyPlaybackResolver, defaultDispatcher, 0.toByte()
                        )
                        val recentDownloadCoordinator = retained.downloadCoordinator()
                        val recentHistoryRepository = app.historyRepositoryProvider.get() as HistoryRepository
                        val recentHistoryMapper = HistoryMapper()
                        val recentHistoryLoader = HistoryLoader(recentHistoryRepository, recentHistoryMapper, defaultDispatcher, 1)
                        val recentPlaybackResolver = retained.playbackResolver()
                        val recentFlowInitializer = FlowInitializer(
                            recentDownloadCoordinator, recentHistoryLoader, recentPlaybackResolver, defaultDispatcher
                        )
                        // contextTask pairs the app scope with the application context on the
                        // default dispatcher.
                        val contextScope = app.appScope()
                        val context = app.appContext.b
                        a_2.L(context)
                        val contextTask = StartupTask(contextScope, context, defaultDispatcher)
                        // StateInitializer receives the queue interactor, the app scope, a
                        // PlaybackStarter built over the player controller and
                        // retained.taskRunner(), and a download coordinator. The content
                        // StateInitializer further down passes an entirely different argument
                        // list.
                        val queueInteractor = retained.queueInteractor()
                        val queueScope = app.appScope()
                        val queuePlayerController = app.playerControllerProvider.get() as PlayerController
                        val taskRunner = retained.taskRunner()
                        val playbackStarter = PlaybackStarter(queuePlayerController, taskRunner, ioDispatcher)
                        val queueDownloadCoordinator = retained.downloadCoordinator()
                        val queueStateInitializer = StateInitializer(
                            queueInteractor, queueScope, playbackStarter, queueDownloadCoordinator, defaultDispatcher
                        )
                        // ConfigSyncInitializer is built from seven parts, including another
                        // InterestsRepository. Its PlayQueue is constructed directly over
                        // QueueStore, whereas the restore and coordinator steps take theirs from
                        // playQueueProvider.
                        val configStore = app.configStoreProvider.get() as ConfigStore
                        val observedUserManager = app.userManagerProvider.get() as UserManager
                        val userStateObserver = UserStateObserver(observedUserManager, 1)
                        val interestsRemoteDataSource = retained.provider3.get() as InterestsRemoteDataSource
                        val interestsRepository = InterestsRepository(interestsRemoteDataSource)
                        val deviceContext = app.appContext.b
                        a_2.L(deviceContext)
                        val deviceInfo = app.deviceInfo()
                        val deviceRegistrar = UserDeviceRegistrar(deviceContext, deviceInfo, ioDispatcher)
                        val configSessionManager = app.sessionManagerProvider.get() as SessionManager
                        val queueStore = app.queueStoreProvider.get() as QueueStore
                        val playQueue = PlayQueue(queueStore)
                        val configSyncInitializer = ConfigSyncInitializer(
                            configStore, userStateObserver, interestsRepository, deviceRegistrar,
                            configSessionManager, playQueue, defaultDispatcher
                        )
                        val eventTracker = app.analyticsTrackerProvider.get() as AnalyticsTracker
                        // The tracking task pairs AnalyticsTracker with the value returned by
                        // AppComponent.createUserProfileRepository, on the IO dispatcher.
                        val trackedUserManager = AppComponent.createUserProfileRepository(app)
                        val trackingTask = StartupTask(eventTracker, trackedUserManager, ioDispatcher)
                        val authStore = app.authStoreProvider.get() as AuthStore
                        val authConfigStore = app.configStoreProvider.get() as ConfigStore
                        val authTask = StartupTask(authStore, authConfigStore, ioDispatcher)
                        val restorePlayQueue = app.playQueueProvider.get() as PlayQueue
                        val autoDownloadPolicy = retained.autoDownloadPolicy()
                        val restoreLibraryRepository = app.libraryRepositoryProvider.get() as LibraryRepository
                        // QueueRestoreInitializer gets the PlayQueue from playQueueProvider, the
                        // auto-download policy from retained and LibraryRepository, and runs on
                        // the default dispatcher.
                        val queueRestoreInitializer = QueueRestoreInitializer(
                            restorePlayQueue, autoDownloadPolicy, restoreLibraryRepository, defaultDispatcher
                        )
                        app.appScope()
                        DispatcherFactory.mainDispatcher()
                        app.playQueueProvider.get() as PlayQueue
                        retained.autoDownloadPolicy()
                        app.libraryRepositoryProvider.get() as LibraryRepository
                        // DeferredInitializer is the only entry in the set constructed with no
                        // arguments.
                        val deferredInitializer = DeferredInitializer()
                        val searchSessionManager = app.sessionManagerProvider.get() as SessionManager
                        val searchHistory = app.searchHistoryProvider.get() as SearchHistory
                        val searchTask = StartupTask(searchSessionManager, searchHistory, ioDispatcher)
                        val subscriptionsRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                        a_2.L(ioDispatcher)
                        val subscriptionsTaskRunner = TaskRunner(subscriptionsRepository, ioDispatcher)
                        val storageRepository = app.storageRepositoryProvider.get() as StorageRepository
                        // The TaskRunner over SubscriptionRepository is rebuilt here rather than
                        // reused from id 4, so the two never share an instance.
                        val storageInitializer = CompositeInitializer(subscriptionsTaskRunner, storageRepository)
                        // UpdateNotifier combines SubscriptionRepository and UserManager with the
                        // IO dispatcher.
                        val updateSubscriptionsRepository = app.subscriptionRepositoryProvider.get() as SubscriptionRepository
                        val updateUserManager = app.userManagerProvider.get() as UserManager
                        val updateNotifier = UpdateNotifier(updateSubscriptionsRepository, updateUserManager, ioDispatcher)
                        val coordinatorPlayQueue = app.playQueueProvider.get() as PlayQueue
                        val libraryRepository = app.libraryRepositoryProvider.get() as LibraryRepository
                        a_2.L(defaultDispatcher)
                        // QueueCoordinator ties the PlayQueue to a LibraryOperation and to a
                        // PlaybackReloader running on the main dispatcher with the media-session
                        // holder. It is then grouped with the user TokenRegistrar in one
                        // CompositeInitializer, so the pair counts as a single entry in the set.
                        val libraryOperation = LibraryOperation(libraryRepository, defaultDispatcher, 0)
                        val reloadSessionHolder = retained.mediaSessionHolder()
                        val reloadScope = app.appScope()
                        val reloadDispatcher = DispatcherFactory.mainDispatcher()
                        val playbackReloader = PlaybackReloader(reloadSessionHolder, reloadScope, reloadDispatcher)
                        val queueCoordinator = QueueCoordinator(coordinatorPlayQueue, libraryOperation, playbackReloader)
                        val tokenUserManager = app.userManagerProvider.get() as UserManager
                        val actionUserManager = app.userManagerProvider.get() as UserManager
                        val tokenUserActions = UserActionHandler(actionUserManager, defaultDispatcher, 1)
                        val userTokenRegistrar = TokenRegistrar(tokenUserManager, tokenUserActions, ioDispatcher)
                        val queueInitializer = CompositeInitializer(queueCoordinator, userTokenRegistrar)
                        val statePlayerController = app.playerControllerProvider.get() as PlayerController
                        // ProgressSyncInitializer reads player state through PlayerStateSource and
                        // also takes a controller directly. Its DownloadCoordinator is built over
                        // DownloadStore here, rather than taken from
                        // retained.downloadCoordinator() as in the history, recent and queue
                        // steps.
                        val playerStateSource = PlayerStateSource(statePlayerController)
                        val progressPlayerController = app.playerControllerProvider.get() as PlayerController
                        val progressScope = app.appScope()
                        val downloadStore = app.downloadStoreProvider.get() as DownloadStore
                        val storeDownloadCoordinator = DownloadCoordinator(downloadStore, defaultDispatcher, 0)
                        val eventLogger = app.eventLogger()
                        val progressSyncInitializer = ProgressSyncInitializer(
                            playerStateSource, progressPlayerController, progressScope,
                            storeDownloadCoordinator, eventLogger, ioDispatcher
                        )
                        // SessionSync gets its own session manager lookup and runs on the IO
                        // dispatcher.
                        val syncSessionManager = app.sessionManagerProvider.get() as SessionManager
                        val sessionSync = SessionSync(syncSessionManager, ioDispatcher)
                        val contentRepository = app.contentRepositoryProvider.get() as ContentRepository
                        val contentUserManager = app.userManagerProvider.get() as UserManager
                        val syncUserManager = app.userManagerProvider.get() as UserManager
                        a_2.L(ioDispatcher)
                        val contentUserSync = UserSync(syncUserManager, ioDispatcher, 1)
                        val contentEventLogger = app.eventLogger()
                        // The content StateInitializer takes ContentRepository, two UserManager
                        // lookups (one wrapped in UserSync with 1), the IO dispatcher and a second
                        // eventLogger() call.
                        val contentStateInitializer = StateInitializer(
                            contentRepository, contentUserManager, ioDispatcher, contentUserSync, contentEventLogger
                        )
                        val remoteConfig = app.remoteConfigProvider.get() as RemoteConfig
                        val featureFlags = app.featureFlagsProvider.get() as FeatureFlags
                        // The remote-config entry is the third FlowInitializer in this branch. It
                        // takes RemoteConfig, a SessionTask built from FeatureFlags with 0, and
                        // another UserSync.
                        val sessionTask = SessionTask(featureFlags, 0)
                        val remoteUserManager = app.userManagerProvider.get() as UserManager
                        a_2.L(ioDispatcher)
                        val remoteUserSync = UserSync(remoteUserManager, ioDispatcher, 1)
                        val remoteConfigInitializer = FlowInitializer(remoteConfig, ioDispatcher, sessionTask, remoteUserSync)
                        // The array holds 24 entries, and ImmutableSet.copyOf keeps
                        // first-occurrence order, so if InitializablesRunner iterates in order
                        // this list is also the start order. The cast to Set<*> only fits the Any
                        // result.
                        ImmutableSet.copyOf(
                            arrayOf<Initializable>(
                                sessionMediaTask, sessionScopeTask, rateLimitedTask, messagingTask,
                                playerInitializer, secondaryPlayerInitializer, playableActionsStateStore,
                                queueStateInitializer, historyFlowInitializer, recentFlowInitializer, contextTask,
                                configSyncInitializer, trackingTask, authTask, queueRestoreInitializer,
                                deferredInitializer, searchTask, storageInitializer, updateNotifier,
                                queueInitializer, progressSyncInitializer, sessionSync, contentStateInitializer,
                                remoteConfigInitializer
                            )
                        ) as Set<*>
                    }
                    22 -> ServiceCreator.create(
                        appComponent.retrofitProvider.get() as ApiClient, "retrofit",
                        DiscoveryApi::class.java, "create(...)"
                    ) as DiscoveryApi
                    // DiscoveryRepository, like CurationRepository for id 24, wraps a single API
                    // object taken from provider22 (provider25 for curation).
                    23 -> {
                        val remoteService = retained.provider22.get() as DiscoveryApi
                        DiscoveryRepository(remoteService)
                    }
                    24 -> {
                        val remoteService = retained.provider25.get() as CurationApi
                        CurationRepository(remoteService)
                    }
                    25 -> ServiceCreator.create(
                        appComponent.retrofitProvider.get() as ApiClient, "retrofit",
                        CurationApi::class.java, "create(...)"
                    ) as CurationApi
                    else -> throw AssertionError(id)
                }
                // This line is reached only after an id matched, because unmatched ids throw
                // inside the when.
                return result
            }
            else -> {
                // The nested checks map id 2 to the innermost branch, id 1 to the middle one and
                // id 0 to the outer else; any other id throws AssertionError.
                val service = component as LazyDelegates
                val result: Any
                if (id != 0) {
                    if (id != 1) {
                        if (id != 2) {
                            throw AssertionError(id)
                        }
                        // For id 2, SessionActivityProvider wraps a PendingIntent that opens
                        // MainActivity with request code 0. Unlike id 1, it passes the same flag
                        // value on every API level.
                        val context = appComponent.appContext.b
                        a_2.L(context)
                        val activity = PendingIntent.getActivity(
                            context, 0,
                            Intent(context, MainActivity::class.java), 201326592
                        )
                        result = SessionActivityProvider(activity)
                    } else {
                        val context = appComponent.appContext.b
                        a_2.L(context)
                        val adapter = service.first.get() as DescriptionAdapter
                        val appScope = appComponent.appScope()
                        val intent = Intent(context, MainActivity::class.java)
                        // The flag given to getActivity depends on the running API level: one
                        // value at 31 and above, and below that the same value id 2 uses. For
                        // example, on API 30 this branch and id 2 build PendingIntents with
                        // identical arguments.
                        val activity = if (Build.VERSION.SDK_INT >= 31) {
                            PendingIntent.getActivity(context, 0, intent, 67108864)
                        } else {
                            PendingIntent.getActivity(context, 0, intent, 201326592)
                        }
                        // activity!! throws NullPointerException if getActivity returned null.
                        // MediaSessionCallback also takes the adapter from service.first and the
                        // app scope.
                        result = MediaSessionCallback(adapter, activity!!, appScope)
                    }
                } else {
                    // Id 0 registers the notification channel on every call before building the
                    // NotificationBuilder, so the channel is in place before the builder is handed
                    // out. Its adapter comes from service.second, not service.first as in id 1.
                    val context = appComponent.appContext.b
                    a_2.L(context)
                    val mediaDescriptionAdapter = service.second.get() as DescriptionAdapter
                    // Channel name and description resources
                    val channelName = context.getString(2131952503)
                    val channelDescription = context.getString(2131951720)
                    // The channel id is the literal "ASWAT_PODCAST", so any code posting to this
                    // channel has to use the same text.
                    val channel = NotificationChannel("ASWAT_PODCAST", channelName, 3)
                    channel.lockscreenVisibility = 1
                    channel.description = channelDescription
                    (context.getSystemService("notification") as NotificationManager).createNotificationChannel(channel)
                    // The adapter is assigned after construction, so the builder has no adapter
                    // until this line runs.
                    val builder = NotificationBuilder(context)
                    builder.descriptionAdapter = mediaDescriptionAdapter
                    result = builder
                }
                return result
            }
        }
    }
}
