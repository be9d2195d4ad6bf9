/*
 * Wires the dependencies of one view model from two parents: the singleton AppComponent and the
 * per-activity DependencyContainer. The constructor creates every provider field with this
 * component in it, and the view-model factory later calls get() on them. Objects come from three
 * scopes. DoubleCheck-wrapped fields keep one instance per component. Role accessors and provide*
 * functions cast whatever the singleton component's providers return. RetainedScope keeps one
 * object per DependencyContainer under a string key. The companion's @JvmStatic functions take the
 * component as a parameter for Java callers, and the top-level extensions add the member names
 * that callers read on AppComponent and DependencyContainer.
 */
package app.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.platform.PlatformHelper
import dagger.internal.Provider
import retrofit2.Retrofit
import services.ServiceCreator

/**
 * The view-model component (Hilt's ViewModelCImpl), built per view model by hilt.ViewModelFactory
 * (kind 0) over the singleton component ([appComponent]) and the retained one
 * ([dependencyContainer]). Its providers are SwitchingProvider3 bindings, one per @HiltViewModel
 * class, keyed in hilt.ViewModelFactory and ServiceRegistry.createFeatureFlags.
 *
 * The keys are the view models' names in the compiled build, and the key order is Hilt's binding
 * order; the ids below follow SwitchingProvider3's view-model ids in that same order (ids of helper
 * bindings skipped). SwitchingProvider3 builds 78 view models and the map has 76 keys:
 * 110 (ProfileViewModel), 111 (ArticlesViewModel) have no key here.
 */
class AppComponentImpl(
    component: AppComponent,
    parent: DependencyContainer,
    @JvmField val platformHelper: PlatformHelper,
    @JvmField val savedStateHandle: SavedStateHandle,
) : dagger.hilt.internal.GeneratedComponent, hilt.FeatureViewModel {
    /**
     * The singleton component that the role accessors, the provide* functions and the companion
     * read. The provider fields use the constructor parameter directly, so both name the same
     * object.
     */
    @JvmField val appComponent: AppComponent = component
    /**
     * The retained per-activity container. RetainedScope uses it as its key, so every view-model
     * component built over the same container shares the objects stored under one key.
     */
    @JvmField val dependencyContainer: DependencyContainer = parent

    /** The navigation requests the component's view models send and their screens read: one bus, shared. */
    @JvmField val navigationParams = app.continuations.NavigationParamsCollector()

    /** Key "Ub.h": binding 0 (SettingsViewModel). */
    @JvmField val ubHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 0)
    /** Key "Rc.n": binding 1 (AccountViewModel). */
    @JvmField val rcNProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 1)
    /** Key "C9.i": binding 2 (DownloadsViewModel). */
    @JvmField val c9IProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 2)
    /** Key "H6.g": binding 3 (OnboardingViewModel). */
    @JvmField val h6GProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 3)
    /** Key "J7.Q": binding 4 (AudioBookViewModel). */
    @JvmField val j7QProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 4)
    /** Key "P7.N": binding 5 (AudioBookDetailsViewModel). */
    @JvmField val p7NProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 5)
    /** Key "V7.B": binding 10 (AudioBookChaptersViewModel). */
    @JvmField val v7BProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 10)
    /** Key "e9.i": binding 11 (EpisodeDetailsViewModel). */
    @JvmField val e9IProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 11)
    /** Key "oc.h": binding 12 (NotificationSettingsViewModel). */
    @JvmField val ocHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 12)
    /** Key "W7.w": binding 13 (AudioBookPlayerViewModel). */
    @JvmField val w7WProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 13)
    /** Key "E9.l": binding 14 (DownloadSettingsViewModel). */
    @JvmField val e9LProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 14)
    /** Key "Rc.u": binding 15 (ChangeNameViewModel). */
    @JvmField val rcUProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 15)
    /** Key "Rc.A": binding 16 (EditProfileViewModel). */
    @JvmField val rcAProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 16)
    /** Key "d8.k": binding 17 (BookAuthorViewModel). */
    @JvmField val d8KProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 17)
    /** Key "qb.e": binding 22 (CommentRepliesViewModel). */
    @JvmField val qbEProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 22)
    /** Key "a7.d": binding 26 (BillingViewModel). */
    @JvmField val a7DProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 26)
    /** Key "C9.o": binding 27 (HistoryViewModel). */
    @JvmField val c9OProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 27)
    /** Key "e9.p": binding 28 (EpisodeTranscriptViewModel). */
    @JvmField val e9PProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 28)
    /** Key "C9.u": binding 29 (EvraLioViewModel). */
    @JvmField val c9UProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 29)
    /** Key "sc.i": binding 30 (ReferralViewModel). */
    @JvmField val scIProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 30)
    /** Key "o8.i0": binding 31 (MiniPlayerViewModel). */
    @JvmField val o8I0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 31)
    /** Key "X8.f": binding 32 (SleepTimerViewModel). */
    @JvmField val x8FProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 32)
    /** Key "C8.i": binding 33 (QueueSheetViewModel). */
    @JvmField val c8IProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 33)
    /** Key "h9.k": binding 34 (PlaylistCommentsViewModel). */
    @JvmField val h9KProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 34)
    /** Key "ja.h0": binding 35 (InterestsViewModel). */
    @JvmField val jaH0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 35)
    /** Key "Cc.c": binding 36 (EpisodeViewModel). */
    @JvmField val ccCProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 36)
    /** Key "p9.h": binding 37 (ThemeViewModel). */
    @JvmField val p9HProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 37)
    /** Key "Q8.e0": binding 38 (DownloadQualityViewModel). */
    @JvmField val q8E0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 38)
    /** Key "Jc.c": binding 39 (ShareViewModel). */
    @JvmField val jcCProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 39)
    /** Key "U9.i": binding 45 (SupportViewModel). */
    @JvmField val u9IProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 45)
    /** Key "C9.z": binding 46 (NotificationsViewModel). */
    @JvmField val c9ZProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 46)
    /** Key "C9.F": binding 47 (FavoritesViewModel). */
    @JvmField val c9FProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 47)
    /** Key "C9.H": binding 48 (LibraryPodcastsViewModel). */
    @JvmField val c9HProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 48)
    /** Key "C9.N": binding 49 (LibraryPlaylistsViewModel). */
    @JvmField val c9NProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 49)
    /** Key "u9.h": binding 50 (LibraryBooksViewModel). */
    @JvmField val u9HProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 50)
    /** Key "b9.L": binding 51 (LibraryBookDetailsViewModel). */
    @JvmField val b9LProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 51)
    /** Key "A6.i0": binding 52 (SearchViewModel). */
    @JvmField val a6I0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 52)
    /** Key "o8.z0": binding 53 (NowPlayingViewModel). */
    @JvmField val o8Z0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 53)
    /** Key "ja.s0": binding 54 (PlayerViewModel). */
    @JvmField val jaS0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 54)
    /** Key "ec.h": binding 59 (EpisodeShareViewModel). */
    @JvmField val ecHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 59)
    /** Key "hc.h": binding 60 (SocialFeedViewModel). */
    @JvmField val hcHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 60)
    /** Key "ic.i": binding 61 (FollowersViewModel). */
    @JvmField val icIProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 61)
    /** Key "bc.m": binding 62 (UserProfileViewModel). */
    @JvmField val normeNoViewModelProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 62)
    /** Key "e9.v": binding 63 (FollowingViewModel). */
    @JvmField val e9VProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 63)
    /** Key "nb.D": binding 64 (EpisodeCommentsViewModel). */
    @JvmField val nbDProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 64)
    /** Key "yc.l": binding 65 (SleepTimerSheetViewModel). */
    @JvmField val ycLProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 65)
    /** Key "mc.i": binding 67 (PodcastDetailsViewModel). */
    @JvmField val mcIProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 67)
    /** Key "ja.M0": binding 71 (SettingsHomeViewModel). */
    @JvmField val jaM0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 71)
    /** Key "C8.B": binding 72 (BlockedUsersViewModel). */
    @JvmField val c8BProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 72)
    /** Key "C8.q0": binding 73 (EpisodeDownloadViewModel). */
    @JvmField val c8Q0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 73)
    /** Key "N8.e0": binding 74 (PlaylistViewModel). */
    @JvmField val n8E0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 74)
    /** Key "wa.q": binding 75 (PlaylistDetailsViewModel). */
    @JvmField val waQProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 75)
    /** Key "Rc.D": binding 76 (BookDetailsViewModel). */
    @JvmField val rcDProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 76)
    /** Key "J9.c": binding 77 (ArticleReaderViewModel). */
    @JvmField val j9CProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 77)
    /** Key "Q8.h0": binding 78 (AccountSettingsViewModel). */
    @JvmField val q8H0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 78)
    /** Key "F8.m": binding 79 (InterestsPickerViewModel). */
    @JvmField val f8MProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 79)
    /** Key "Q8.m0": binding 80 (ShareSheetViewModel). */
    @JvmField val q8M0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 80)
    /** Key "o8.r1": binding 81 (BookChaptersViewModel). */
    @JvmField val o8R1Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 81)
    /** Key "ha.h": binding 82 (ShareLinkViewModel). */
    @JvmField val haHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 82)
    /** Key "Ea.v": binding 83 (QueueViewModel). */
    @JvmField val eaVProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 83)
    /** Key "Ea.z0": binding 84 (EpisodeProgressViewModel). */
    @JvmField val eaZ0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 84)
    /** Key "Q8.K0": binding 85 (ArticleViewModel). */
    @JvmField val q8K0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 85)
    /** Key "r8.g": binding 86 (ArticleDetailsViewModel). */
    @JvmField val r8GProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 86)
    /** Key "Ha.h": binding 87 (ShareEpisodeViewModel). */
    @JvmField val HaHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 87)
    /** Key "C9.Q": binding 88 (SocialShareViewModel). */
    @JvmField val c9QProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 88)
    /** Key "J9.j": binding 89 (StartupViewModel). */
    @JvmField val j9JProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 89)
    /** Key "C9.a0": binding 93 (LibraryArticlesViewModel). */
    @JvmField val c9A0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 93)
    /** Key "b9.b0": binding 94 (InterestsOnboardingViewModel). */
    @JvmField val b9B0Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 94)
    /** Key "Oa.h": binding 95 (LibraryEpisodesViewModel). */
    @JvmField val oaHProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 95)
    /** Key "qb.T": binding 96 (SearchResultsViewModel). */
    @JvmField val qbTProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 96)
    /** Key "Kb.B": binding 97 (ReportViewModel). */
    @JvmField val kbBProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 97)
    /** Key "fb.k": binding 100 (CommentsDialogViewModel), with this component's SavedStateHandle (commentsDialogViewModel). */
    @JvmField val fbKProvider: Provider<ViewModel> = Provider { commentsDialogViewModel() }
    /** Key "ja.c1": binding 103 (PlaylistsViewModel). */
    @JvmField val jaC1Provider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 103)
    /** Key "Fb.E": binding 107 (LikesViewModel). */
    @JvmField val fbEProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 107)
    /** Key "Ac.u": binding 108 (EpisodeNotesViewModel). */
    @JvmField val acUProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 108)
    /** Key "ab.j": binding 109 (PrinoLinViewModel). */
    @JvmField val abJProvider: Provider<ViewModel> = SwitchingProvider3(component, parent, this, 109)


    // ---- Helper bindings of SwitchingProvider3 (repositories, sources, services), read as activityComponent.<name>.get();
    // repositories are scoped to this view-model component (DoubleCheck), as @ViewModelScoped bindings are
    @JvmField val timelineRepository: Provider<Any?> = dagger.internal.DoubleCheck.provider(SwitchingProvider3(component, parent, this, 101))
    /**
     * A second DoubleCheck over the same binding 101 caches its own instance apart from
     * timelineRepository, so one component can hold two timeline repositories;
     * createEventFetchFlows2 reads this one.
     */
    @JvmField val timelineRepositorySecondary: Provider<Any?> = dagger.internal.DoubleCheck.provider(SwitchingProvider3(component, parent, this, 101))
    /**
     * Not wrapped in DoubleCheck, so every get() asks SwitchingProvider3 for binding 102 again and
     * no instance is kept here.
     */
    @JvmField val timelineRemoteDataSource: Provider<Any?> = SwitchingProvider3(component, parent, this, 102)
    /**
     * Unscoped binding 24: each get() goes back to SwitchingProvider3.
     */
    @JvmField val timelineRemoteService: Provider<Any?> = SwitchingProvider3(component, parent, this, 24)
    /**
     * The first get() builds binding 40 and later calls return that object for this component's
     * life; a new view model gets a new component and a new repository.
     */
    @JvmField val commentsRepository: Provider<Any?> = dagger.internal.DoubleCheck.provider(SwitchingProvider3(component, parent, this, 40))
    /**
     * Binding 18, kept once per component by DoubleCheck.
     */
    @JvmField val bookRepository: Provider<Any?> = dagger.internal.DoubleCheck.provider(SwitchingProvider3(component, parent, this, 18))
    /**
     * Binding 98, kept once per component; the report service below is not cached.
     */
    @JvmField val reportRepository: Provider<Any?> = dagger.internal.DoubleCheck.provider(SwitchingProvider3(component, parent, this, 98))
    /**
     * Unscoped binding 99, resolved again on each get().
     */
    @JvmField val reportService: Provider<Any?> = SwitchingProvider3(component, parent, this, 99)
    /**
     * Binding 104, cached per component; its local source and service below are unscoped.
     */
    @JvmField val playlistRepository: Provider<Any?> = dagger.internal.DoubleCheck.provider(SwitchingProvider3(component, parent, this, 104))
    /**
     * Unscoped binding 105.
     */
    @JvmField val playlistLocalSource: Provider<Any?> = SwitchingProvider3(component, parent, this, 105)
    /**
     * Unscoped binding 106.
     */
    @JvmField val playlistService: Provider<Any?> = SwitchingProvider3(component, parent, this, 106)
    /**
     * Unscoped binding 90; each get() yields whatever SwitchingProvider3 builds for that id.
     */
    @JvmField val startupRunner: Provider<Any?> = SwitchingProvider3(component, parent, this, 90)
    /**
     * Unscoped binding 91.
     */
    @JvmField val initializables: Provider<Any?> = SwitchingProvider3(component, parent, this, 91)
    /**
     * Unscoped binding 92.
     */
    @JvmField val migrations: Provider<Any?> = SwitchingProvider3(component, parent, this, 92)
    /**
     * Unscoped binding 7, handed out by audioBookCatalogProvider in the companion.
     */
    @JvmField val audioBookCatalog: Provider<Any?> = SwitchingProvider3(component, parent, this, 7)
    /**
     * Unscoped binding 8, handed out by audioBookRemoteProvider.
     */
    @JvmField val audioBookRemote: Provider<Any?> = SwitchingProvider3(component, parent, this, 8)
    /**
     * Unscoped binding 9, handed out by audioBookLocalProvider.
     */
    @JvmField val audioBookLocal: Provider<Any?> = SwitchingProvider3(component, parent, this, 9)
    /**
     * Unscoped binding 20; bookRemoteProvider and bookServiceProvider both return this same
     * provider.
     */
    @JvmField val bookRemote: Provider<Any?> = SwitchingProvider3(component, parent, this, 20)
    /**
     * Unscoped binding 21, handed out by bookLocalProvider.
     */
    @JvmField val bookLocal: Provider<Any?> = SwitchingProvider3(component, parent, this, 21)
    /**
     * Unscoped binding 25, handed out by timelineServiceProvider.
     */
    @JvmField val timelineService: Provider<Any?> = SwitchingProvider3(component, parent, this, 25)
    /**
     * Unscoped binding 42, handed out by commentsServiceProvider.
     */
    @JvmField val commentsService: Provider<Any?> = SwitchingProvider3(component, parent, this, 42)
    /**
     * Unscoped binding 68, the id whose companion builder createArticleSource returns the
     * singleton article repository.
     */
    @JvmField val articleSource: Provider<Any?> = SwitchingProvider3(component, parent, this, 68)

    /** Series (PrinoLin) repository over the DalbeVik and follow-notification APIs of the singleton Retrofit. */
    @JvmField val prinoLinRepository: Provider<Any?> = dagger.internal.DoubleCheck.provider(Provider {
        // Reads the singleton Retrofit once, so both API interfaces below are created from the
        // same instance; the cast fails with ClassCastException if that provider returns anything
        // else.
        val retrofit = component.retrofitProvider.get() as Retrofit
        // Built inside the DoubleCheck lambda, so the repository and its data source are
        // constructed on the first get() only, once per component.
        app.dalbevik.follow.PrinoLinRepository(
            app.dalbevik.follow.PrinoLinDataSource(
                ServiceCreator.create(retrofit, "retrofit", app.dalbevik.follow.DalbeVikApi::class.java, "create(...)"),
                ServiceCreator.create(retrofit, "retrofit", app.dalbevik.follow.FollowNotificationsApi::class.java, "create(...)"),
            ),
        )
    })

    /** Notifications repository over the notifications API of the singleton Retrofit, one per view model (it keeps the loaded page). */
    @JvmField val notificationRepository: Provider<Any?> = dagger.internal.DoubleCheck.provider(Provider {
        // Reads the Retrofit provider separately for each API argument; DoubleCheck still runs
        // this whole block only once per component.
        app.notifications3.NotificationRepository(
            ServiceCreator.create(component.retrofitProvider.get() as Retrofit, "retrofit", app.notifications3.NotificationApi::class.java, "create(...)"),
            kotlinx.coroutines.Dispatchers.IO,
            ServiceCreator.create(component.retrofitProvider.get() as Retrofit, "retrofit", app.notifications3.FollowRequestApi::class.java, "create(...)"),
        )
    })

    // ---- Roles: each provide*/instance member below hands out the singleton object of its role
    fun networkMonitor(): app.network.NetworkMonitor = appComponent.networkMonitorProvider.get() as app.network.NetworkMonitor
    /**
     * Each call reads the singleton provider again and casts it; nothing is kept on this
     * component.
     */
    fun analyticsTracker(): app.analytics.AnalyticsTracker = appComponent.analyticsTrackerProvider.get() as app.analytics.AnalyticsTracker
    /**
     * Goes through createApiGateway() on every call rather than through a provider field, so
     * callers get whatever that method returns each time.
     */
    fun analyticsEvents(): app.analytics.AnalyticsEventHolder = appComponent.createApiGateway()
    /**
     * Cast from the singleton subscription provider on each call; createFeatureFlags-style keys
     * elsewhere do not affect it.
     */
    fun subscriptionRepository(): app.subscription.SubscriptionRepository =
        appComponent.subscriptionRepositoryProvider.get() as app.subscription.SubscriptionRepository
    /**
     * Calls createUseCase() on the singleton component at each use; the feature-flag aliases below
     * all go through here.
     */
    fun featureFlags(): app.featureflags.FeatureFlagsProvider = appComponent.createUseCase()
    /**
     * Uses the static factory on AppComponent with the singleton component as its argument, called
     * anew on every use.
     */
    fun userProfileRepository(): app.device.UserProfileRepository = AppComponent.createUserProfileRepository(appComponent)
    /**
     * Read from the singleton auth provider and cast on each call.
     */
    fun authRepository(): app.auth3.AuthRepository = appComponent.authRepositoryProvider.get() as app.auth3.AuthRepository
    /**
     * Singleton player store; the many player-related provide* functions below all end here.
     */
    fun playerStore(): app.player2.PlayerStore = appComponent.playerStoreProvider.get() as app.player2.PlayerStore
    /**
     * Singleton audio-book repository, cast on each call; every audio-book and book provide*
     * function returns this.
     */
    fun audioBookRepository(): app.audiobook.AudioBookRepository =
        appComponent.audioBookRepositoryProvider.get() as app.audiobook.AudioBookRepository
    /**
     * Singleton article repository; the retained-component provideArticleLoader reads the same
     * provider through DependencyContainer.component.
     */
    fun articleRepository(): app.comments.ArticleRepository = appComponent.articleRepositoryProvider.get() as app.comments.ArticleRepository
    /**
     * Singleton download repository provider, cast to the concrete DefaultDownloadRepo type.
     */
    fun downloadRepository(): app.download.repo.DefaultDownloadRepo =
        appComponent.downloadRepoProvider.get() as app.download.repo.DefaultDownloadRepo
    /**
     * Singleton episode repository, cast to the concrete DefaultEpisodeRepo type; the episode,
     * podcast, search and transcript providers all return it.
     */
    fun episodeRepository(): api.social.DefaultEpisodeRepo = appComponent.episodeRepoProvider.get() as api.social.DefaultEpisodeRepo
    /**
     * Singleton history repository provider, cast on each call.
     */
    fun historyRepository(): app.history.HistoryRepository = appComponent.historyRepositoryProvider.get() as app.history.HistoryRepository
    /**
     * Unlike the accessors above, this reads this component's DoubleCheck field, so the
     * timeline-based provide* functions share one repository only within this view-model
     * component.
     */
    fun timelineRepository(): app.social.sync.TimelineRepository = timelineRepository.get() as app.social.sync.TimelineRepository
    /**
     * Reads the DoubleCheck field built from the notifications API, so the repository (and any
     * page it keeps) lives as long as this component.
     */
    fun notificationRepository(): app.notifications3.NotificationRepository =
        notificationRepository.get() as app.notifications3.NotificationRepository

    // ---- generated by /work/tools/vmdi_gen_kt.py: one member per name SwitchingProvider3 calls (role map: /work/tools/vmdi_roles.py)
    fun appConfig(): app.featureflags.FeatureFlagsProvider = featureFlags()
    /**
     * Alias of analyticsEvents(), so it also calls createApiGateway() on each use.
     */
    fun createFileCache(): app.analytics.AnalyticsEventHolder = analyticsEvents()
    /**
     * Alias: returns the same singleton episode repository as episodeRepository().
     */
    fun episodeActions(): api.social.DefaultEpisodeRepo = episodeRepository()
    /**
     * Alias of timelineRepository(): the per-component instance, not a singleton.
     */
    fun episodeShareSource(): app.social.sync.TimelineRepository = timelineRepository()
    /**
     * Alias of episodeRepository().
     */
    fun episodeSource(): api.social.DefaultEpisodeRepo = episodeRepository()
    /**
     * Alias of playerStore().
     */
    fun episodeStateHelper(): app.player2.PlayerStore = playerStore()
    /**
     * Alias of historyRepository().
     */
    fun libraryEpisodes(): app.history.HistoryRepository = historyRepository()
    /**
     * Alias of downloadRepository().
     */
    fun libraryItems(): app.download.repo.DefaultDownloadRepo = downloadRepository()
    /**
     * Alias of episodeRepository().
     */
    fun mediaSource(): api.social.DefaultEpisodeRepo = episodeRepository()
    /**
     * Alias of episodeRepository().
     */
    fun notesUseCase(): api.social.DefaultEpisodeRepo = episodeRepository()
    /**
     * Alias of playerStore().
     */
    fun queueMediaSource(): app.player2.PlayerStore = playerStore()
    /**
     * Alias of episodeRepository().
     */
    fun relatedMediaSource(): api.social.DefaultEpisodeRepo = episodeRepository()
    /**
     * Alias of analyticsTracker().
     */
    fun shareTracker(): app.analytics.AnalyticsTracker = analyticsTracker()
    /**
     * Alias of subscriptionRepository().
     */
    fun subscriptionStatus(): app.subscription.SubscriptionRepository = subscriptionRepository()
    /**
     * Alias of userProfileRepository(), so the static factory runs again on each call.
     */
    fun userFlow(): app.device.UserProfileRepository = userProfileRepository()
    /**
     * Alias of userProfileRepository().
     */
    fun userProfileUseCase(): app.device.UserProfileRepository = userProfileRepository()
    /**
     * Alias of userProfileRepository().
     */
    fun userSessionManager(): app.device.UserProfileRepository = userProfileRepository()
    /**
     * Alias of featureFlags().
     */
    fun viewModelFeatureFlags(): app.featureflags.FeatureFlagsProvider = featureFlags()
    // ---- end generated instance members

    /** The recent searches of this activity (kept by the retained component, so they outlive one screen). */
    @JvmField val searchHistoryStore: Provider<Any?> = Provider {
        // The first get() for this container runs the constructor and later gets, from this or any
        // other component over the same container, return that store; the key string must stay
        // unique within RetainedScope.
        RetainedScope.get(parent, "search-history") { app.search.history.SearchHistoryStore() }
    }

    /** The start-up user initializer: refreshes the signed-in user's profile. */
    fun userInitializer(): app.user.UserInitializer = app.user.UserInitializer(
        userProfileRepository(), authRepository(), kotlinx.coroutines.Dispatchers.IO, userFlow(), featureFlags(),
    )

    /**
     * Event flows over the timeline repository: the first is CommentLikeUseCase's commentStateStore, whose loadByEventId
     * unlikes (variant 1, DELETE timeline/comments/interaction); variants 3 and 4 (binding 100's inline ones) add to the queue.
     */
    fun createEventFetchFlows(): app.timeline.EventFetchFlows =
        app.timeline.EventFetchFlows(timelineRepository(), kotlinx.coroutines.Dispatchers.Default, 1)
    /**
     * Builds a new EventFetchFlows on every call over the secondary timeline repository with
     * variant 4, whereas createEventFetchFlows uses the primary one with variant 1.
     */
    fun createEventFetchFlows2(): app.timeline.EventFetchFlows =
        app.timeline.EventFetchFlows(timelineRepositorySecondary.get() as app.social.sync.TimelineRepository, kotlinx.coroutines.Dispatchers.Default, 4)

    companion object {
        /** The player's sleep timer, one per activity (the retained component). */
        @JvmStatic fun sleepTimerProvider(c: AppComponentImpl): Provider<Any?> = Provider {
            // playerStore() is read only inside the creation lambda, so the timer is built over
            // the player store on the first get() for this container and reused afterwards.
            RetainedScope.get(c.dependencyContainer, "sleep-timer") { app.sleep.SleepTimer(c.playerStore()) }
        }
        /** The view model's SavedStateHandle (Hilt's ViewModelCImpl.savedStateHandle field). */
        @JvmStatic
        fun provideSavedStateHandle(component: AppComponentImpl): SavedStateHandle = component.savedStateHandle

        // ---- generated by /work/tools/vmdi_gen_kt.py: the provide* bindings SwitchingProvider3 calls, by role
        @JvmStatic fun provideAccountActions(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Same tracker object as analyticsTracker(): these provide* functions only forward to a
        // role accessor, so changing a role means changing the accessor they call.
        @JvmStatic fun provideAccountAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Forwards to userProfileRepository(), which calls the static factory each time.
        @JvmStatic fun provideAccountMergeUseCase(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideAccountSettingsUseCase(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideAccountUserUseCase(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Forwards to featureFlags(), i.e. createUseCase() on the singleton.
        @JvmStatic fun provideAppConfig(c: AppComponentImpl): app.featureflags.FeatureFlagsProvider = c.featureFlags()
        // Returns the singleton article repository; every Article* provider below resolves to this
        // same role.
        @JvmStatic fun provideArticleActions(c: AppComponentImpl): app.comments.ArticleRepository = c.articleRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideArticleAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Singleton article repository.
        @JvmStatic fun provideArticleBookmarks(c: AppComponentImpl): app.comments.ArticleRepository = c.articleRepository()
        // Forwards to featureFlags().
        @JvmStatic fun provideArticleConfig(c: AppComponentImpl): app.featureflags.FeatureFlagsProvider = c.featureFlags()
        // Singleton article repository.
        @JvmStatic fun provideArticleContentLoader(c: AppComponentImpl): app.comments.ArticleRepository = c.articleRepository()
        // Singleton article repository.
        @JvmStatic fun provideArticleData(c: AppComponentImpl): app.comments.ArticleRepository = c.articleRepository()
        // Returns the article repository, although its name mentions books.
        @JvmStatic fun provideArticleDetailsBookUseCase(c: AppComponentImpl): app.comments.ArticleRepository = c.articleRepository()
        // Singleton article repository.
        @JvmStatic fun provideArticleDetailsInteractor(c: AppComponentImpl): app.comments.ArticleRepository = c.articleRepository()
        // Singleton article repository.
        @JvmStatic fun provideArticleDetailsSource(c: AppComponentImpl): app.comments.ArticleRepository = c.articleRepository()
        // Singleton article repository.
        @JvmStatic fun provideArticleList(c: AppComponentImpl): app.comments.ArticleRepository = c.articleRepository()
        // Singleton article repository.
        @JvmStatic fun provideArticleMergeUseCase(c: AppComponentImpl): app.comments.ArticleRepository = c.articleRepository()
        // Singleton article repository.
        @JvmStatic fun provideArticleRelated(c: AppComponentImpl): app.comments.ArticleRepository = c.articleRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideArticleShareAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideArticleTracker(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Singleton audio-book repository; the audio-book and book providers that follow return
        // this same role.
        @JvmStatic fun provideAudioBookActions(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideAudioBookAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Singleton audio-book repository.
        @JvmStatic fun provideAudioBookDetailsActions(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideAudioBookDetailsUseCase(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Player-state providers resolve to the singleton player store, not to the audio-book
        // repository.
        @JvmStatic fun provideAudioBookPlayerState(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton player store.
        @JvmStatic fun provideAudioBookPlayerUseCase(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton player store.
        @JvmStatic fun provideAudioBookPositionUseCase(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton audio-book repository.
        @JvmStatic fun provideAudioBookProgressUseCase(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideAudioBookRatingUseCase(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideBlockedUsersImages(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookAuthorActions(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookChaptersActions(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookChaptersUseCase(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookDetailsActions(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideBookDetailsAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Forwards to featureFlags().
        @JvmStatic fun provideBookDetailsConfig(c: AppComponentImpl): app.featureflags.FeatureFlagsProvider = c.featureFlags()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookDetailsLoader(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookDetailsSource(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookDetailsUseCase(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookDownloadUseCase(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookLoader(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookProgress(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookProgressSource(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookSource(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideBookUseCase(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideChaptersAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Singleton audio-book repository.
        @JvmStatic fun provideChaptersUseCase(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Per-component timeline repository (the DoubleCheck field), shared with the other
        // timeline-based providers of the same view model.
        @JvmStatic fun provideCommentRepliesUseCase(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Forwards to featureFlags().
        @JvmStatic fun provideConfigFlow(c: AppComponentImpl): app.featureflags.FeatureFlagsProvider = c.featureFlags()
        // Singleton episode repository.
        @JvmStatic fun provideContinuationTask(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideDownloadAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Singleton download repository.
        @JvmStatic fun provideDownloadEpisodeSource(c: AppComponentImpl): app.download.repo.DefaultDownloadRepo = c.downloadRepository()
        // Singleton download repository.
        @JvmStatic fun provideDownloadQualityUseCase(c: AppComponentImpl): app.download.repo.DefaultDownloadRepo = c.downloadRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideDownloadSettingsAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Singleton episode repository.
        @JvmStatic fun provideEpisodeActions(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideEpisodeAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Per-component timeline repository.
        @JvmStatic fun provideEpisodeCommentsSource(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Singleton episode repository.
        @JvmStatic fun provideEpisodeDataUseCase(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Resolves to the player store, not to the download repository.
        @JvmStatic fun provideEpisodeDownloadState(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton player store.
        @JvmStatic fun provideEpisodeHelper(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Per-component timeline repository.
        @JvmStatic fun provideEpisodeLikeActions(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Singleton player store.
        @JvmStatic fun provideEpisodeNavigation(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton episode repository.
        @JvmStatic fun provideEpisodeQueueStateUseCase(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Singleton episode repository.
        @JvmStatic fun provideEpisodeSearchInteractor(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Per-component timeline repository.
        @JvmStatic fun provideEpisodeShareActions(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository, the same object that episodeShareSource() returns.
        @JvmStatic fun provideEpisodeShareSource(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Singleton player store.
        @JvmStatic fun provideEpisodeStateSource(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton episode repository.
        @JvmStatic fun provideEpisodeStateUseCase(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Singleton episode repository.
        @JvmStatic fun provideEpisodesUseCase(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideFavoritesAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Forwards to featureFlags().
        @JvmStatic fun provideFeatureFlagChecker(c: AppComponentImpl): app.featureflags.FeatureFlagsProvider = c.featureFlags()
        // Per-component timeline repository.
        @JvmStatic fun provideFollowersSource(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun provideFollowingSource(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Singleton episode repository.
        @JvmStatic fun provideInterestsPickerSource(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Singleton episode repository.
        @JvmStatic fun provideInterestsSource(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideLibraryBookAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Singleton audio-book repository.
        @JvmStatic fun provideLibraryBookDetailsSource(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton audio-book repository.
        @JvmStatic fun provideLibraryBooksSource(c: AppComponentImpl): app.audiobook.AudioBookRepository = c.audioBookRepository()
        // Singleton episode repository.
        @JvmStatic fun provideMediaSource(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideMiniPlayerAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Forwards to networkMonitor(), cast from the singleton provider.
        @JvmStatic fun provideNetworkState(c: AppComponentImpl): app.network.NetworkMonitor = c.networkMonitor()
        // Per-component notification repository (DoubleCheck field).
        @JvmStatic fun provideNotificationsActions(c: AppComponentImpl): app.notifications3.NotificationRepository = c.notificationRepository()
        // The same per-component notification repository as provideNotificationsActions.
        @JvmStatic fun provideNotificationsFlow(c: AppComponentImpl): app.notifications3.NotificationRepository = c.notificationRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideNotificationsTracker(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // ---- The main screen's sources (binding 53, MainViewModel): SingletonBindings 132-139
        @JvmStatic fun provideMainProfileSource(c: AppComponentImpl): app.fetch.SearchDataSource =
            SingletonBindings.get(c.appComponent, SingletonBindings.PROFILE_SOURCE) as app.fetch.SearchDataSource
        // Looks the object up by key in SingletonBindings and casts it;
        // provideNowPlayingTimelineFlow and provideShareTimelineFlow read this same key.
        @JvmStatic fun provideTimelineCount(c: AppComponentImpl): app.timeline.DateTimeProvider =
            SingletonBindings.get(c.appComponent, SingletonBindings.TIMELINE_UNSEEN_COUNT) as app.timeline.DateTimeProvider
        // Looked up under DEVICE_CAPABILITIES and cast to the concrete type.
        @JvmStatic fun provideDeviceCapabilities(c: AppComponentImpl): app.device.DeviceCapabilities =
            SingletonBindings.get(c.appComponent, SingletonBindings.DEVICE_CAPABILITIES) as app.device.DeviceCapabilities
        // Only FlowUseCase is checked at runtime: the type argument is erased, so a mismatched one
        // shows up later at a use site.
        @JvmStatic fun provideNowPlayingActions(c: AppComponentImpl): app.usecase.FlowUseCase<app.session.UserRepository> =
            SingletonBindings.get(c.appComponent, SingletonBindings.USER_FLOW) as app.usecase.FlowUseCase<app.session.UserRepository>
        // Unchecked cast like the one above; CONFIG_FLOW's object must be a FlowUseCase over
        // ConfigRepository.
        @JvmStatic fun provideNowPlayingEpisodeActions(c: AppComponentImpl): app.usecase.FlowUseCase<app.config.ConfigRepository> =
            SingletonBindings.get(c.appComponent, SingletonBindings.CONFIG_FLOW) as app.usecase.FlowUseCase<app.config.ConfigRepository>
        // Looked up under REVENUECAT_HOLDER and cast.
        @JvmStatic fun provideNowPlayingImages(c: AppComponentImpl): app.billing.RevenueCatHolder =
            SingletonBindings.get(c.appComponent, SingletonBindings.REVENUECAT_HOLDER) as app.billing.RevenueCatHolder
        // Reads the OFFLINE_TRACKER key and casts it to AudioRouter; the cast fails at call time
        // if that binding holds another type.
        @JvmStatic fun provideNowPlayingQueue(c: AppComponentImpl): app.audio.AudioRouter =
            SingletonBindings.get(c.appComponent, SingletonBindings.OFFLINE_TRACKER) as app.audio.AudioRouter
        // Same key as provideTimelineCount.
        @JvmStatic fun provideNowPlayingTimelineFlow(c: AppComponentImpl): app.timeline.DateTimeProvider =
            SingletonBindings.get(c.appComponent, SingletonBindings.TIMELINE_UNSEEN_COUNT) as app.timeline.DateTimeProvider
        // Forwards to userProfileRepository().
        @JvmStatic fun provideObserveUserUseCase(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideOnboardingActions(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideOnboardingAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideOnboardingTracker(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Forwards to analyticsTracker().
        @JvmStatic fun providePlayerAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Returns the player store, not the timeline repository that the playlist comment-like
        // provider uses.
        @JvmStatic fun providePlayerCommentLikeUseCase(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton player store.
        @JvmStatic fun providePlayerEpisodeData(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton player store.
        @JvmStatic fun providePlayerEpisodeState(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton player store.
        @JvmStatic fun providePlayerEvents(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Forwards to analyticsTracker().
        @JvmStatic fun providePlaylistAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Per-component timeline repository.
        @JvmStatic fun providePlaylistCommentLikeUseCase(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun providePlaylistCommentsUseCase(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun providePlaylistDetailsActions(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun providePlaylistDetailsAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Forwards to featureFlags().
        @JvmStatic fun providePlaylistDetailsConfig(c: AppComponentImpl): app.featureflags.FeatureFlagsProvider = c.featureFlags()
        // Per-component timeline repository.
        @JvmStatic fun providePlaylistDetailsUseCase(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun providePlaylistUpdateUseCase(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun providePlaylistUseCase(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Singleton episode repository.
        @JvmStatic fun providePodcastActions(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Singleton episode repository.
        @JvmStatic fun providePodcastEpisodesUseCase(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun providePodcastLibraryAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Singleton episode repository.
        @JvmStatic fun providePodcastUseCase(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideProfileActions(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Per-component timeline repository.
        @JvmStatic fun provideProfileFollowSource(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun provideProfileFollowersSource(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Singleton player store.
        @JvmStatic fun provideQueueMediaSource(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton player store.
        @JvmStatic fun provideQueueSource(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton episode repository.
        @JvmStatic fun provideRelatedMediaSource(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideScreenTracker(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Singleton episode repository.
        @JvmStatic fun provideSearchInteractor(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideSearchUserFlow(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Singleton player store.
        @JvmStatic fun provideSessionConnector(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideSettingsInteractor(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideSettingsMergeUseCase(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideSettingsSource(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Per-component timeline repository; all Share* providers except the analytics, config and
        // timeline-flow ones return it.
        @JvmStatic fun provideShareActions(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideShareAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Per-component timeline repository.
        @JvmStatic fun provideShareCommentsUseCase(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Forwards to featureFlags().
        @JvmStatic fun provideShareConfig(c: AppComponentImpl): app.featureflags.FeatureFlagsProvider = c.featureFlags()
        // Per-component timeline repository.
        @JvmStatic fun provideShareContentActions(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun provideShareEpisodeListUseCase(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun provideShareLinkActions(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Forwards to analyticsTracker().
        @JvmStatic fun provideShareLinkAnalytics(c: AppComponentImpl): app.analytics.AnalyticsTracker = c.analyticsTracker()
        // Per-component timeline repository.
        @JvmStatic fun provideShareLinkLoader(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun provideShareLinkMetadata(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun provideShareMetadata(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun provideShareSheetActions(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun provideShareSheetEpisodeSource(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Per-component timeline repository.
        @JvmStatic fun provideShareSortUseCase(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        // Same TIMELINE_UNSEEN_COUNT lookup as provideTimelineCount.
        @JvmStatic fun provideShareTimelineFlow(c: AppComponentImpl): app.timeline.DateTimeProvider =
            SingletonBindings.get(c.appComponent, SingletonBindings.TIMELINE_UNSEEN_COUNT) as app.timeline.DateTimeProvider
        // Looked up under BROADCAST_RECEIVER_HOLDER; provideSleepTimerState reads the same key.
        @JvmStatic fun provideSleepTimerOptions(c: AppComponentImpl): app.auth3.BroadcastReceiverHolder =
            SingletonBindings.get(c.appComponent, SingletonBindings.BROADCAST_RECEIVER_HOLDER) as app.auth3.BroadcastReceiverHolder
        // Same key and cast as provideSleepTimerOptions.
        @JvmStatic fun provideSleepTimerState(c: AppComponentImpl): app.auth3.BroadcastReceiverHolder =
            SingletonBindings.get(c.appComponent, SingletonBindings.BROADCAST_RECEIVER_HOLDER) as app.auth3.BroadcastReceiverHolder
        // Singleton player store.
        @JvmStatic fun provideSleepTimerUseCase(c: AppComponentImpl): app.player2.PlayerStore = c.playerStore()
        // Singleton subscription repository; the other Subscription* providers return it too.
        @JvmStatic fun provideSubscriptionOffers(c: AppComponentImpl): app.subscription.SubscriptionRepository = c.subscriptionRepository()
        // Singleton subscription repository.
        @JvmStatic fun provideSubscriptionState(c: AppComponentImpl): app.subscription.SubscriptionRepository = c.subscriptionRepository()
        // Singleton subscription repository.
        @JvmStatic fun provideSubscriptionStatus(c: AppComponentImpl): app.subscription.SubscriptionRepository = c.subscriptionRepository()
        // Singleton subscription repository.
        @JvmStatic fun provideSubscriptionUseCase(c: AppComponentImpl): app.subscription.SubscriptionRepository = c.subscriptionRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideSupportInteractor(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideThemeUserFlow(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Singleton episode repository.
        @JvmStatic fun provideTranscriptSource(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Singleton episode repository.
        @JvmStatic fun provideTranscriptUseCase(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Singleton episode repository.
        @JvmStatic fun provideUpdateItemUseCase(c: AppComponentImpl): api.social.DefaultEpisodeRepo = c.episodeRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideUserFlow(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideUserProfileUseCase(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // Forwards to userProfileRepository().
        @JvmStatic fun provideUserSessionManager(c: AppComponentImpl): app.device.UserProfileRepository = c.userProfileRepository()
        // ---- end generated provide* members

        // ---- Providers of SwitchingProvider3's helper bindings
        @JvmStatic fun audioBookCatalogProvider(c: AppComponentImpl): Provider<Any?> = c.audioBookCatalog
        // Returns the component's field, so callers keep that field's unscoped behaviour.
        @JvmStatic fun audioBookRemoteProvider(c: AppComponentImpl): Provider<Any?> = c.audioBookRemote
        // Returns the unscoped binding 9 field.
        @JvmStatic fun audioBookLocalProvider(c: AppComponentImpl): Provider<Any?> = c.audioBookLocal
        // Returns the binding 20 field.
        @JvmStatic fun bookRemoteProvider(c: AppComponentImpl): Provider<Any?> = c.bookRemote
        // Returns the binding 21 field.
        @JvmStatic fun bookLocalProvider(c: AppComponentImpl): Provider<Any?> = c.bookLocal
        // Returns the same provider as bookRemoteProvider.
        @JvmStatic fun bookServiceProvider(c: AppComponentImpl): Provider<Any?> = c.bookRemote
        // Returns the binding 25 field.
        @JvmStatic fun timelineServiceProvider(c: AppComponentImpl): Provider<Any?> = c.timelineService
        // Returns the binding 42 field.
        @JvmStatic fun commentsServiceProvider(c: AppComponentImpl): Provider<Any?> = c.commentsService
        // Returns the binding 68 field.
        @JvmStatic fun articleSourceProvider(c: AppComponentImpl): Provider<Any?> = c.articleSource

        /** Binding 23: the timeline source is the timeline repository of this component. */
        @JvmStatic fun createTimelineSource(c: AppComponentImpl): app.social.sync.TimelineRepository = c.timelineRepository()
        /**
         * Binding 40: the comments repository (its users cast it so) over the episode and article comments APIs of the
         * singleton Retrofit.
         */
        @JvmStatic fun createCommentsSource(c: AppComponentImpl): app.comments.CommentsRepository {
            // One Retrofit read serves all four services; every call of this function builds a new
            // repository, and only the DoubleCheck around the commentsRepository field keeps one
            // per component.
            val retrofit = c.appComponent.retrofitProvider.get() as Retrofit
            // Arguments are positional: comments service, article service, the IO dispatcher, then
            // the audio-book service, all from the same Retrofit.
            return app.comments.CommentsRepository(
                ServiceCreator.create(retrofit, "retrofit", api.social.CommentsService::class.java, "create(...)"),
                app.di.AppModule.provideArticleRetrofitService(retrofit),
                kotlinx.coroutines.Dispatchers.IO,
                app.di.AppModule.provideAudioBookRemoteService(retrofit),
            )
        }
        /** Binding 43: reactions (likes) API of the singleton Retrofit. */
        @JvmStatic fun createReactionsSource(c: AppComponentImpl): api.social.LikesService =
            app.di.AppModule.provideReactionsService(c.appComponent.retrofitProvider.get() as Retrofit)
        /** Binding 55: uploads (avatar) API of the singleton Retrofit. */
        @JvmStatic fun createUploadSource(c: AppComponentImpl): app.device.AvatarApi =
            app.di.AppModule.provideUploadService(c.appComponent.retrofitProvider.get() as Retrofit)
        /** Binding 68: articles come from the singleton article repository. */
        @JvmStatic fun createArticleSource(c: AppComponentImpl): app.comments.ArticleRepository = c.articleRepository()
        /**
         * The messaging preference flows of the singleton cloud messaging repository: variant 0 reads the stored
         * preference, any other variant sets the notification permission flag (EpisodeDetails/Playlist take 0, then 1).
         */
        @JvmStatic fun providePreferencesFlowProvider(c: AppComponentImpl, variant: Int): messaging.PreferencesFlowProvider =
            messaging.PreferencesFlowProvider(
                SingletonBindings.get(c.appComponent, SingletonBindings.CLOUD_MESSAGING) as app.notifications.CloudMessagingRepository,
                variant,
            )

        // ---- Singleton-component bindings that SwitchingProvider3 reads in static form (AppComponentImpl.x(singletonComponent))
        @JvmStatic fun analyticsClientProvider(c: AppComponent): Provider<*> = c.analyticsTrackerProvider
        // Returns the singleton's Retrofit provider as is.
        @JvmStatic fun apiRetrofitProvider(c: AppComponent): Provider<*> = c.retrofitProvider
        // Returns the same Retrofit provider as apiRetrofitProvider.
        @JvmStatic fun mediaRetrofitProvider(c: AppComponent): Provider<*> = c.retrofitProvider
        // Builds a new Provider on each call; its get() runs the static user-profile factory anew.
        @JvmStatic fun userSessionProvider(c: AppComponent): Provider<Any?> = Provider { AppComponent.createUserProfileRepository(c) }
        // Calls createUseCase() directly on the given singleton component.
        @JvmStatic fun globalFeatureFlags(c: AppComponent): app.featureflags.FeatureFlagsProvider = c.createUseCase()

        // ---- Retained-component bindings (AppComponentImpl.x(componentHolder))
        @JvmStatic fun provideArticleLoader(d: DependencyContainer): app.comments.ArticleRepository =
            d.component.articleRepositoryProvider.get() as app.comments.ArticleRepository
        // Reads the history repository through the container's singleton component on each call.
        @JvmStatic fun provideContentActions(d: DependencyContainer): app.history.HistoryRepository =
            d.component.historyRepositoryProvider.get() as app.history.HistoryRepository
        // Same history repository lookup as provideContentActions.
        @JvmStatic fun provideMergeUseCase(d: DependencyContainer): app.history.HistoryRepository =
            d.component.historyRepositoryProvider.get() as app.history.HistoryRepository
        // Singleton episode repository reached through the container.
        @JvmStatic fun provideEpisodeActionUseCase(d: DependencyContainer): api.social.DefaultEpisodeRepo =
            d.component.episodeRepoProvider.get() as api.social.DefaultEpisodeRepo
        /** The start-up runner over the app's initializables (the retained component's binding 20). */
        @JvmStatic fun appInitializerProvider(d: DependencyContainer): Provider<*> = DependencyContainer.getProvider20(d)
        /** The main screen's dispatchers (MainViewModel's DispatcherProvider): the io dispatcher. */
        @JvmStatic fun provideUserState(d: DependencyContainer): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    }
}

// ---- Members SwitchingProvider3 reads on the singleton component (AppComponent.java has them under other names)
val AppComponent.playbackManager: Provider<*> get() = playerStoreProvider
/**
 * Same provider as analyticsTracker; the extension only renames it.
 */
val AppComponent.analyticsClient: Provider<*> get() = analyticsTrackerProvider
/**
 * Same provider as analyticsClient.
 */
val AppComponent.analyticsTracker: Provider<*> get() = analyticsTrackerProvider
/**
 * Exposes the content-registry provider under this name.
 */
val AppComponent.configRepository: Provider<*> get() = contentRegistryProvider
/**
 * Exposes downloadRepoProvider.
 */
val AppComponent.downloadRepository: Provider<*> get() = downloadRepoProvider
/**
 * Exposes episodeRepoProvider.
 */
val AppComponent.episodeRepository: Provider<*> get() = episodeRepoProvider
/**
 * Exposes subscriptionRepositoryProvider.
 */
val AppComponent.subscriptionStore: Provider<*> get() = subscriptionRepositoryProvider
/**
 * Exposes the single retrofitProvider, as retrofit does.
 */
val AppComponent.publicRetrofit: Provider<*> get() = retrofitProvider
/**
 * Exposes retrofitProvider.
 */
val AppComponent.retrofit: Provider<*> get() = retrofitProvider
/**
 * Exposes lazyPreferences; playlistPreferences returns the same provider.
 */
val AppComponent.sessionPreferences: Provider<*> get() = lazyPreferences
/**
 * Exposes lazyPreferences.
 */
val AppComponent.playlistPreferences: Provider<*> get() = lazyPreferences
/**
 * Each property read makes a new Provider, and each get() calls createUseCase() again.
 */
val AppComponent.featureFlags: Provider<Any?> get() = Provider { createUseCase() }
/**
 * Each get() constructs a new AppLogger.
 */
val AppComponent.eventLogger: Provider<Any?> get() = Provider { AppLogger() }
/**
 * Each get() calls createViewModelFactory() on the singleton component.
 */
val AppComponent.episodeProgressRepository: Provider<Any?> get() = Provider { createViewModelFactory() }
/**
 * Each get() constructs a new ContextExecutor.
 */
val AppComponent.contextExecutor: Provider<Any?> get() = Provider { app.di.ContextExecutor(appContext.b) }
/**
 * Exposes crashReportingServiceProvider.
 */
val AppComponent.crashReporter: Provider<*> get() = crashReportingServiceProvider
/**
 * get() returns Firebase's default remote-config instance for the app.
 */
val AppComponent.remoteConfig: Provider<Any?> get() = Provider { com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance() }
/**
 * A property rather than a provider, and every read constructs a new holder.
 */
val AppComponent.appContextHolder: app.di.AppContextHolder get() = app.di.AppContextHolder(appContext.b)
/**
 * Nothing caches this: every get() builds a new remote source and repository from the singleton
 * Retrofit.
 */
val AppComponent.podcastRepository: Provider<Any?> get() = Provider {
    // One Retrofit read serves both APIs of this repository.
    val retrofit = retrofitProvider.get() as Retrofit
    // The remote source wraps the podcast API, and the notifications API is passed next to it.
    app.podcast.api.PodcastRepository(
        app.podcast.api.PodcastRemoteSource(ServiceCreator.create(retrofit, "retrofit", app.podcast.api.PodcastApi::class.java, "create(...)")),
        ServiceCreator.create(retrofit, "retrofit", app.podcast.api.NotificationsApi::class.java, "create(...)"),
    )
}
/** The app's preference store (SubscriptionPreferences over the complex preferences, kind 0). */
fun AppComponent.preferenceStore(): app.storage.SubscriptionPreferences = createSettingsStore()
/**
 * Calls createUseCase() on each use.
 */
fun AppComponent.featureFlagChecker(): app.featureflags.FeatureFlagsProvider = createUseCase()
/**
 * Reads and casts the singleton network-monitor provider each time.
 */
fun AppComponent.networkState(): app.network.NetworkMonitor = networkMonitorProvider.get() as app.network.NetworkMonitor

// ---- Members SwitchingProvider3 reads on the retained component
val DependencyContainer.appComponent: AppComponent get() = component
/**
 * Exposes the singleton article-repository provider through the container.
 */
val DependencyContainer.articleRepository: Provider<*> get() = component.articleRepositoryProvider
/**
 * Returns the singleton episode repository, cast on each call.
 */
fun DependencyContainer.notesFlowUseCase(): api.social.DefaultEpisodeRepo = component.episodeRepoProvider.get() as api.social.DefaultEpisodeRepo

// ---- Members SwitchingProvider3 reads on the singleton component that the bindings of SingletonBindings 140-148 hold
val AppComponent.notesRepository: Provider<Any?> get() = Provider { SingletonBindings.get(this, SingletonBindings.QUEUE) }
/**
 * Each get() asks SingletonBindings under ARCHIVED_QUEUE; any caching is up to SingletonBindings.
 */
val AppComponent.archivedNotesRepository: Provider<Any?> get() = Provider { SingletonBindings.get(this, SingletonBindings.ARCHIVED_QUEUE) }
/**
 * SingletonBindings lookup under SOCIAL_REPOSITORY on each get().
 */
val AppComponent.socialRepository: Provider<Any?> get() = Provider { SingletonBindings.get(this, SingletonBindings.SOCIAL_REPOSITORY) }
/**
 * SingletonBindings lookup under BILLING_CLIENT on each get().
 */
val AppComponent.billingClient: Provider<Any?> get() = Provider { SingletonBindings.get(this, SingletonBindings.BILLING_CLIENT) }
/**
 * SingletonBindings lookup under DOWNLOAD_TRACKER on each get().
 */
val AppComponent.downloadTracker: Provider<Any?> get() = Provider { SingletonBindings.get(this, SingletonBindings.DOWNLOAD_TRACKER) }
/**
 * Exposes mediaRepositoryProvider.
 */
val AppComponent.mediaRepository: Provider<*> get() = mediaRepositoryProvider
/**
 * Each get() builds a new MediaLibrary; only the download repository inside it comes from the
 * singleton.
 */
val AppComponent.mediaLibrary: Provider<Any?> get() = Provider {
    // The cast fails at call time if the download provider returns another type.
    app.media.data.MediaLibrary(downloadRepoProvider.get() as app.download.repo.DefaultDownloadRepo)
}
/** The app's Coil image loader (the one Coil's singleton hands out for the application). */
fun AppComponent.imageLoader(): coil.ImageLoader = coil.Coil.imageLoader(appContext.b)

/**
 * Objects the retained component (DependencyContainer, one per activity) holds once, for the
 * bindings SwitchingProvider3 reads from it that DependencyContainer has no field for.
 */
object RetainedScope {
    // A WeakHashMap lets an entry go once its container is no longer strongly reachable elsewhere;
    // it is not thread-safe, hence the locks in get.
    private val scoped = java.util.WeakHashMap<DependencyContainer, MutableMap<String, Any>>()

    // Returns the object stored under key for container, creating it with create on the first
    // request; later requests ignore create.
    fun <T : Any> get(container: DependencyContainer, key: String, create: () -> T): T {
        // The outer lock only guards finding or adding the per-container map, so lookups for
        // different containers wait on it briefly.
        val map = synchronized(scoped) { scoped.getOrPut(container) { HashMap() } }
        // Holding the per-container lock while create runs means two threads asking for the same
        // key get one object; a slow create blocks other keys of that container.
        synchronized(map) {
            // The cast is unchecked because of erasure, so a key must always be used with one
            // type; otherwise the error surfaces at the caller.
            @Suppress("UNCHECKED_CAST")
            return map.getOrPut(key, create) as T
        }
    }
}

/**
 * The Provider object is new on each property read, but RetainedScope makes the session one per
 * container; the player store is read only when it is first built.
 */
val DependencyContainer.playerSession: Provider<Any?> get() = Provider {
    RetainedScope.get(this, "player-session") { app.player.PlayerSession(component.playerStoreProvider.get() as app.player2.PlayerStore) }
}
/**
 * One EpisodeListRepository per container, created on first get().
 */
val DependencyContainer.episodeListRepository: Provider<Any?> get() = Provider {
    RetainedScope.get(this, "episode-list") { app.episodes.data.EpisodeListRepository() }
}
/**
 * One EpisodeSortRepository per container.
 */
val DependencyContainer.episodeSortRepository: Provider<Any?> get() = Provider {
    RetainedScope.get(this, "episode-sort") { app.episodes.data.EpisodeSortRepository() }
}
/**
 * One IntentBroadcaster per container.
 */
val DependencyContainer.intentBroadcaster: Provider<Any?> get() = Provider {
    RetainedScope.get(this, "intent-broadcaster") { app.share.intent.IntentBroadcaster() }
}
/**
 * The Retrofit provider is read only when the repository is first created for this container.
 */
val DependencyContainer.likesRepository: Provider<Any?> get() = Provider {
    // The key "likes" keeps the repository per container; a second key would create a second one.
    RetainedScope.get(this, "likes") {
        // Built over the playlist API of the singleton Retrofit.
        app.likes.LikesRepository(
            ServiceCreator.create(component.retrofitProvider.get() as Retrofit, "retrofit", app.playlists.PlaylistApi::class.java, "create(...)")
        )
    }
}
/**
 * One SearchStore per container, separate from searchHistoryStore's "search-history" key.
 */
val DependencyContainer.searchRepository: Provider<Any?> get() = Provider {
    // Everything inside the lambda runs only on the first get() for this container.
    RetainedScope.get(this, "search") {
        // One Retrofit read serves the three search APIs.
        val retrofit = component.retrofitProvider.get() as Retrofit
        // Arguments are positional: three APIs, null, a ResourceHelper over the app context, the
        // content registry and the IO dispatcher.
        podcast.search.SearchStore(
            ServiceCreator.create(retrofit, "retrofit", podcast.search.SearchApiV2::class.java, "create(...)"),
            ServiceCreator.create(retrofit, "retrofit", podcast.search.SearchService::class.java, "create(...)"),
            ServiceCreator.create(retrofit, "retrofit", podcast.search.SearchTopApi::class.java, "create(...)"),
            null,
            ResourceHelper(component.appContext.b),
            component.contentRegistryProvider.get() as app.featureflags.ContentRegistry,
            kotlinx.coroutines.Dispatchers.IO,
        )
    }
}
/**
 * Exposes downloadRepoProvider under this name.
 */
val AppComponent.castRepository: Provider<*> get() = downloadRepoProvider
/**
 * Each get() builds a new ReferralRepository over a freshly made user-profile repository and the
 * IO dispatcher.
 */
val AppComponent.referralRepository: Provider<Any?> get() = Provider {
    app.referral.data.ReferralRepository(AppComponent.createUserProfileRepository(this), kotlinx.coroutines.Dispatchers.IO)
}
