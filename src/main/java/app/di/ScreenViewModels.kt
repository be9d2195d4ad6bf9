package app.di

import app.main.likesRepository
import app.actions.ByIdUseCase
import app.playlist2.PlaylistFansViewModel
import androidx.lifecycle.ViewModel
import api.social.BookmarksRepository
import app.bookmarks.BookmarksViewModel
import app.follow3.FollowApi
import app.follow3.FollowListRepository
import app.followers.UserFollowersViewModel
import app.profile.GetProfileUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.main.AppComponentImpl
import app.main.SingletonBindings
import app.main.episodeDetailsDependencies
import app.main.creatorRouter
import app.main.searchRepository
import app.actions.FlowProvider
import app.playlist2.PlaylistAnalytics
import app.search.SearchDiscoverViewModel
import podcast.search.SearchStore
import app.auth.impl.AuthRepositoryImpl
import app.otp.OtpViewModel
import app.playback2.PlaybackViewModel
import app.podcast.flow.OpmlSource
import app.podcast.flow.PodcastsRemoteDataSource
import app.sync2.OpmlImportViewModel
import normeno.home.HomeSignInUseCase
import normeno.home.NormeNoHomeViewModel
import verification.OtpSender
import verification.OtpVerifier
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import javax.inject.Provider
import a7.d_2 as PremiumLabelViewModel
import analytics.ShowPageAnalytics
import androidx.media3.session.l0_2
import app.action.ChannelViewModel
import app.auth.session.SessionSource
import app.device.CountryCodeResolver
import app.downloads.SubscribedPodcastsSearch
import app.downloads.SubscribedPodcastsViewModel
import app.episode.flow.ObserveChanges
import app.episode.flow.ObservePodcast
import app.episode.flow.PodcastDetailsDataSource
import app.episode.flow.PodcastDetailsRepository
import app.episode.flow.PodcastUseCase
import app.episode.flow.PodcastViewModel
import app.episode.flow.SavePodcast
import app.episode.flow.SessionProvider
import app.episode.flow.ViewModelDependencies
import app.episodes.EpisodeStore
import app.flow.collect.PodcastSubscriptionUseCase
import app.flow.collect.PrinoLinUseCase
import app.follow.RemoteServiceHolder
import app.follow2.FlowSupplier
import app.follow2.FollowToggleHandler
import app.home.screen.RecommendedShowsViewModel
import app.home.sections.HomeSectionRepository
import app.home.sections.HomeSectionsRepository
import app.home.sections2.SectionsRepositoryWorker
import app.main.capabilityRetryPolicy
import app.main.crashBackend
import app.main.podcastRepository
import app.main.preferenceStore
import app.main.shareLinkHandler2
import app.media.MediaAdapter
import app.navigation.DynamicLinkResolver
import app.podcast.api.PodcastRepository
import app.rating2.AppRatingViewModel
import app.screens.PhoneAuthenticationViewModel
import app.share.ShareHandler
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.sync2.ImportSubscriptionsViewModel
import app.action.ChannelRepository
import app.actions.ContentActions
import app.channel2.ChannelApi
import app.dispatchers.IoDispatcher
import app.rating.data.AppRatingRepository
import app.rating.data.UiState as AppRatingApi
import auth.otp.NormeNoOtpViewModel
import app.actions.UpdateItemUseCase
import app.fetch.ProfileFlowProvider
import app.guest.GuestUserViewModel
import app.home.screen.SectionListingViewModel
import app.home.sections.DefaultHomeRepository
import app.home.sections2.ContentRepositoryWorker
import app.playback2.FullPlayerViewModel
import app.playlists.PlaylistRepository
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import com.telberia.podcast.modules.home.sections.presentation.EpisodesSectionListingViewModel
import app.fetch.SearchDependencies
import app.fetch.UserServiceHolder
import app.home.request.PlanFlowProvider
import app.home.screen.HomeAnalyticsTracker
import app.settings.ui.UserSettingsViewModel
import app.follow2.RepositoryHolder
import app.main.playerSettingsViewModel
import library.favorites.presentation.FavoritesDetailsViewModel
import app.rssfeed.SubscribedPlaylistsViewModel
import app.home.screen.HomeViewModel
import app.home.screen.HomeSectionItemsLoader
import app.home.screen.PlayerController as HomePlayerController
import app.home.sections2.MediaCacheTask
import app.main.ActionDispatcher
import app.main.commentsSearchInteractor
import app.playback.RepositoryFlowFactory
import app.player2.PlayerPreferences
import app.playback.PlaybackSpeedUseCase
import app.playback2.UserQueueViewModel
import app.queue.DefaultEpisodesQueueRep
import app.dispatchers.DefaultDispatcher
import app.session.SessionState
import app.timeline.CurrentDateFlowProvider
import app.auth.AuthNavigator
import app.billing.BillingClientWrapper
import app.feature.ParameterizedLocalBroadcaster
import app.fetch.SearchDataSource
import app.home.request.PlanSyncTask
import app.main.billingClient
import app.premium2.PremiumBillingSource
import app.premium2.PremiumFeaturesLoad
import app.premium2.PremiumSubscriptionViewModel
import app.subscription.FetchSubscriptionProducts
import app.subscription.RevenueCatRepository
import app.timeline.TimelineFlowSource
import app.timeline2.TimelineFeedViewModel
import app.timeline2.TimelineLikeViewModel
import app.media.MediaEventBus
import app.navigation.Navigator
import app.session.UserRepository
import app.usecases.MediaUpdatesUseCase
import app.activity.ActivityStore
import app.activity.TimelineActivityApi
import app.activity.UserActivityRepository
import app.auth.AuthPromptManager
import app.config.RemoteConfig
import app.deeplink.DynamicLinkShare
import app.downloads.tracker.DownloadTracker
import app.feed.ProfileFeedUseCase
import app.flow.UserActivityProfileViewModel
import app.main.downloadTracker
import app.main.socialRepository
import app.profile.events.ProfileEventsSource
import app.session.SessionCheck
import app.social.SocialRepository
import userprofile.UserTimelineActivityProfile
import userprofile.UserTimelineRepositories
import userprofile.remote.RemoteDataSource
import userprofile.remote.UserTimelineApi
import app.home.screen.AnnouncementShownCheck
import app.remote.RemoteMapper
import app.remote.UiState as AnnouncementApi

/**
 * View models that screens request but app.main.SwitchingProvider3 does not bind, keyed by class
 * name like the bindings of hilt.ViewModelFactory (which adds these providers to its map) and
 * hilt.HiltViewModelFactory (which routes these keys to the view-model component). Each provider
 * builds its view model with the constructor the screen's class has, from the singleton
 * component's objects.
 */
object ScreenViewModels {
    /** Saved episodes (library "saves"): bookmarks over the likes API. */
    const val BOOKMARKS = "app.bookmarks.BookmarksViewModel"

    /** A user's followers / following list (social3). */
    const val USER_FOLLOWERS = "app.followers.UserFollowersViewModel"

    /** The one-time-code screen (phone / email sign-in). */
    const val OTP = "app.otp.OtpViewModel"

    /** The email step of the sign-in dialog (EmailFragment): mails a code to the address. */
    const val EMAIL = "app.screens2.EmailViewModel"

    /** The sign-in home screen (NormeNoHomeFragment): Google sign-in and the redirects to phone / email. */
    const val NORMENO_HOME = "normeno.home.NormeNoHomeViewModel"

    /** MainActivity's player state (the mini player and the now-playing bar). */
    const val PLAYBACK = "app.playback2.PlaybackViewModel"

    /** MainActivity's OPML import (a subscriptions file the user opens with the app). */
    const val OPML_IMPORT = "app.sync2.OpmlImportViewModel"

    /** The explore tab (SearchDiscoverFragment): discover sections over the retained search store. */
    const val SEARCH_DISCOVER = "app.search.SearchDiscoverViewModel"

    /** A show's page (PodcastDetailsFragment): the show, its episodes page by page, follow and share. */
    const val PODCAST = "app.episode.flow.PodcastViewModel"

    /** A channel's page (ChannelDetailsFragment): its sorted sections and the episodes' actions. */
    const val CHANNEL = "app.action.ChannelViewModel"

    /** The library's followed shows (LibraryFragment): the list, its search and follow toggles. */
    const val SUBSCRIBED_PODCASTS = "app.downloads.SubscribedPodcastsViewModel"

    /** A home section's episodes (EpisodesSectionListingFragment). */
    const val EPISODES_SECTION_LISTING = "com.telberia.podcast.modules.home.sections.presentation.EpisodesSectionListingViewModel"

    /** The premium label (a7.d_2): whether the user's plan is a paid one. */
    const val PREMIUM_LABEL = "a7.d_2"

    /** The in-app rating prompt. */
    const val APP_RATING = "app.rating2.AppRatingViewModel"

    /** The onboarding's recommended shows (RecommendedShowsFragment). */
    const val RECOMMENDED_SHOWS = "app.home.screen.RecommendedShowsViewModel"

    /** The phone sign-in screen (PhoneAuthenticationFragment): the country's dial code and the code request. */
    const val PHONE_AUTHENTICATION = "app.screens.PhoneAuthenticationViewModel"

    /** A home section's full list (SectionListingFragment): the section's items page by page. */
    const val SECTION_LISTING = "app.home.screen.SectionListingViewModel"

    /** The guest banner of the home, show and settings screens: whether the user is a guest. */
    const val GUEST_USER = "app.guest.GuestUserViewModel"

    /** The full player sheet (MiniPlayerDialogFragment). */
    const val FULL_PLAYER = "app.playback2.FullPlayerViewModel"

    /** The full player's queue (up next): the stored queue, reordered and pruned there. */
    const val USER_QUEUE = "app.playback2.UserQueueViewModel"

    /** The onboarding's subscriptions import (ImportSubscriptionsFragment): an OPML file's shows. */
    const val IMPORT_SUBSCRIPTIONS = "app.sync2.ImportSubscriptionsViewModel"

    /** The sign-in code check (NormeNoOTPVerifyingFragment): phone or email code, resend. */
    const val NORMENO_OTP = "auth.otp.NormeNoOtpViewModel"

    /** The sign-in dialog's multi-auth graph (NormeNoHomeFragment, NormeNoOTPVerifyingFragment): the chosen sign-in method and the handle check. */
    const val NORMENO = "app.auth.ui.NormeNoViewModel"

    /** The settings home (MainSettingsFragment): plan, guest flag, music-removal flag, logout. */
    const val USER_SETTINGS = "app.settings.ui.UserSettingsViewModel"

    /** A followed user's favourites list (FavoritesListDetailsFragment). */
    const val FAVORITES_DETAILS = "library.favorites.presentation.FavoritesDetailsViewModel"

    /** The library's followed playlists (SubscribedPlaylistsFragment, LibraryFragment). */
    const val SUBSCRIBED_PLAYLISTS = "app.rssfeed.SubscribedPlaylistsViewModel"
    /** The Library's Playlists tab (the first commit's library view model; it tracks view_my_playlists). */
    const val LIBRARY_PLAYLISTS = "app.downloads.SubscribedPlaylistsViewModel"

    /** The home screen (HomeFragment, the start destination): sections, tabs, timeline and the home's background checks. */
    const val HOME = "app.home.screen.HomeViewModel"

    /** The premium sheet (AllFeaturesFragment, PremiumFeaturesDialog): the plans, their features, sign-in and purchase. */
    const val PREMIUM_SUBSCRIPTION = "app.premium2.PremiumSubscriptionViewModel"

    /** The timeline tab (TimelineFeedsFragment): the following and all-people feeds. */
    const val TIMELINE_FEED = "app.timeline2.TimelineFeedViewModel"

    /** The timeline tab's like (TimelineFeedsFragment). */
    const val TIMELINE_LIKE = "app.timeline2.TimelineLikeViewModel"
    /** The playlist page's fans (PlaylistDetailsFragment's section view model): the playlist's likers. */
    const val PLAYLIST_FANS = "app.playlist2.PlaylistFansViewModel"

    /** A user's profile, own or another's (UserTimelineProfileFragment): the profile, follow, its activity. */
    const val USER_ACTIVITY_PROFILE = "app.flow.UserActivityProfileViewModel"
    /** The library's listening history (PodcastScreen's history page, UiHelpers.historyScreen): the listens page by page. */
    const val ALL_HISTORY = "app.downloads.AllHistoryViewModel"
    /** The explore (trending) tab's view model, over the graph's search store and podcast repository. */
    const val EXPLORE_SNIPPETS = "com.telberia.podcast.modules.home.explore.presentation.ExploreSnippetsViewModel"
    /** The comment editor (DraftEditorDialogFragment, alias AddTimelineCommentDialogFragment): the draft's comment, mentions, saved items. */
    const val COMMENT = "app.actions2.CommentViewModel"
    /** The library's audiobooks tab (LibraryFragment, PodcastPagerContent page 2): the followed audiobooks. */
    const val LIBRARY_AUDIOBOOKS = "app.downloads.LibraryAudioBooksViewModel"
    /** The library's article series tab (LibraryFragment, PodcastPagerContent page 3, PrinoLinScreen): the followed series. */
    const val LIBRARY_SERIES = "app.downloads.LibraryPrinoLinViewModel"
    /** The username step after the email sign-in's code (UsernameFragment). */
    const val USERNAME = "app.bridge.UsernameViewModel"
    /** The per-subscription notification settings (SubscriptionsNotificationsSettingsFragment): shows, playlists, article series. */
    const val NOTIFICATIONS_SUBSCRIPTIONS = "app.settings.ui.NotificationsSubscriptionsViewModel"

    @JvmField
    val keys: Set<String> = setOf(
        BOOKMARKS, USER_FOLLOWERS, OTP, EMAIL, NORMENO_HOME, PLAYBACK, OPML_IMPORT, SEARCH_DISCOVER,
        PODCAST, CHANNEL, SUBSCRIBED_PODCASTS, EPISODES_SECTION_LISTING, PREMIUM_LABEL, APP_RATING,
        RECOMMENDED_SHOWS, PHONE_AUTHENTICATION, SECTION_LISTING, GUEST_USER, FULL_PLAYER, USER_QUEUE,
        IMPORT_SUBSCRIPTIONS, NORMENO_OTP, NORMENO, USER_SETTINGS,
        FAVORITES_DETAILS, SUBSCRIBED_PLAYLISTS, HOME, PREMIUM_SUBSCRIPTION, TIMELINE_FEED, TIMELINE_LIKE, PLAYLIST_FANS,
        USER_ACTIVITY_PROFILE,
        ALL_HISTORY,
        EXPLORE_SNIPPETS,
        COMMENT,
        LIBRARY_AUDIOBOOKS,
        LIBRARY_SERIES,
        USERNAME,
        NOTIFICATIONS_SUBSCRIPTIONS,
        LIBRARY_PLAYLISTS,
    )

    /** The singleton sign-in session: OtpSender and OtpVerifier share it, so the code check sees the request's session id. */
    private fun authSession(component: AppComponentImpl): AuthRepositoryImpl =
        SingletonBindings.get(component.appComponent, SingletonBindings.AUTH_SESSION) as AuthRepositoryImpl

    /** The shows API of the singleton Retrofit (follow, episodes, search). */
    internal fun podcastRepository(component: AppComponentImpl): PodcastRepository =
        component.appComponent.podcastRepository.get() as PodcastRepository

    /** The followed shows' service of the singleton Retrofit, with its pagination state. */
    internal fun followHolder(component: AppComponentImpl): RemoteServiceHolder {
        val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
        return RemoteServiceHolder(retrofit.create(app.follow.FollowApi::class.java))
    }

    /** The sign-in's crash identification (SignInUseCase.syncLoader, AuthErrorLogger's identifyUserInCrashlytics): IdentityHandler kind 0, as the splash builds it. */
    private fun identifyUserInCrashlytics(component: AppComponentImpl) = app.fetch.IdentityHandler(component.userProfileRepository(), countryCodeResolver(component),
        component.appComponent.contentRegistryProvider.get() as app.featureflags.ContentRegistry, Dispatchers.IO, component.crashBackend())

    /** The device's country (SIM, network, locale) with the phone-number metadata that maps it to a dial code. */
    @JvmStatic
    fun countryCodeResolver(component: AppComponentImpl): CountryCodeResolver =
        CountryCodeResolver(component.appComponent.appContext.b, PhoneNumberUtil.getInstance(), Dispatchers.IO)

    /** The home's sections API (the singleton's) with the preference store and crash reporting. */
    private fun homeSections(component: AppComponentImpl): HomeSectionsRepository =
        SingletonBindings.get(component.appComponent, SingletonBindings.HOME_SECTIONS) as HomeSectionsRepository

    /** The home's repositories, one per component (the section listings read what the home fetched). */
    private fun homeRepository(component: AppComponentImpl): DefaultHomeRepository =
        SingletonBindings.get(component.appComponent, SingletonBindings.HOME_REPOSITORY) as DefaultHomeRepository

    private fun homeTabRepository(component: AppComponentImpl): HomeSectionRepository =
        SingletonBindings.get(component.appComponent, SingletonBindings.HOME_TAB_REPOSITORY) as HomeSectionRepository

    /** A subscriptions file's shows, read through the follow API of the singleton Retrofit. */
    private fun opmlSource(component: AppComponentImpl): OpmlSource {
        val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
        return OpmlSource(
            AppContextHolder(component.appComponent.appContext.b),
            PodcastsRemoteDataSource(retrofit.create(app.follow.FollowApi::class.java)),
            Dispatchers.IO,
        )
    }

    /**
     * Binding 109's view model (PrinoLinViewModel, the article series page) as SwitchingProvider3 builds it, with the
     * series and notification APIs its loading and following call (ViewModelFactory takes it as the class's entry).
     */
    fun prinoLin(component: AppComponentImpl): Provider<ViewModel> = Provider<ViewModel> {
        val appComponent = component.appComponent
        val retrofit = appComponent.retrofitProvider.get() as Retrofit
        val series = component.prinoLinRepository.get() as app.dalbevik.follow.PrinoLinRepository
        val seriesById = ByIdUseCase(component.prinoLinRepository.get() as app.dalbevik.follow.PrinoLinRepository)
        val fileCache = component.createFileCache()
        app.prinolin.PrinoLinViewModel(
            app.continuation.SearchInteractor(series, seriesById, Dispatchers.IO),
            AppComponentImpl.provideSearchInteractor(component),
            app.merge.MergeUseCase(component.userProfileUseCase(), seriesById, Dispatchers.Default),
            component.savedStateHandle,
            app.playlist2.CommentLikeUseCase(component.createEventFetchFlows(), component.createEventFetchFlows2(), fileCache, Dispatchers.Default, 1),
            AppComponentImpl.provideEpisodesUseCase(component),
            app.media.MediaUseCase(appComponent.mediaRepositoryProvider.get() as app.media.data.MediaRepository, Dispatchers.IO, 1),
            AppComponentImpl.provideUpdateItemUseCase(component),
            app.timeline.EventFetchFlows(component.timelineRepository.get() as app.social.sync.TimelineRepository, Dispatchers.Default, 1),
            Dispatchers.Default,
            app.library.LibraryAnalytics(component.createFileCache()),
            appComponent.playerStoreProvider.get() as app.player2.PlayerStore,
            component.viewModelFeatureFlags(),
            app.subscription.SubscriptionUseCase(appComponent.billingClient.get() as app.billing.BillingClientWrapper, 1),
            AppComponentImpl.provideBookLoader(component),
            AppComponentImpl.provideBookUseCase(component),
            component.userFlow(),
            component.subscriptionStatus(),
            component.appConfig(),
            AppComponentImpl.providePlayerEvents(component),
            retrofit.create(app.dalbevik.follow.DalbeVikApi::class.java),
            retrofit.create(app.dalbevik.follow.FollowNotificationsApi::class.java),
            component.shareLinkHandler2(),
        )
    }

    @JvmStatic
    fun providers(component: AppComponentImpl): Map<String, Provider<ViewModel>> = mapOf(
        USER_ACTIVITY_PROFILE to Provider<ViewModel> {
            // One activity repository serves the page loads, the refresh requests and the feed use
            // case, so the pages it stores are the feed the screen shows; its timeline profile is the
            // user timeline repository's (ByIdUseCase kind 5).
            val app = component.appComponent
            val retrofit = app.retrofitProvider.get() as Retrofit
            val store = ActivityStore()
            val activity = UserActivityRepository(
                TimelineActivityApi(RemoteDataSource(retrofit.create(UserTimelineApi::class.java)), store, component.timelineRepository()),
                store,
                Dispatchers.IO,
                UserTimelineActivityProfile(UserTimelineRepositories.create(app), Dispatchers.IO),
            )
            UserActivityProfileViewModel(
                activity,
                activity,
                ProfileFeedUseCase(activity, Dispatchers.IO),
                component.savedStateHandle,
                DynamicLinkShare(),
                app.socialRepository.get() as SocialRepository,
                component.episodeRepository(),
                component.playlistRepository.get() as PlaylistRepository,
                component.playerStore(),
                Dispatchers.IO,
                component.analyticsTracker(),
                DynamicLinkResolver(component.shareLinkHandler2()),
                RemoteConfig(component.featureFlags()),
                AuthPromptManager(),
                component.downloadRepository(),
                app.downloadTracker.get() as DownloadTracker,
                ProfileEventsSource(),
                AuthPromptManager(),
                SessionCheck(UserRepository(app.preferenceStore())),
                component.episodeDetailsDependencies(),
            )
        },
        ALL_HISTORY to Provider<ViewModel> {
            app.downloads.AllHistoryViewModel(
                ContentActions(component.historyRepository(), Dispatchers.IO),
                app.episode.EpisodeGrouper(),
                Dispatchers.Default,
                component.creatorRouter(),
                component.episodeDetailsDependencies(),
            )
        },
        LIBRARY_SERIES to Provider<ViewModel> {
            // FlowProvider kind 11: the followed series' first page (GET article_publisher/follow/v2) as LitePrinoLin.
            app.downloads.LibraryPrinoLinViewModel(
                app.actions.FlowProvider(component.prinoLinRepository.get() as app.dalbevik.follow.PrinoLinRepository, Dispatchers.IO),
                component.shareLinkHandler2(),
                app.article.PrinoLinViewModel((component.prinoLinRepository.get() as app.dalbevik.follow.PrinoLinRepository).dataSource, Dispatchers.IO),
                component.creatorRouter(),
            )
        },
        EXPLORE_SNIPPETS to Provider<ViewModel> {
            com.telberia.podcast.modules.home.explore.presentation.ExploreSnippetsViewModel(
                component.appComponent.appContext.b as android.app.Application,
                component.dependencyContainer.searchRepository.get() as podcast.search.SearchStore,
                podcastRepository(component),
            )
        },
        PLAYLIST_FANS to Provider<ViewModel> {
            PlaylistFansViewModel(
                ByIdUseCase(component.dependencyContainer.likesRepository.get() as app.likes.LikesRepository),
                component.savedStateHandle,
                FollowToggleHandler(followHolder(component), Dispatchers.IO, 0),
                component.featureFlags(),
                component.featureFlags(),
            )
        },
        BOOKMARKS to Provider<ViewModel> {
            val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
            BookmarksViewModel(BookmarksRepository(AppModule.provideReactionsService(retrofit), Dispatchers.IO), component.appComponent.playerStoreProvider.get() as app.player2.PlayerStore)
        },
        USER_FOLLOWERS to Provider<ViewModel> {
            val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
            val followApi = retrofit.create(FollowApi::class.java)
            UserFollowersViewModel(
                FollowListRepository(followApi, Dispatchers.IO),
                FollowListRepository(followApi, Dispatchers.IO),
                component.analyticsTracker(),
                component.savedStateHandle,
                component.featureFlags(),
                component.featureFlags(),
                GetProfileUseCase(component.userProfileRepository(), Dispatchers.IO),
                FirebaseRemoteConfig.getInstance(),
            )
        },
        OTP to Provider<ViewModel> {
            val session = authSession(component)
            OtpViewModel(OtpSender(session, Dispatchers.IO), OtpVerifier(session, Dispatchers.IO, component.userProfileRepository(), component.appComponent.billingClient.get() as BillingClientWrapper, identifyUserInCrashlytics(component)), component.savedStateHandle.get<String>("email"))
        },
        EMAIL to Provider<ViewModel> {
            app.screens2.EmailViewModel(app.screens2.EmailCodeRequest(authSession(component), Dispatchers.IO), app.analytics.AnalyticsEventHolder(component.analyticsTracker(), 1))
        },
        NORMENO_HOME to Provider<ViewModel> {
            NormeNoHomeViewModel(HomeSignInUseCase(authSession(component)))
        },
        PLAYBACK to Provider<ViewModel> {
            PlaybackViewModel(component.playerStore())
        },
        OPML_IMPORT to Provider<ViewModel> {
            val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
            OpmlImportViewModel(
                OpmlSource(
                    AppContextHolder(component.appComponent.appContext.b),
                    PodcastsRemoteDataSource(retrofit.create(app.follow.FollowApi::class.java)),
                    Dispatchers.IO,
                ),
                Dispatchers.IO,
            )
        },
        SEARCH_DISCOVER to Provider<ViewModel> {
            val searchStore = component.dependencyContainer.searchRepository.get() as SearchStore
            SearchDiscoverViewModel(
                FlowProvider(searchStore, Dispatchers.Default),
                component.savedStateHandle,
                Dispatchers.IO,
                PlaylistAnalytics(component.analyticsEvents()),
                component.navigationParams,
                component.episodeDetailsDependencies(),
            )
        },
        PODCAST to Provider<ViewModel> {
            val repository = PodcastDetailsRepository(PodcastDetailsDataSource(podcastRepository(component)))
            val context = component.appComponent.appContext.b
            val tracker = component.analyticsTracker()
            val settings = AppSettingsStore()
            PodcastViewModel(
                component.playerStore(),
                component.playerStore(),
                PodcastUseCase(repository, Dispatchers.IO),
                NavigationEpisodeActions(component.navigationParams, context.packageName),
                PodcastUseCase(repository, Dispatchers.IO),
                ObservePodcast(repository, Dispatchers.IO),
                PodcastUseCase(repository, Dispatchers.IO),
                component.savedStateHandle,
                SavePodcast(component.dependencyContainer.episodeStoreProvider.get() as EpisodeStore, Dispatchers.IO),
                tracker,
                tracker,
                ShowPageAnalytics(component.analyticsEvents()),
                settings,
                settings,
                ObservePodcast(repository, Dispatchers.IO),
                PodcastUseCase(repository, Dispatchers.IO),
                DynamicLinkResolver(component.shareLinkHandler2()),
                PodcastUseCase(repository, Dispatchers.IO),
                component.downloadRepository().storage,
                ObserveChanges(component.networkMonitor()),
                ShareHandler(),
                SessionProvider(component.userProfileRepository()),
                Dispatchers.IO,
                ViewModelDependencies(),
            )
        },
        CHANNEL to Provider<ViewModel> {
            val podcasts = podcastRepository(component)
            val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
            ChannelViewModel(
                ContentActions(ChannelRepository(retrofit.create(ChannelApi::class.java), Dispatchers.IO,
                    HomeSectionItemsLoader(homeSections(component), MediaCacheTask.GetStaleDownloadedMediaTask(component.downloadRepository()), Dispatchers.IO)), Dispatchers.Default),
                PodcastSubscriptionUseCase(podcasts, Dispatchers.IO),
                PrinoLinUseCase(podcasts, Dispatchers.IO),
                component.episodeDetailsDependencies(),
                Dispatchers.IO,
                component.savedStateHandle,
            )
        },
        SUBSCRIBED_PODCASTS to Provider<ViewModel> {
            val holder = followHolder(component)
            SubscribedPodcastsViewModel(
                FlowSupplier(holder, Dispatchers.IO, 1),
                FollowToggleHandler(holder, Dispatchers.IO, 0),
                SubscribedPodcastsSearch(holder, Dispatchers.IO),
                PlaylistAnalytics(component.analyticsEvents()),
                PrinoLinUseCase(podcastRepository(component), Dispatchers.IO),
                component.shareLinkHandler2(),
                component.capabilityRetryPolicy(),
                component.featureFlags(),
            )
        },
        EPISODES_SECTION_LISTING to Provider<ViewModel> {
            // The home's own repositories: they hold the sections the home has loaded, which the listing pages on.
            EpisodesSectionListingViewModel(
                SectionsRepositoryWorker(homeTabRepository(component), Dispatchers.IO),
                ContentRepositoryWorker(homeRepository(component), Dispatchers.IO),
                component.savedStateHandle,
                component.episodeDetailsDependencies(),
            )
        },
        PREMIUM_LABEL to Provider<ViewModel> {
            PremiumLabelViewModel()
        },
        APP_RATING to Provider<ViewModel> {
            val events = component.analyticsEvents()
            val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
            val ratings = ContentActions(AppRatingRepository(retrofit.create(AppRatingApi::class.java)), IoDispatcher())
            AppRatingViewModel(ratings, PlaylistAnalytics(events), events)
        },
        RECOMMENDED_SHOWS to Provider<ViewModel> {
            val podcasts = podcastRepository(component)
            RecommendedShowsViewModel(
                FlowProvider(podcasts, Dispatchers.IO),
                PodcastSubscriptionUseCase(podcasts, Dispatchers.IO),
                PlaylistAnalytics(component.analyticsEvents()),
            )
        },
        PHONE_AUTHENTICATION to Provider<ViewModel> {
            PhoneAuthenticationViewModel(
                l0_2(SessionSource.E164, authSession(component), Dispatchers.IO),
                countryCodeResolver(component),
                component.crashBackend(),
                component.analyticsTracker(),
                MediaAdapter(component.authRepository()),
            )
        },
        SECTION_LISTING to Provider<ViewModel> {
            val crash = component.crashBackend()
            SectionListingViewModel(
                ContentRepositoryWorker(homeRepository(component), Dispatchers.IO),
                SectionsRepositoryWorker(homeTabRepository(component), Dispatchers.IO),
                Dispatchers.IO,
                component.savedStateHandle,
                UpdateItemUseCase(component.playlistRepository.get() as PlaylistRepository, Dispatchers.IO, 0),
                PlaylistAnalytics(component.analyticsEvents()),
                component.featureFlags(),
                component.capabilityRetryPolicy(),
                crash,
                component.episodeDetailsDependencies(),
            )
        },
        GUEST_USER to Provider<ViewModel> {
            GuestUserViewModel(
                ProfileFlowProvider(component.userProfileRepository()),
                component.appComponent.lazyPreferences.get() as NonSafeComplexPreferences,
            )
        },
        IMPORT_SUBSCRIPTIONS to Provider<ViewModel> {
            ImportSubscriptionsViewModel(opmlSource(component), Dispatchers.IO)
        },
        NORMENO_OTP to Provider<ViewModel> {
            val session = authSession(component)
            NormeNoOtpViewModel(
                OtpVerifier(session, Dispatchers.IO, component.userProfileRepository(), component.appComponent.billingClient.get() as BillingClientWrapper, identifyUserInCrashlytics(component)),
                OtpVerifier(session, Dispatchers.IO, component.userProfileRepository(), component.appComponent.billingClient.get() as BillingClientWrapper, identifyUserInCrashlytics(component)),
                OtpSender(session, Dispatchers.IO),
                component.appComponent.createViewModelFactory(),
                component.crashBackend(),
                component.savedStateHandle,
                component.platformHelper,
            )
        },
        NORMENO to Provider<ViewModel> {
            // The collaborators the component hands the sign-in screens (ServiceComponent.buildController).
            val auth = app.main.ServiceComponent(component.appComponent, component.dependencyContainer).buildController()
            app.auth.ui.NormeNoViewModel(auth.handleSetupUseCase, auth.userServiceHolder, auth.playbackSpeedUseCase, auth.mediaAdapter, auth.analyticsEventHolder)
        },
        USER_SETTINGS to Provider<ViewModel> {
            // The logout reads the AuthRepository and the dispatcher from the settings source
            // (Ac.FetchCallbackAdapter kind 7), resets tracking on the AnalyticsTracker holder
            // (LogOutHandler) and sends its event through the tracker the analytics holder wraps.
            val events = component.analyticsEvents()
            UserSettingsViewModel(
                SearchDependencies(component.authRepository(), Dispatchers.IO),
                UserServiceHolder(component.analyticsTracker()),
                PlanFlowProvider(component.subscriptionRepository(), Dispatchers.IO),
                HomeAnalyticsTracker(events, events),
                component.featureFlags(),
                ProfileFlowProvider(component.userProfileRepository()),
                (component.appComponent.lazyPreferences.get() as NonSafeComplexPreferences).dataStore,
                component.capabilityRetryPolicy(),
            )
        },
        FAVORITES_DETAILS to Provider<ViewModel> {
            // The list is read through SectionMapper, which calls fetchFavoriteList on the
            // holder's FollowApi; the player settings are the ones SwitchingProvider3 gives the
            // comment screens.
            val holder = followHolder(component)
            FavoritesDetailsViewModel(
                RepositoryHolder(holder, Dispatchers.IO, 0),
                component.savedStateHandle,
                component.playerSettingsViewModel(),
                FollowToggleHandler(holder, Dispatchers.IO, 0),
                Dispatchers.IO,
                component.episodeDetailsDependencies(),
            )
        },
        SUBSCRIBED_PLAYLISTS to Provider<ViewModel> {
            // FlowSupplier kind 0: the followed playlists (UserFavoritesFetcher, fetchFollowedPlaylists).
            SubscribedPlaylistsViewModel(FlowSupplier(followHolder(component), Dispatchers.IO, 0), Dispatchers.IO)
        },
        LIBRARY_PLAYLISTS to Provider<ViewModel> { app.downloads.SubscribedPlaylistsViewModel(FlowSupplier(followHolder(component), Dispatchers.IO, 0), component.creatorRouter()) },
        HOME to Provider<ViewModel> {
            // The home repositories SECTION_LISTING shares (the singleton's sections API,
            // preference store and crash reporting). Both background tasks are the stale-download
            // check (the cache-policy task would clear the app's preferences when no Wi-Fi-only
            // setting is on, so the home does not run it).
            val app = component.appComponent
            val homeRepository = homeRepository(component)
            val flags = component.featureFlags()
            val playerPreferences = app.playerPreferencesProvider.get() as PlayerPreferences
            val staleDownloads = MediaCacheTask.GetStaleDownloadedMediaTask(component.downloadRepository())
            HomeViewModel(
                ContentActions(homeRepository, Dispatchers.IO),
                component.navigationParams,
                ContentRepositoryWorker(homeRepository, Dispatchers.IO),
                SectionsRepositoryWorker(homeTabRepository(component), Dispatchers.IO),
                // The timeline interactor (variant 5 over the component's timeline repository and
                // its event flows): observe(true) loads the timeline the home's sections show.
                component.commentsSearchInteractor(),
                // The remote notifications of the component's notification repository.
                RepositoryFlowFactory(component.notificationRepository()),
                staleDownloads,
                Dispatchers.Default,
                HomePlayerController(HomePlayerController.Tracker(component.analyticsTracker())),
                CurrentDateFlowProvider(component.timelineRepository(), 0),
                RepositoryFlowFactory(component.notificationRepository()),
                component.episodeDetailsDependencies(),
                SessionState(),
                flags,
                HomeSectionItemsLoader(homeSections(component), staleDownloads, Dispatchers.IO),
                flags,
                // Branch 8 over the singleton player preferences: an episode to the flow that
                // stores it as the latest selection.
                ActionDispatcher(
                    2, playerPreferences, PlayerPreferences::class.java, "storeLatestSelection",
                    "storeLatestSelection(Ljava/lang/Object;)Lkotlinx/coroutines/flow/Flow;", 4, 8,
                ),
                component.capabilityRetryPolicy(),
                FlowProvider(
                    RemoteMapper((app.retrofitProvider.get() as Retrofit).create(AnnouncementApi::class.java)),
                    Dispatchers.IO,
                ),
                AnnouncementShownCheck(app.lazyPreferences.get() as NonSafeComplexPreferences),
            )
        },
        PREMIUM_SUBSCRIPTION to Provider<ViewModel> {
            // The plans and features come from the singleton subscription repository; the prices and
            // the purchase from its RevenueCat billing repository (the singleton's billing client).
            val subscriptions = component.subscriptionRepository()
            val billing = component.appComponent.billingClient.get() as BillingClientWrapper
            PremiumSubscriptionViewModel(
                PlanFlowProvider(subscriptions, Dispatchers.IO),
                PlanSyncTask(billing, Dispatchers.IO),
                PlanFlowProvider(subscriptions, Dispatchers.IO),
                SearchDataSource(component.userProfileRepository()),
                HomeAnalyticsTracker(component.analyticsEvents(), component.analyticsEvents()),
                PremiumBillingSource(billing, Dispatchers.IO),
                PremiumBillingSource(billing, Dispatchers.IO),
                component.appComponent.preferenceStore(),
                FetchSubscriptionProducts(billing as RevenueCatRepository),
                Dispatchers.IO,
                PremiumFeaturesLoad(subscriptions, Dispatchers.IO),
                AuthNavigator(ParameterizedLocalBroadcaster(component.appComponent.appContext.b)),
                component.savedStateHandle,
                component.featureFlags(),
                component.navigationParams,
                component.networkMonitor(),
            )
        },
        TIMELINE_FEED to Provider<ViewModel> {
            // Both feeds read the component's timeline repository (TimelineFlowSource variant 1,
            // as SwitchingProvider3 builds it); the profile flows give the guest flag and the
            // refetch on a profile change.
            val timeline = component.timelineRepository()
            val holder = followHolder(component)
            val flags = component.featureFlags()
            val profile = ProfileFlowProvider(component.userProfileRepository())
            val bus = MediaEventBus()
            TimelineFeedViewModel(
                TimelineFlowSource(timeline, 1),
                TimelineFlowSource(timeline, 1),
                UserRepository(component.appComponent.preferenceStore()),
                PlaylistAnalytics(component.analyticsEvents()),
                component.playlistRepository.get() as PlaylistRepository,
                MediaUpdatesUseCase(bus, Dispatchers.IO),
                FollowToggleHandler(holder, Dispatchers.IO, 0),
                bus,
                flags,
                component.episodeDetailsDependencies(),
                flags,
                profile,
                component.navigationParams,
                profile,
                Navigator(),
                AppComponentImpl.provideDeviceCapabilities(component),
            )
        },
        // The like store binding 100 gives its CommentLikeUseCase (EventFetchFlows variant 4).
        TIMELINE_LIKE to Provider<ViewModel> { TimelineLikeViewModel(component.createEventFetchFlows2(), component.userProfileRepository()) },
        USER_QUEUE to Provider<ViewModel> {
            val queue = SingletonBindings.get(component.appComponent, SingletonBindings.QUEUE) as DefaultEpisodesQueueRep
            UserQueueViewModel(queue.localDS, component.playerStore(), queue)
        },
        FULL_PLAYER to Provider<ViewModel> {
            val playerPreferences = component.appComponent.playerPreferencesProvider.get() as PlayerPreferences
            FullPlayerViewModel(
                component.playerStore(), component.savedStateHandle, PlaylistAnalytics(component.analyticsEvents()),
                PlaybackSpeedUseCase(ContentActions(playerPreferences, DefaultDispatcher()), playerPreferences),
            )
        },
        COMMENT to Provider<ViewModel> { comment(component) },
        LIBRARY_AUDIOBOOKS to Provider<ViewModel> {
            // The followed audiobooks (TimelineFlowProvider kind 5: GET audiobooks/follow, retried once back online).
            app.downloads.LibraryAudioBooksViewModel(
                app.chat.TimelineFlowProvider(
                    component.audioBookRepository(), Dispatchers.IO,
                    SingletonBindings.get(component.appComponent, 48) as app.network.NetworkMonitor,
                ),
                component.creatorRouter(),
                component.episodeDetailsDependencies(),
            )
        },
        USERNAME to Provider<ViewModel> {
            // The profile reads, the username check (profile/check-username) and the save (PUT profile); nothing to import.
            val profiles = app.fetch.SearchDataSource(component.userProfileRepository(), 1)
            app.bridge.UsernameViewModel(app.analytics.AnalyticsEventHolder(component.analyticsTracker(), 1), profiles, profiles, profiles, app.actions.FlowProvider())
        },
        NOTIFICATIONS_SUBSCRIPTIONS to Provider<ViewModel> {
            // The followed shows (FlowSupplier 1) with their flags (users/notifications), the favourite playlists
            // (FlowSupplier 0) with theirs (my/notifications/playlists) and the followed article series (FlowProvider 11).
            // The use case, clock and analytics slots are stored and read by nothing.
            val retrofit = component.appComponent.retrofitProvider.get() as Retrofit
            val holder = followHolder(component)
            val podcasts = podcastRepository(component)
            val playlists = app.premium.data.SyncRepository(
                retrofit.create(app.playlists.PlaylistApi::class.java),
                app.storage.PlaylistsLocalDataSource(SingletonBindings.get(component.appComponent, 15) as com.telberia.podcast.modules.core.data.NonSafeComplexPreferences),
                component.userProfileRepository(),
                retrofit.create(app.playlists.PlaylistNotificationApi::class.java),
                Dispatchers.IO,
            )
            app.settings.ui.NotificationsSubscriptionsViewModel(
                app.chat.TimelineFlowProvider(FlowSupplier(holder, Dispatchers.IO, 1), app.actions.FlowProvider(podcasts, Dispatchers.IO as kotlinx.coroutines.CoroutineDispatcher), Dispatchers.IO),
                app.chat.TimelineFlowProvider(FlowSupplier(holder, Dispatchers.IO, 0), app.actions.FlowProvider(playlists, Dispatchers.IO), Dispatchers.IO),
                app.actions.FlowProvider(component.prinoLinRepository.get() as app.dalbevik.follow.PrinoLinRepository, Dispatchers.IO),
                app.actions.UpdateItemsUseCase(component.dependencyContainer.searchRepository.get() as SearchStore, Dispatchers.IO, 1),
                PrinoLinUseCase(podcasts, Dispatchers.IO),
                null,
            )
        },
    )
}

/** ViewModelFactory's entry for PrinoLinViewModel (binding 109 with its APIs). */
val AppComponentImpl.prinoLinProvider: Provider<ViewModel> get() = ScreenViewModels.prinoLin(this)

/**
 * The comment editor's view model (CommentViewModel): its user repository posts through TimelineCommentsApi and keeps
 * drafts in the preferences store; comments and mentions go through the singleton Retrofit's services.
 */
private fun comment(component: AppComponentImpl): ViewModel {
    val graph = component.appComponent
    val retrofit = graph.retrofitProvider.get() as Retrofit
    val preferences = graph.lazyPreferences.get() as NonSafeComplexPreferences
    val articles = SingletonBindings.get(graph, 82) as app.comments.ArticleRepository
    val tracker = component.analyticsTracker()
    val comments = app.comments.data.CommentService(
        retrofit.create(podcast.search.SearchService::class.java),
        retrofit.create(api.social.CommentsService::class.java),
    )
    return app.actions2.CommentViewModel(
        app.preferences.UserRepository(
            app.preferences.SavedItemsStore(preferences),
            retrofit.create(app.preferences.TimelineCommentsApi::class.java),
            app.storage.SubscriptionPreferences(preferences),
        ),
        articles,
        component.timelineRepository(),
        articles,
        tracker,
        tracker,
        app.settings.SettingsRepository(),
        comments,
        app.library.ObserveSavedItemsUseCase(bookmark.BookmarksRepository(retrofit.create(bookmark.BookmarkApi::class.java), Dispatchers.IO)),
        comments,
        Navigator(),
    )
}
