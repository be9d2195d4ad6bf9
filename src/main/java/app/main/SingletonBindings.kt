package app.main

import app.channel.ChannelHolder
import app.downloads.tracker.DownloadTracker
import app.follow.FollowApi
import app.queue.DefaultEpisodesQueueRep
import app.queue.QueueDao
import app.queue.QueueRepository
import app.social.SocialRepository
import app.home.sections.HomeApiService
import app.home.sections.HomeSectionsRepository
import app.preferences.persist.AutoDownloadSettingsRepository
import android.app.DownloadManager
import app.auth.AuthRepositoryImpl
import app.auth2.AuthService
import app.auth2.PreferencesDataSource
import app.auth3.AuthRepository
import app.core.TypedWrapper
import app.download.repo.DefaultDownloadRepo
import app.download.repo.DownloadManagerSource
import app.etag.EtagSource
import app.media.local.MediaLocalDataSource
import app.media.query.EpisodeDaoImpl
import app.subscription.SubscriptionApi
import featureflags.FeatureServiceDecorator
import featureflags.GrowthBookFeatureService
import analytics.AnalyticsService
import analytics.AttributionListener
import analytics.CrashlyticsService
import api.social.CommentsService
import api.social.DefaultEpisodeRepo
import app.analytics.AnalyticsTracker
import app.analytics.CrashBackend
import app.audio.AudioRouter
import app.auth3.BroadcastReceiverHolder
import app.billing.RevenueCatHolder
import app.config.ConfigRepository
import app.config2.ItemStore
import app.config2.RemoteConfigSource
import app.config2.VersionChecker
import app.device.DeviceCapabilities
import app.feature.AppContext
import app.fetch.SearchDataSource
import app.session.UserRepository
import app.social.sync.TimelineApi
import app.subscription.RevenueCatRepository
import app.timeline.DateTimeProvider
import app.timeline.PublicTimelineUnseenCount
import app.timeline.UnseenCountRepository
import app.usecase.FlowUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.audiobook.AudioBookRepository
import app.audiobook.AudiobookApi
import app.comments.ArticleRepository
import app.comments.CommentsApi
import app.data.music.PriraRaRepository
import app.data.music.SeparateVocalsApi
import app.deeplink.CompositeLinkHandler
import app.deeplink.DynamicLinkShare
import app.deeplink.ShareLinkHandler
import app.featureflags.ContentRegistry
import app.history.HistoryRepository
import app.history.ListenHistoryApi
import app.net.AppHeaders
import app.navigation.DynamicLinkResolver
import app.network.NetworkMonitor
import app.network.error.CacheControlInterceptor
import app.playback.getPlaybackSpeed
import app.player2.PlayerPreferences
import app.player2.PlayerStore
import app.player2.PlayingLogRepository
import app.player2.StringRequestApi
import app.serialization.JsonMapper
import app.serialization.SerializationConverterFactory
import app.storage.SubscriptionPreferences
import app.subscription.SubscriptionRepository
import android.content.Context
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase_Impl
import dagger.internal.DoubleCheck
import datastore.DataStoreDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.util.WeakHashMap

/** The app's Preferences DataStore (one instance per file, as DataStore requires). */
private val Context.preferencesStore by DataStoreDelegate(
    "podcast_preferences",
    null,
    { emptyList() },
    CoroutineScope(Dispatchers.IO + SupervisorJob())
)

/**
 * The music-removal requests' own Preferences DataStore (one JSON request per episode id): the requests
 * are read as every entry of their store (MediaActionsStateStore) and the store is wiped when music
 * removal is not available (PriraRaScheduledJob 0), so they do not share the app's preferences file.
 */
private val Context.musicRemovalRequestsStore by DataStoreDelegate(
    "music_removal_requests",
    null,
    { emptyList() },
    CoroutineScope(Dispatchers.IO + SupervisorJob())
)

/**
 * The get() bodies of the singleton component's SwitchingProvider (SwitchingProvider(AppComponent,
 * id), ids 0-129 of AppComponent). What an id returns is known only where AppComponent reads it
 * with a cast (4 PlayerStore, 8 AuthRepository, 15 NonSafeComplexPreferences, 17 FirebaseAuth,
 * 19 PlayerPreferences, 27 AnalyticsTracker, 31 ContentRegistry, 43 Retrofit, 48 NetworkMonitor,
 * 63 SubscriptionRepository, 70 DefaultDownloadRepo, 74 HistoryRepository, 78 DefaultEpisodeRepo,
 * 80 AudioBookRepository, 82 ArticleRepository, 84 PriraRaRepository), and the first commit has
 * none of the bodies nor the ids of their dependencies. Until a body is written for an id, that id
 * fails the way Hilt's switch does for an unknown id, with AssertionError(id).
 */
object SingletonBindings {
    /** Base URL of the backend; the backend stand-in listens on the default. */
    const val API_URL_PROPERTY = "podcast.api.url"
    const val DEFAULT_API_URL = "http://localhost:8080/"

    /** 130: the Adjust attribution listener, 131: the crash reporting service (PodcastApplication). */
    const val ATTRIBUTION_LISTENER = 130
    const val CRASH_REPORTING_SERVICE = 131

    /**
     * 132-139: the main screen's sources (MainViewModel, SwitchingProvider3 binding 53): the signed-in
     * user flow, the forced-update config flow, RevenueCat, the public timeline's unseen count,
     * connectivity, the offline tracker, the local broadcast receiver holder, the profile source.
     */
    const val USER_FLOW = 132
    const val CONFIG_FLOW = 133
    const val REVENUECAT_HOLDER = 134
    const val TIMELINE_UNSEEN_COUNT = 135
    const val DEVICE_CAPABILITIES = 136
    const val OFFLINE_TRACKER = 137
    const val BROADCAST_RECEIVER_HOLDER = 138
    const val PROFILE_SOURCE = 139

    /**
     * 140-143: what DependencyContainer reads from the component: the media repository (the
     * auto-download settings channel RepositoryFlowProvider receives from), the content and
     * transcriptions repositories (the article repository, id 82), the home sections repository
     * (AppComponent.refreshCacheHomeUseCase).
     */
    const val MEDIA_REPOSITORY = 140
    const val CONTENT_REPOSITORY = 141
    const val HOME_SECTIONS = 143

    /**
     * 144-148: what SwitchingProvider3 reads from the component: the episode queue (its
     * notesRepository, on the Room queue table) and the legacy one in the preferences
     * (archivedNotesRepository, migrated into the first), the social repository, the billing client
     * (the RevenueCat repository), the download tracker.
     */
    const val QUEUE = 144
    const val ARCHIVED_QUEUE = 145
    const val SOCIAL_REPOSITORY = 146
    const val BILLING_CLIENT = 147
    const val DOWNLOAD_TRACKER = 148

    /** 149: the app's Room database (AppComponent.databaseProvider, SwitchingProvider3 binding 58). */
    const val DATABASE = 149

    /**
     * The phone/email sign-in session (app.auth.impl.AuthRepositoryImpl) over the signed-in user's repository
     * (id 8) and the auth APIs; one per component, since it keeps the verification session id between
     * the OTP request and its check.
     */
    const val AUTH_SESSION = 150

    /**
     * The cloud messaging (FCM token) repository over the token API of the singleton Retrofit and the app's
     * preference store; one per component, since it keeps whether this process registered already.
     */
    const val CLOUD_MESSAGING = 151

    /**
     * The local store of saved values (app.preferences.store.LocalStoreHolder over the app's preference store), as
     * the fragment component's auth controller (ServiceComponent.buildController) takes it; one per component.
     */
    const val LOCAL_STORE_HOLDER = 152

    /**
     * 153-154: the home's repositories (DefaultHomeRepository, and HomeSectionRepository of the home with tabs) over
     * the home sections repository (id 143); one per component, since the section listings read the sections the home
     * fetched from their caches (SectionListingViewModel).
     */
    const val HOME_REPOSITORY = 153
    const val HOME_TAB_REPOSITORY = 154

    /** Objects that must exist once per component even where the binding itself is unscoped. */
    private val shared = WeakHashMap<AppComponent, MutableMap<String, Any>>()

    private fun <T : Any> shared(appComponent: AppComponent, key: String, create: () -> T): T {
        val map = synchronized(shared) { shared.getOrPut(appComponent) { HashMap() } }
        synchronized(map) {
            @Suppress("UNCHECKED_CAST")
            return map.getOrPut(key, create) as T
        }
    }

    @JvmStatic
    fun get(appComponent: AppComponent, id: Int): Any = when (id) {
        0, 43 -> retrofit(appComponent)
        // The stored speed (PlayerPreferences) is the one ProgressCollector applies to each new player.
        4 -> shared(appComponent, "player") { PlayerStore(context(appComponent), { (appComponent.playerPreferencesProvider.get() as PlayerPreferences).getPlaybackSpeed() },
            playerFactory = { c -> val upstream = androidx.media3.datasource.DefaultDataSource.Factory(c)
                PlayerStore.buildExoPlayer(c) { datasource.auth.AuthenticatedDataSource(upstream.createDataSource(), appComponent.authRepositoryProvider.get() as AuthRepository) } }) }
        // The signed-in user (Firebase Auth behind the backend's auth endpoints); one per component.
        8 -> shared(appComponent, "auth") {
            AuthRepositoryImpl(
                service(appComponent, AuthService::class.java),
                SubscriptionPreferences(preferences(appComponent)),
                TypedWrapper(appComponent.lazyFirebaseAuth.get() as FirebaseAuth),
                PreferencesDataSource(preferences(appComponent)),
                Dispatchers.IO
            )
        }
        15 -> NonSafeComplexPreferences(context(appComponent).preferencesStore)
        17 -> FirebaseAuth.getInstance()
        19 -> PlayerPreferences(
            preferences(appComponent),
            PlayingLogRepository(database(appComponent)),
            service(appComponent, StringRequestApi::class.java)
        )
        // MainActivity's injected dynamicLinkResolver (ActivityCallback reads sharedDependencyProvider).
        24 -> DynamicLinkResolver(CompositeLinkHandler(DynamicLinkShare(), ShareLinkHandler(context(appComponent))))
        27 -> AnalyticsService(DoubleCheck.lazy<dagger.internal.Provider<Any>, Any>(dagger.internal.Provider<Any> { FirebaseAnalytics.getInstance(context(appComponent)) }))
        // Feature flags: GrowthBook (the stand-in turns no feature on), cleared once when built.
        31 -> shared(appComponent, "features") {
            FeatureServiceDecorator(GrowthBookFeatureService(versionChecker(appComponent)))
        }
        48 -> NetworkMonitor(context(appComponent), crashBackend(appComponent))
        // The plan repository keeps its 24-hour cache and the last status, so one per component.
        63 -> shared(appComponent, "subscription") {
            SubscriptionRepository(
                service(appComponent, SubscriptionApi::class.java),
                AppComponent.createUserProfileRepository(appComponent),
                SubscriptionPreferences(preferences(appComponent)),
                revenueCat(appComponent),
                Dispatchers.IO,
                appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
            )
        }
        // Scoped by AppComponent's DoubleCheck: the system DownloadManager, the Room episode table, etag checks.
        70 -> {
            val context = context(appComponent)
            DefaultDownloadRepo(
                DownloadManagerSource(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager, context),
                MediaLocalDataSource(EpisodeDaoImpl(database(appComponent))),
                EtagSource(OkHttpClient()),
                appComponent.authRepositoryProvider.get() as AuthRepository,
                appComponent.createUseCase(),
                Dispatchers.IO
            )
        }
        74 -> HistoryRepository(
            service(appComponent, ListenHistoryApi::class.java),
            appComponent.playerPreferencesProvider.get() as PlayerPreferences,
            Dispatchers.IO,
            preferences(appComponent)
        )
        78 -> DefaultEpisodeRepo(
            service(appComponent, CommentsService::class.java),
            null,
            appComponent.subscriptionRepositoryProvider.get() as SubscriptionRepository,
            Dispatchers.IO,
            appComponent.contentRegistryProvider.get() as ContentRegistry
        )
        80 -> AudioBookRepository(
            service(appComponent, AudiobookApi::class.java),
            null,
            appComponent.subscriptionRepositoryProvider.get() as SubscriptionRepository,
            Dispatchers.IO
        )
        82 -> ArticleRepository(service(appComponent, CommentsApi::class.java), null, Dispatchers.IO)
        84 -> PriraRaRepository(
            SubscriptionPreferences(NonSafeComplexPreferences(context(appComponent).musicRemovalRequestsStore)),
            service(appComponent, SeparateVocalsApi::class.java),
            Dispatchers.IO
        )
        ATTRIBUTION_LISTENER -> AttributionListener()
        CRASH_REPORTING_SERVICE -> crashBackend(appComponent)
        USER_FLOW -> FlowUseCase(UserRepository(SubscriptionPreferences(preferences(appComponent))), Dispatchers.IO)
        CONFIG_FLOW -> {
            val remoteConfigSource = RemoteConfigSource(FirebaseRemoteConfig.getInstance())
            val versionChecker = VersionChecker(
                context(appComponent),
                ItemStore(preferences(appComponent)),
                remoteConfigSource,
                crashBackend(appComponent)
            )
            FlowUseCase(ConfigRepository(versionChecker, remoteConfigSource), Dispatchers.IO)
        }
        // One RevenueCat repository per component: the main screen closes its session.
        REVENUECAT_HOLDER -> shared(appComponent, "revenuecat") { RevenueCatHolder(revenueCat(appComponent)) }
        TIMELINE_UNSEEN_COUNT -> DateTimeProvider(
            UnseenCountRepository(PublicTimelineUnseenCount(service(appComponent, TimelineApi::class.java)), Dispatchers.IO)
        )
        DEVICE_CAPABILITIES -> DeviceCapabilities(context(appComponent))
        OFFLINE_TRACKER -> AudioRouter(appComponent.analyticsTrackerProvider.get() as AnalyticsTracker)
        BROADCAST_RECEIVER_HOLDER -> BroadcastReceiverHolder(AppContext(context(appComponent)), 0)
        PROFILE_SOURCE -> SearchDataSource(AppComponent.createUserProfileRepository(appComponent), 1)
        MEDIA_REPOSITORY -> ChannelHolder(AutoDownloadSettingsRepository(preferences(appComponent)))
        CONTENT_REPOSITORY -> appComponent.articleRepositoryProvider.get()
        QUEUE -> shared(appComponent, "queue") { DefaultEpisodesQueueRep(QueueRepository(QueueDao(database(appComponent)))) }
        ARCHIVED_QUEUE -> shared(appComponent, "legacy-queue") { DefaultEpisodesQueueRep(QueueRepository(preferences(appComponent))) }
        SOCIAL_REPOSITORY -> shared(appComponent, "social") { SocialRepository(service(appComponent, FollowApi::class.java)) }
        BILLING_CLIENT -> revenueCat(appComponent)
        DATABASE -> database(appComponent)
        AUTH_SESSION -> shared(appComponent, "auth-session") {
            app.auth.impl.AuthRepositoryImpl(
                get(appComponent, 8) as AuthRepository,
                service(appComponent, app.auth4.AuthApi::class.java),
                service(appComponent, app.auth4.AuthStatusApi::class.java),
                app.auth2.LocalStore(PreferencesDataSource(preferences(appComponent)))
            )
        }
        CLOUD_MESSAGING -> shared(appComponent, "cloud-messaging") {
            app.notifications.CloudMessagingRepository(
                app.di.AppModule.provideCloudMessagingService(retrofit(appComponent)),
                SubscriptionPreferences(preferences(appComponent)),
                Dispatchers.IO
            )
        }
        LOCAL_STORE_HOLDER -> shared(appComponent, "local-store") {
            app.preferences.store.LocalStoreHolder(app.preferences.store.SavedItemStore(preferences(appComponent)))
        }
        DOWNLOAD_TRACKER -> shared(appComponent, "download-tracker") {
            DownloadTracker(appComponent.downloadRepoProvider.get() as DefaultDownloadRepo)
        }
        HOME_SECTIONS -> shared(appComponent, "home-sections") {
            HomeSectionsRepository(
                service(appComponent, HomeApiService::class.java),
                appComponent.contentRegistryProvider.get() as ContentRegistry
            )
        }
        HOME_REPOSITORY -> shared(appComponent, "home") {
            app.home.sections.DefaultHomeRepository(
                get(appComponent, HOME_SECTIONS) as HomeSectionsRepository, appComponent.preferenceStore(), crashBackend(appComponent)
            )
        }
        HOME_TAB_REPOSITORY -> shared(appComponent, "home-tabs") {
            app.home.sections.HomeSectionRepository(
                get(appComponent, HOME_SECTIONS) as HomeSectionsRepository, appComponent.preferenceStore(), crashBackend(appComponent)
            )
        }
        else -> throw AssertionError(id)
    }

    private fun context(appComponent: AppComponent): Context = appComponent.appContext.b

    /** One RevenueCat repository per component: the billing side of the plan repository and the main screen's holder. */
    private fun revenueCat(appComponent: AppComponent): RevenueCatRepository = shared(appComponent, "revenuecat-repo") {
        RevenueCatRepository(
            context(appComponent),
            SubscriptionPreferences(preferences(appComponent)),
            SupervisorJob() + Dispatchers.IO,
            Dispatchers.IO,
            AppComponent.createUserProfileRepository(appComponent),
            crashBackend(appComponent)
        )
    }

    /** The app version (remote config's forced-update source); GrowthBook reads the build number from it. */
    private fun versionChecker(appComponent: AppComponent): VersionChecker = shared(appComponent, "version") {
        VersionChecker(
            context(appComponent),
            ItemStore(preferences(appComponent)),
            RemoteConfigSource(FirebaseRemoteConfig.getInstance()),
            crashBackend(appComponent)
        )
    }

    private fun preferences(appComponent: AppComponent): NonSafeComplexPreferences =
        appComponent.lazyPreferences.get() as NonSafeComplexPreferences

    private fun crashBackend(appComponent: AppComponent): CrashBackend = shared(appComponent, "crash") {
        CrashlyticsService(DoubleCheck.lazy<dagger.internal.Provider<Any>, Any>(dagger.internal.Provider<Any> { FirebaseCrashlytics.getInstance() }))
    }

    /** Room's database "episodes_db" (its _Impl names the file and the schema; the auto-migrations come from it, the hand-written 7 -> 8 step from here). */
    private fun database(appComponent: AppComponent): TelberiaDatabase_Impl = shared(appComponent, "database") {
        Room.databaseBuilder(context(appComponent), TelberiaDatabase::class.java, "episodes_db")
            .addMigrations(data.local.migrations.Migration7To8())
            .build() as TelberiaDatabase_Impl
    }

    private fun <T> service(appComponent: AppComponent, service: Class<T>): T =
        androidx.appcompat.app.a_2.L((appComponent.retrofitProvider.get() as Retrofit).create(service))

    /**
     * The backend's Retrofit: an OkHttp client with a disk cache, the app's user agent, the signed-in
     * user's bearer token, the offline cache-control interceptor, and the kotlinx-serialization converter.
     */
    private fun retrofit(appComponent: AppComponent): Retrofit = shared(appComponent, "retrofit") {
        val context = context(appComponent)
        val userAgent = AppHeaders.userAgent
        val client = OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024))
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build()) }
            .addInterceptor(app.network.BackendHostInterceptor(System.getProperty(API_URL_PROPERTY) ?: DEFAULT_API_URL))
            .addInterceptor(app.network.DeferredInterceptor { app.network.error.ActivityComponentImpl(app.network.error.RequestDependencies(appComponent.authRepositoryProvider.get() as AuthRepository)) })
            .addInterceptor(CacheControlInterceptor(appComponent.networkMonitorProvider.get() as NetworkMonitor))
            .addInterceptor(app.network.DeferredInterceptor { app.network.error.FeatureFlagsInterceptor(appComponent.contentRegistryProvider.get() as ContentRegistry) })
            .build()
        Retrofit.Builder()
            .baseUrl(System.getProperty(API_URL_PROPERTY) ?: DEFAULT_API_URL)
            .client(client)
            .addConverterFactory(SerializationConverterFactory("application/json".toMediaType(), JsonMapper(0)))
            .build()
    }
}
