/*
 * Builds one result per get() call from a fixed integer binding id, acting as a Dagger-style
 * provider whose single method dispatches over the ids 0 to 111. Each branch gathers inputs from
 * the three component references passed to the constructor, from static helpers on
 * AppComponentImpl, AppComponent, DependencyContainer, ScreenViewModels and AppModule, and from
 * kotlinx Dispatchers. It then calls one constructor or factory and returns the result cast to T.
 * Most branches assemble a screen ViewModel; the rest build repositories, data sources,
 * Retrofit-backed services, or Sets of Initializable and Migration objects. Because bindingId is
 * fixed at construction, one instance keeps producing the same kind of object, and any id without
 * a branch ends in AssertionError.
 */
package app.main

import androidx.appcompat.app.a_2
import accountsettings.AccountSettingsViewModel
import app.account.AccountViewModel
import accountsettings.ChangeNameViewModel
import app.account.EditProfileViewModel
import app.actions.ByIdUseCase
import app.actions.ContentActions
import app.actions.FlowProvider
import app.actions.UpdateItemUseCase
import app.actions.UpdateItemsUseCase
import app.analytics.AnalyticsTracker as AnalyticsClient
import app.analytics.AnalyticsTracker
import app.article.ArticleDetailsViewModel
import app.article.ArticleViewModel
import app.comments.ArticleRepository
import app.articles.reader.ArticleReaderViewModel
import app.comments.ArticleRepository as ArticleSource
import app.articles.ui.ArticlesViewModel
import app.dalbevik.follow.PrinoLinRepository
import app.prinolin.PrinoLinViewModel
import app.audiobook.AudioBookCatalog
import app.audiobook.AudioBookLocalSource
import app.audiobook.AudioBookRemoteSource
import app.audiobook.AudioBookRepository
import app.audiobook.chapters.AudioBookChaptersViewModel
import app.audiobook.details.AudioBookDetailsViewModel
import app.audiobook.domain.AudioBookUseCase
import app.audiobook.player.AudioBookPlayerViewModel
import app.audiobook.ui.AudioBookViewModel
import app.auth3.AuthRepository
import app.billing.BillingClientWrapper
import app.billing.BillingViewModel
import app.bookauthor.BookAuthorViewModel
import app.books.BookUseCase
import app.books.chapters.BookChaptersViewModel
import app.books.data.BookLocalSource
import app.books.data.BookRemoteSource
import app.books.data.BookRepository
import app.books.data.BookService
import app.books.ui.BookDetailsViewModel
import app.cast.CastRepository
import app.comments.CommentsRepository
import api.social.CommentsService
import app.config.ConfigUseCase
import app.featureflags.ContentRegistry as ConfigRepository
import app.config.init.ConfigInitializable
import app.continuation.ContinuationTask
import app.continuation.SearchInteractor
import app.crash.CrashReporter
import app.crash.init.CrashReportingInitializable
import app.database.AppDatabase
import app.di.AppModule
import app.di.ContextExecutor
import app.downloads.DownloadUseCase
import app.download.repo.DefaultDownloadRepo as DownloadRepository
import app.downloads.quality.DownloadQualityViewModel
import app.settings.DownloadSettingsViewModel
import app.downloads.tracker.DownloadTracker
import app.episode.CombinedSource
import app.episode.EpisodeActionUseCase
import app.episode.EpisodeStateUseCase
import app.episode.EpisodeUseCase
import api.social.DefaultEpisodeRepo as EpisodeRepository
import app.episode.EpisodeCommentsViewModel
import app.episode.EpisodeDetailsViewModel
import app.episode.details.EpisodeTranscriptViewModel
import app.episode.playback.EpisodePlaybackHelper
import app.player3.EpisodeResumeRepository as EpisodeProgressRepository
import app.episode.progress.ui.EpisodeProgressViewModel
import app.episode.ui.EpisodeDownloadViewModel
import app.episode.ui.EpisodeNotesViewModel
import app.episode.ui.EpisodeShareViewModel
import app.episode.EpisodeViewModel
import app.episodes.EpisodeDataUseCase
import app.episodes.EpisodesUseCase
import app.episodes.data.EpisodeListRepository
import app.episodes.data.EpisodeSortRepository
import app.episodes.domain.EpisodeListUseCase
import app.episodes.domain.EpisodeSortUseCase
import app.featureflags.FeatureFlagsProvider as FeatureFlags
import app.format.DateFormatter
import app.history.HistoryRepository
import app.images.ImageRequestFactory
import app.interests.ui.InterestsViewModel
import app.interests.picker.InterestsOnboardingViewModel
import app.interests.picker.InterestsPickerViewModel
import app.library.LibraryAnalytics
import app.library.books.LibraryBookDetailsViewModel
import app.downloads.DownloadsViewModel
import app.library.ui.FavoritesViewModel
import flow.sorted.HistoryViewModel
import app.library.ui.LibraryArticlesViewModel
import app.library.ui.LibraryBooksViewModel
import app.library.ui.LibraryEpisodesViewModel
import app.library.ui.LibraryPlaylistsViewModel
import app.library.ui.LibraryPodcastsViewModel
import app.library.ui.EvraLioViewModel
import app.likes.LikesRepository
import app.likes.domain.LikesUseCase
import app.likes.ui.LikesViewModel
import app.main.AppLogger as EventLogger
import app.media.MediaUseCase
import app.media.data.MediaLibrary
import app.media.data.MediaRepository
import app.merge.MergeUseCase
import app.itemstore.Migration
import app.migration.MigrationInitializable
import app.migration.legacy.LegacyMigration
import services.ServiceCreator as RetrofitCreator
import app.notes.NotesFlowUseCase
import app.notes.NotesUseCase
import app.notes.data.NotesRepository
import app.settings.NotificationSettingsViewModel
import app.notifications5.NotificationsViewModel
import app.onboarding.OnboardingViewModel
import app.player2.PlayerStore as PlaybackManager
import app.playback2.MiniPlayerViewModel
import app.player.PlaybackStateMapper
import app.player.PlayerSession
import app.playback2.PlayerViewModel
import app.playback2.QueueViewModel
import app.playlist2.CommentLikeUseCase
import app.playlist2.CommentRepliesViewModel
import app.playlist2.CommentsDialogViewModel
import app.playlist2.PlaylistAnalytics
import app.playlist2.PlaylistCommentsViewModel
import app.playlist2.PlaylistDetailsViewModel
import app.playlist2.PlaylistViewModel
import app.playlists.PlaylistLocalSource
import app.playlists.PlaylistRepository
import app.playlists.PlaylistService
import app.playlists.domain.PlaylistUseCase
import app.playlists.ui.PlaylistsViewModel
import app.podcast.api.PodcastRepository
import app.podcast.details.PodcastDetailsViewModel
import app.storage.SubscriptionPreferences as PreferenceStore
import app.device.UserProfileRepository
import app.device.UserProfileRepository as UserSession
import accountsettings.ProfileViewModel
import dagger.internal.Provider as Provider2
import app.queue.QueueSheetViewModel
import app.referral.ReferralViewModel
import app.referral.data.ReferralRepository
import app.remoteconfig.RemoteConfig
import app.report.ReportRepository
import app.report.api.ReportService
import app.report.ui.ReportViewModel
import app.resources.ResourceProvider
import app.search.SearchResultsViewModel
import app.search.SearchViewModel
import app.search.data.SearchRepository
import app.search.history.SearchHistoryStore
import app.search3.SearchUseCase as BookSearchUseCase
import app.settings.home.SettingsHomeViewModel
import app.settings.ui.SettingsViewModel
import app.share.ShareAnalytics
import app.share.ShareEpisodeViewModel
import app.share.ShareLinkViewModel
import app.share.ShareSheetViewModel
import app.share.ShareViewModel
import app.share.intent.IntentBroadcaster
import app.share.social.SocialShareViewModel
import app.share.targets.SocialShareTarget
import app.sleep.SleepTimer
import app.sleep.SleepTimerSheetViewModel
import app.sleeptimer.SleepTimerViewModel
import app.social.SocialRepository
import app.social.blocked.BlockedUsersViewModel
import app.social.feed.SocialFeedViewModel
import app.social.followers.FollowersViewModel
import app.social.following.FollowingViewModel
import app.social.profile.UserProfileViewModel
import app.social.sync.RemoteSource as TimelineRemoteDataSource
import app.social.sync.TimelineRemoteService
import app.social.sync.TimelineRepository
import app.startup.InitializablesRunner as AppInitializer
import app.startup.Initializable
import app.startup.StartupRunner
import app.startup.ui.StartupViewModel
import app.subscription.SubscriptionRepository as SubscriptionStore
import app.subscription.SubscriptionUseCase
import app.support2.SupportViewModel
import app.theme.ThemeViewModel
import app.timeline.EventFetchFlows
import app.timeline.TimelineFlowSource
import app.timeline.filter.TimelineFilter
import app.usecase.FetchUseCase
import app.usecase.ObserveUseCase
import app.user.ObserveUserUseCase
import app.user.UserInitializer
import app.user.UserProfileUseCase
import app.user.UserSessionManager
import app.user.UserUpdateUseCase
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

/** SwitchingProvider: creates various ViewModel/UseCase instances by binding ID. */
class SwitchingProvider3<T : Any?>(
    val singletonComponent: AppComponent,
    val componentHolder: DependencyContainer,
    val activityComponent: AppComponentImpl,
    val bindingId: Int,
) : Provider2<T> {
    /**
     * Picks the branch from bindingId and returns its value through an unchecked cast. T is erased
     * at runtime, so `as T` never fails here; a caller expecting another type gets
     * ClassCastException only later, where it uses the value. Each `.get() as X` on a dependency
     * is a real runtime check and throws inside this method if a provider yields another type.
     * Constructor arguments are positional, so their order must match each constructor exactly;
     * two parameters of the same type could be swapped without a compile error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Binding ids are grouped by hundreds: 0..99 and 100..111.
        when (bindingId / 100) {
            // Handles ids 0 to 99. Kotlin integer division truncates toward zero, so ids -1 to -99
            // also give 0 and land here, then match no branch and reach the inner else that
            // throws. For example, 42 / 100 = 0 selects the branch for 42, while -7 / 100 = 0 ends
            // in AssertionError(-7).
            0 -> when (bindingId) {
                // SettingsViewModel: settings source, network state and saved state come from
                // activityComponent helpers. The analytics client is read from a provider on
                // singletonComponent and cast, so a wrongly typed provider throws
                // ClassCastException before the ViewModel is created.
                0 -> {
                    val settingsSource = AppComponentImpl.provideSettingsSource(activityComponent)
                    val analyticsClient = AppComponentImpl.analyticsClientProvider(singletonComponent).get() as AnalyticsClient
                    val networkState = AppComponentImpl.provideNetworkState(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    return SettingsViewModel(settingsSource, analyticsClient, networkState, savedStateHandle) as T
                }
                // AccountViewModel: all five inputs come from AppComponentImpl helpers bound to
                // activityComponent and none is built here. Whether any of them is shared with
                // other screens is decided by those helpers, not by this branch.
                1 -> {
                    val accountActions = AppComponentImpl.provideAccountActions(activityComponent)
                    val userProfileUseCase = AppComponentImpl.provideUserProfileUseCase(activityComponent)
                    val accountMergeUseCase = AppComponentImpl.provideAccountMergeUseCase(activityComponent)
                    val accountAnalytics = AppComponentImpl.provideAccountAnalytics(activityComponent)
                    val appConfig = AppComponentImpl.provideAppConfig(activityComponent)
                    return AccountViewModel(accountActions, userProfileUseCase, accountMergeUseCase, accountAnalytics, appConfig) as T
                }
                // DownloadsViewModel: the first argument is what
                // activityComponent.playbackHistoryFlow returns for AppModule's IO dispatcher. The
                // third argument is produced inline by episodesFlowFactory from the same default
                // dispatcher object that is also passed fifth, so those two parts of the ViewModel
                // share one dispatcher instance.
                2 -> {
                    val downloadsActions = activityComponent.playbackHistoryFlow(AppModule.provideIoDispatcher())
                    val playbackStateMapper = activityComponent.creatorRouter()
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val downloadsAnalytics = activityComponent.crashBackend()
                    val playerEvents = activityComponent.episodeDetailsDependencies()
                    return DownloadsViewModel(downloadsActions, playbackStateMapper, activityComponent.episodesFlowFactory(defaultDispatcher), downloadsAnalytics, defaultDispatcher, playerEvents) as T
                }
                // OnboardingViewModel is assembled purely from three activityComponent helpers; no
                // object is constructed in this branch.
                3 -> {
                    val onboardingActions = AppComponentImpl.provideOnboardingActions(activityComponent)
                    val onboardingAnalytics = AppComponentImpl.provideOnboardingAnalytics(activityComponent)
                    val onboardingTracker = AppComponentImpl.provideOnboardingTracker(activityComponent)
                    return OnboardingViewModel(onboardingActions, onboardingAnalytics, onboardingTracker) as T
                }
                // AudioBookViewModel: a fresh ConfigUseCase is constructed around the config
                // repository on every call, while the subscription, feature-flag, user and
                // player-event inputs come from helpers. Nearly the same helper list, in the same
                // order, recurs in the chapters and mini-player branches, so a change to this set
                // usually has to be repeated there.
                4 -> {
                    val configRepository = activityComponent.appComponent.configRepository.get() as ConfigRepository
                    // ConfigUseCase is constructed here rather than fetched, so each ViewModel
                    // gets its own instance even when the repository behind it is a shared object.
                    val configUseCase = ConfigUseCase(configRepository, 0)
                    val audioBookActions = AppComponentImpl.provideAudioBookActions(activityComponent)
                    val audioBookAnalytics = AppComponentImpl.provideAudioBookAnalytics(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val subscriptionState = AppComponentImpl.provideSubscriptionState(activityComponent)
                    val subscriptionOffers = AppComponentImpl.provideSubscriptionOffers(activityComponent)
                    val subscriptionUseCase = AppComponentImpl.provideSubscriptionUseCase(activityComponent)
                    // Network state comes from singletonComponent.networkState() here, whereas the
                    // settings branch calls
                    // AppComponentImpl.provideNetworkState(activityComponent). These are separate
                    // calls and yield the same object only if both resolve to it.
                    val networkState = singletonComponent.networkState()
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    val userFlow = AppComponentImpl.provideUserFlow(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    // AppModule's IO dispatcher is used for the ViewModel here, in contrast to
                    // branches that take Dispatchers.IO directly for the use cases they build.
                    val ioDispatcher = AppModule.provideIoDispatcher()
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return AudioBookViewModel(
                        configUseCase, audioBookActions, audioBookAnalytics, savedStateHandle, subscriptionState,
                        subscriptionOffers, subscriptionUseCase, networkState, featureFlagChecker, globalFeatureFlags,
                        userFlow, subscriptionStatus, ioDispatcher, playerEvents,
                    ) as T
                }
                // AudioBookDetailsViewModel: two AudioBookUseCase objects are built, each around
                // its own get() of the audio-book repository and both on Dispatchers.IO. They
                // differ only in the trailing integer. Their positions in the constructor call,
                // third and ninth, decide which role each one fills.
                5 -> {
                    val audioBookDetailsUseCase = AppComponentImpl.provideAudioBookDetailsUseCase(activityComponent)
                    val audioBookDetailsActions = AppComponentImpl.provideAudioBookDetailsActions(activityComponent)
                    val audioBookRepository = activityComponent.appComponent.audioBookRepositoryProvider.get() as AudioBookRepository
                    // Taken directly from kotlinx Dispatchers rather than from
                    // AppModule.provideIoDispatcher(), so changing what that AppModule helper
                    // returns does not affect the use cases built in this branch.
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val audioBookUseCase = AudioBookUseCase(audioBookRepository, ioDispatcher, 4)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val episodesUseCase = AppComponentImpl.provideEpisodesUseCase(activityComponent)
                    val bookSource = AppComponentImpl.provideBookSource(activityComponent)
                    val subscriptionState = AppComponentImpl.provideSubscriptionState(activityComponent)
                    val subscriptionOffers = AppComponentImpl.provideSubscriptionOffers(activityComponent)
                    // This is a second get() on the same provider. The two use cases share one
                    // repository object only if that provider hands back the same instance on each
                    // call.
                    val audioBookRepository2 = activityComponent.appComponent.audioBookRepositoryProvider.get() as AudioBookRepository
                    a_2.L(ioDispatcher)
                    val audioBookUseCase2 = AudioBookUseCase(audioBookRepository2, ioDispatcher, 3)
                    val progressUseCase = AppComponentImpl.provideAudioBookProgressUseCase(activityComponent)
                    val ratingUseCase = AppComponentImpl.provideAudioBookRatingUseCase(activityComponent)
                    val userFlow = AppComponentImpl.provideUserFlow(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    // The playback manager is read from singletonComponent's provider, not from
                    // activityComponent, and is cast to the PlayerStore class imported as
                    // PlaybackManager.
                    val playbackManager = singletonComponent.playbackManager.get() as PlaybackManager
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val appConfig = AppComponentImpl.provideAppConfig(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return AudioBookDetailsViewModel(
                        audioBookDetailsUseCase, audioBookDetailsActions, audioBookUseCase, savedStateHandle,
                        episodesUseCase, bookSource, subscriptionState, subscriptionOffers, audioBookUseCase2,
                        progressUseCase, ratingUseCase, userFlow, subscriptionStatus, playbackManager,
                        defaultDispatcher, appConfig, playerEvents,
                    ) as T
                }
                // Catalog binding: the object from audioBookCatalogProvider is handed to
                // AppModule, and AppModule's return value becomes the result unchanged apart from
                // the cast.
                6 -> return AppModule.provideAudioBookCatalogBinding(
                    AppComponentImpl.audioBookCatalogProvider(activityComponent).get() as AudioBookCatalog,
                ) as T
                // Combines the remote and local audio-book sources, each taken from its own
                // provider, into one data source through AppModule. The remote source goes first
                // and the local source second.
                7 -> return AppModule.provideAudioBookDataSource(
                    AppComponentImpl.audioBookRemoteProvider(activityComponent).get() as AudioBookRemoteSource,
                    AppComponentImpl.audioBookLocalProvider(activityComponent).get() as AudioBookLocalSource,
                ) as T
                // Each Retrofit-backed service is bound to the Retrofit its branch names. The
                // audio-book and book services, comments, reactions and reporting use
                // apiRetrofitProvider. Timeline, notifications and articles use publicRetrofit,
                // uploads use mediaRetrofitProvider, and the RetrofitCreator branches use
                // retrofitProvider.
                8 -> return AppModule.provideAudioBookRemoteService(
                    AppComponentImpl.apiRetrofitProvider(singletonComponent).get() as Retrofit,
                ) as T
                // Uses the same api Retrofit source as the remote audio-book service; only the
                // AppModule factory differs.
                9 -> return AppModule.provideAudioBookLocalService(
                    AppComponentImpl.apiRetrofitProvider(singletonComponent).get() as Retrofit,
                ) as T
                // AudioBookChaptersViewModel uses the same helper set and argument order as the
                // audio-book branch, swapping in the chapters use case and analytics, and builds
                // its own ConfigUseCase. Keeping the two branches side by side makes it easy to
                // change them in step.
                10 -> {
                    val configRepository = activityComponent.appComponent.configRepository.get() as ConfigRepository
                    val configUseCase = ConfigUseCase(configRepository, 0)
                    val chaptersUseCase = AppComponentImpl.provideChaptersUseCase(activityComponent)
                    val chaptersAnalytics = AppComponentImpl.provideChaptersAnalytics(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val subscriptionState = AppComponentImpl.provideSubscriptionState(activityComponent)
                    val subscriptionOffers = AppComponentImpl.provideSubscriptionOffers(activityComponent)
                    val subscriptionUseCase = AppComponentImpl.provideSubscriptionUseCase(activityComponent)
                    val networkState = singletonComponent.networkState()
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    val userFlow = AppComponentImpl.provideUserFlow(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    val ioDispatcher = AppModule.provideIoDispatcher()
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return AudioBookChaptersViewModel(
                        configUseCase, chaptersUseCase, chaptersAnalytics, savedStateHandle, subscriptionState,
                        subscriptionOffers, subscriptionUseCase, networkState, featureFlagChecker, globalFeatureFlags,
                        userFlow, subscriptionStatus, ioDispatcher, playerEvents,
                    ) as T
                }
                // EpisodeDetailsViewModel: its first argument is an EpisodeUseCase built here on
                // Dispatchers.Default. Several later arguments are created inline inside the
                // constructor call instead of being assigned to locals first.
                11 -> {
                    val episodeRepository = activityComponent.appComponent.episodeRepository.get() as EpisodeRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val episodeUseCase = EpisodeUseCase(episodeRepository, defaultDispatcher, 0)
                    val episodeDataUseCase = AppComponentImpl.provideEpisodeDataUseCase(activityComponent)
                    val episodeRepository2 = activityComponent.appComponent.episodeRepository.get() as EpisodeRepository
                    val episodeActions = activityComponent.episodeActions()
                    a_2.L(defaultDispatcher)
                    val episodeActionUseCase = EpisodeActionUseCase(episodeRepository2, episodeActions, defaultDispatcher, 1)
                    val episodeStateUseCase = AppComponentImpl.provideEpisodeStateUseCase(activityComponent)
                    val episodeActionUseCase2 = AppComponentImpl.provideEpisodeActionUseCase(componentHolder)
                    val queueStateUseCase = AppComponentImpl.provideEpisodeQueueStateUseCase(activityComponent)
                    val subscriptionUseCase = AppComponentImpl.provideSubscriptionUseCase(activityComponent)
                    val networkState = singletonComponent.networkState()
                    val sessionConnector = AppComponentImpl.provideSessionConnector(activityComponent)
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    val ioDispatcher = AppModule.provideIoDispatcher()
                    // Positions matter in this call. providePreferencesFlowProvider is called
                    // twice, with 0 for the seventh argument and 1 for the eighth. Two distinct
                    // EventSink objects are created, for the ninth and the fourteenth (last)
                    // arguments. PlaylistAnalytics and ProfileFlowProvider are also constructed
                    // fresh on every call.
                    return EpisodeDetailsViewModel(
                        episodeUseCase, episodeDataUseCase, ioDispatcher, PlaylistAnalytics(activityComponent.analyticsEvents()),
                        activityComponent.episodeDetailsDependencies(), activityComponent.savedStateHandle, AppComponentImpl.providePreferencesFlowProvider(activityComponent, 0), AppComponentImpl.providePreferencesFlowProvider(activityComponent, 1), app.events.EventSink(),
                        activityComponent.appComponent.createCacheStore(), globalFeatureFlags, featureFlagChecker,
                        app.fetch.ProfileFlowProvider(activityComponent.userProfileRepository()), app.events.EventSink(),
                    ) as T
                }
                // NotificationSettingsViewModel: AppComponent.createUserProfileRepository returns
                // a user profile repository for activityComponent.appComponent. That repository is
                // wrapped in a new ObserveUserUseCase, and the screen tracker is the only other
                // input.
                12 -> {
                    val userProfileRepository = AppComponent.createUserProfileRepository(activityComponent.appComponent)
                    val observeUserUseCase = ObserveUserUseCase(userProfileRepository)
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    return NotificationSettingsViewModel(observeUserUseCase, screenTracker) as T
                }
                // AudioBookPlayerViewModel: the playback manager comes from singletonComponent,
                // and the remaining six inputs come from activityComponent helpers.
                13 -> {
                    val playerUseCase = AppComponentImpl.provideAudioBookPlayerUseCase(activityComponent)
                    val positionUseCase = AppComponentImpl.provideAudioBookPositionUseCase(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val playbackManager = singletonComponent.playbackManager.get() as PlaybackManager
                    val playerState = AppComponentImpl.provideAudioBookPlayerState(activityComponent)
                    val configFlow = AppComponentImpl.provideConfigFlow(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return AudioBookPlayerViewModel(
                        playerUseCase, positionUseCase, savedStateHandle, playbackManager, playerState, configFlow,
                        playerEvents,
                    ) as T
                }
                // DownloadSettingsViewModel: the media library and event logger are read from
                // componentHolder.component, not from activityComponent.appComponent. Switching
                // the component here would change which instances the merge use case receives.
                14 -> {
                    val appComponent = componentHolder.component
                    val mediaLibrary = appComponent.mediaLibrary.get() as MediaLibrary
                    val eventLogger = appComponent.eventLogger.get() as EventLogger
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    // This MergeUseCase call takes the library, then the logger, then the
                    // dispatcher. The podcast-library branch calls an overload with the dispatcher
                    // before the logger, so argument orders must not be copied between the two
                    // branches.
                    val mergeUseCase = MergeUseCase(mediaLibrary, eventLogger, ioDispatcher)
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val downloadSettingsAnalytics = AppComponentImpl.provideDownloadSettingsAnalytics(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return DownloadSettingsViewModel(mergeUseCase, defaultDispatcher, downloadSettingsAnalytics, playerEvents) as T
                }
                // ChangeNameViewModel receives two user-profile use cases. The first is
                // constructed here from a newly obtained repository with trailing argument 0; the
                // second comes from provideUserProfileUseCase.
                15 -> {
                    val userProfileRepository = AppComponent.createUserProfileRepository(activityComponent.appComponent)
                    val userProfileUseCase = UserProfileUseCase(userProfileRepository, 0)
                    val userProfileUseCase2 = AppComponentImpl.provideUserProfileUseCase(activityComponent)
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    return ChangeNameViewModel(userProfileUseCase, userProfileUseCase2, screenTracker) as T
                }
                // EditProfileViewModel is built entirely from four activityComponent helpers.
                16 -> {
                    val profileActions = AppComponentImpl.provideProfileActions(activityComponent)
                    val userProfileUseCase = AppComponentImpl.provideUserProfileUseCase(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    return EditProfileViewModel(profileActions, userProfileUseCase, savedStateHandle, screenTracker) as T
                }
                // BookAuthorViewModel: both search inputs are BookSearchUseCase objects on the
                // same default dispatcher, one wrapping the author actions and one wrapping the
                // book loader. Navigation parameters and episode-details dependencies are fetched
                // inline as the last two arguments.
                17 -> {
                    val bookAuthorActions = AppComponentImpl.provideBookAuthorActions(activityComponent)
                    val bookLoader = AppComponentImpl.provideBookLoader(activityComponent)
                    // The value held as bookUseCase is whatever
                    // activityComponent.shareLinkHandler2() returns; it is passed as the fourth
                    // constructor argument.
                    val bookUseCase = activityComponent.shareLinkHandler2()
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    return BookAuthorViewModel(BookSearchUseCase(bookAuthorActions, defaultDispatcher), BookSearchUseCase(bookLoader, defaultDispatcher), savedStateHandle, bookUseCase, playerEvents, activityComponent.navigationParamsCollector(), activityComponent.episodeDetailsDependencies()) as T
                }
                // Book data source: the remote source and then the local source from their
                // providers, combined by AppModule in the same way as the audio-book data source.
                18 -> return AppModule.provideBookDataSource(
                    AppComponentImpl.bookRemoteProvider(activityComponent).get() as BookRemoteSource,
                    AppComponentImpl.bookLocalProvider(activityComponent).get() as BookLocalSource,
                ) as T
                // Re-exposes the BookService from bookServiceProvider through an AppModule
                // binding.
                19 -> return AppModule.provideBookServiceBinding(
                    AppComponentImpl.bookServiceProvider(activityComponent).get() as BookService,
                ) as T
                // The remote book service is created from the api Retrofit provider.
                20 -> return AppModule.provideBookRemoteService(
                    AppComponentImpl.apiRetrofitProvider(singletonComponent).get() as Retrofit,
                ) as T
                // The local book service is also built on the api Retrofit provider; only the
                // AppModule factory differs from the remote one.
                21 -> return AppModule.provideBookLocalService(
                    AppComponentImpl.apiRetrofitProvider(singletonComponent).get() as Retrofit,
                ) as T
                // CommentRepliesViewModel: six helper-provided inputs, with no object created in
                // this branch.
                22 -> {
                    val repliesUseCase = AppComponentImpl.provideCommentRepliesUseCase(activityComponent)
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    val episodesUseCase = AppComponentImpl.provideEpisodesUseCase(activityComponent)
                    val userFlow = AppComponentImpl.provideUserFlow(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    return CommentRepliesViewModel(repliesUseCase, featureFlagChecker, globalFeatureFlags, episodesUseCase, userFlow, subscriptionStatus) as T
                }
                // Delegates the timeline source entirely to AppComponentImpl.createTimelineSource
                // with activityComponent.
                23 -> return AppComponentImpl.createTimelineSource(activityComponent) as T
                // Binds the timeline remote service from its provider through AppModule.
                24 -> return AppModule.provideTimelineServiceBinding(
                    AppComponentImpl.timelineServiceProvider(activityComponent).get() as TimelineRemoteService,
                ) as T
                // The timeline Retrofit service uses singletonComponent.publicRetrofit, not the
                // api Retrofit used by the book and audio-book services.
                25 -> return AppModule.provideTimelineRetrofitService(singletonComponent.publicRetrofit.get() as Retrofit) as T
                // BillingViewModel needs only the global feature flags taken from the singleton
                // component.
                26 -> {
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    return BillingViewModel(globalFeatureFlags) as T
                }
                // HistoryViewModel: the merge use case comes from componentHolder, and a new
                // PlaybackStateMapper is constructed with no arguments on each call.
                27 -> {
                    val mergeUseCase = AppComponentImpl.provideMergeUseCase(componentHolder)
                    val playbackStateMapper = PlaybackStateMapper()
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return HistoryViewModel(mergeUseCase, playbackStateMapper, defaultDispatcher, screenTracker, playerEvents) as T
                }
                // EpisodeTranscriptViewModel: ShareAnalytics is assembled here from a newly
                // created file cache and activityComponent's share tracker, and is passed second.
                28 -> {
                    val transcriptSource = AppComponentImpl.provideTranscriptSource(activityComponent)
                    val fileCache = activityComponent.createFileCache()
                    val shareTracker = activityComponent.shareTracker()
                    val shareAnalytics = ShareAnalytics(fileCache, shareTracker)
                    val transcriptUseCase = AppComponentImpl.provideTranscriptUseCase(activityComponent)
                    return EpisodeTranscriptViewModel(transcriptSource, shareAnalytics, transcriptUseCase) as T
                }
                // EvraLioViewModel receives three values, in this order:
                // followingRepositoryHolder(), followingUseCase() and analyticsEvents() from
                // activityComponent. Go by these calls rather than the local names when changing
                // the wiring.
                29 -> {
                    val evraLioActions = activityComponent.followingRepositoryHolder()
                    val evraLioAnalytics = activityComponent.followingUseCase()
                    val evraLioSorter = activityComponent.analyticsEvents()
                    val analyticsClient = AppComponentImpl.analyticsClientProvider(singletonComponent).get() as AnalyticsClient
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return EvraLioViewModel(evraLioActions, evraLioAnalytics, evraLioSorter) as T
                }
                // ReferralViewModel: FlowProvider wraps the referral repository with
                // Dispatchers.Default, the same two-argument construction the settings-home branch
                // uses.
                30 -> {
                    val referralRepository = activityComponent.appComponent.referralRepository.get() as ReferralRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val referralFlow = FlowProvider(referralRepository, defaultDispatcher)
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    return ReferralViewModel(referralFlow, screenTracker) as T
                }
                // MiniPlayerViewModel: a fresh config use case plus the common subscription and
                // feature-flag inputs. The queue media source is taken from
                // activityComponent.queueMediaSource(), not from the provideQueueMediaSource
                // helper that the queue branch uses.
                31 -> {
                    val configRepository = activityComponent.appComponent.configRepository.get() as ConfigRepository
                    val configUseCase = ConfigUseCase(configRepository, 0)
                    val queueMediaSource = activityComponent.queueMediaSource()
                    val ioDispatcher = AppModule.provideIoDispatcher()
                    val miniPlayerAnalytics = AppComponentImpl.provideMiniPlayerAnalytics(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val subscriptionState = AppComponentImpl.provideSubscriptionState(activityComponent)
                    val subscriptionOffers = AppComponentImpl.provideSubscriptionOffers(activityComponent)
                    val subscriptionUseCase = AppComponentImpl.provideSubscriptionUseCase(activityComponent)
                    val networkState = singletonComponent.networkState()
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    val userFlow = AppComponentImpl.provideUserFlow(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    return MiniPlayerViewModel(
                        configUseCase, queueMediaSource, ioDispatcher, miniPlayerAnalytics, playerEvents,
                        savedStateHandle, subscriptionState, subscriptionOffers, subscriptionUseCase, networkState,
                        featureFlagChecker, globalFeatureFlags, userFlow, subscriptionStatus,
                    ) as T
                }
                // SleepTimerViewModel is built from four inputs, with its dispatcher taken from
                // AppModule.
                32 -> {
                    val sleepTimerUseCase = AppComponentImpl.provideSleepTimerUseCase(activityComponent)
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return SleepTimerViewModel(sleepTimerUseCase, defaultDispatcher, savedStateHandle, playerEvents) as T
                }
                // QueueSheetViewModel needs only a queue source and AppModule's IO dispatcher.
                33 -> {
                    val queueSource = AppComponentImpl.provideQueueSource(activityComponent)
                    val ioDispatcher = AppModule.provideIoDispatcher()
                    return QueueSheetViewModel(queueSource, ioDispatcher) as T
                }
                // PlaylistCommentsViewModel is built from five helper-provided inputs.
                34 -> {
                    val playlistCommentsUseCase = AppComponentImpl.providePlaylistCommentsUseCase(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val episodesUseCase = AppComponentImpl.provideEpisodesUseCase(activityComponent)
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    return PlaylistCommentsViewModel(playlistCommentsUseCase, savedStateHandle, episodesUseCase, featureFlagChecker, globalFeatureFlags) as T
                }
                // InterestsViewModel: an EpisodeStateUseCase is assembled from two notes use
                // cases, an episode source and two dispatchers. The playlist-details branch
                // repeats this assembly exactly, so the two must change together.
                35 -> {
                    val interestsSource = AppComponentImpl.provideInterestsSource(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val appComponent = activityComponent.appComponent
                    val notesRepository = appComponent.notesRepository.get() as NotesRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    // Each notes use case wraps its own get() of notesRepository. Both run on the
                    // Dispatchers.Default object that is also handed to EpisodeStateUseCase as its
                    // last argument.
                    val notesFlowUseCase = NotesFlowUseCase(notesRepository, defaultDispatcher, 0)
                    val notesRepository2 = appComponent.notesRepository.get() as NotesRepository
                    val notesUseCase = NotesUseCase(notesRepository2, defaultDispatcher, 0)
                    val episodeSource = activityComponent.episodeSource()
                    val mainDispatcher = AppModule.provideMainDispatcher()
                    // The argument order is notes flow use case, notes use case, episode source,
                    // then AppModule's main dispatcher, then Dispatchers.Default. The
                    // episode-notes branch builds an EpisodeDataUseCase with the default
                    // dispatcher before the main one.
                    val episodeStateUseCase = EpisodeStateUseCase(notesFlowUseCase, notesUseCase, episodeSource, mainDispatcher, defaultDispatcher)
                    val episodesUseCase = AppComponentImpl.provideEpisodesUseCase(activityComponent)
                    // A second default dispatcher from AppModule goes to the ViewModel itself. It
                    // is kept separate from the Dispatchers.Default used inside the state use
                    // case.
                    val defaultDispatcher2 = AppModule.provideDefaultDispatcher()
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return InterestsViewModel(interestsSource, savedStateHandle, episodeStateUseCase, episodesUseCase, defaultDispatcher2, playerEvents) as T
                }
                // EpisodeViewModel has the longest constructor argument list in this file. Besides
                // many helper inputs, it builds an EpisodeDataUseCase, an EpisodePlaybackHelper
                // over a CombinedSource, and an EpisodeActionUseCase. The data-use-case and
                // playback-helper steps are repeated line for line in the episode-progress branch,
                // so the two copies must stay aligned.
                36 -> {
                    val userSessionManager = AppComponentImpl.provideUserSessionManager(activityComponent)
                    val episodeActions = AppComponentImpl.provideEpisodeActions(activityComponent)
                    val episodeStateSource = AppComponentImpl.provideEpisodeStateSource(activityComponent)
                    val episodeLikeActions = AppComponentImpl.provideEpisodeLikeActions(activityComponent)
                    val mediaSource = AppComponentImpl.provideMediaSource(activityComponent)
                    val relatedMediaSource = AppComponentImpl.provideRelatedMediaSource(activityComponent)
                    val userProfileUseCase = AppComponentImpl.provideUserProfileUseCase(activityComponent)
                    val episodeSearchInteractor = AppComponentImpl.provideEpisodeSearchInteractor(activityComponent)
                    val appComponent = activityComponent.appComponent
                    val episodeProgressRepository = appComponent.episodeProgressRepository.get() as EpisodeProgressRepository
                    val episodeActions2 = activityComponent.episodeActions()
                    val viewModelFeatureFlags = activityComponent.viewModelFeatureFlags()
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    // This EpisodeDataUseCase overload takes the episode-progress repository,
                    // episode actions and view-model feature flags on Dispatchers.IO. The
                    // library-episodes branch uses a two-argument overload, and the episode-notes
                    // branch uses a four-argument overload with other types.
                    val episodeDataUseCase = EpisodeDataUseCase(episodeProgressRepository, episodeActions2, viewModelFeatureFlags, ioDispatcher)
                    val episodeCommentsSource = AppComponentImpl.provideEpisodeCommentsSource(activityComponent)
                    val episodeAnalytics = AppComponentImpl.provideEpisodeAnalytics(activityComponent)
                    val subscriptionState = AppComponentImpl.provideSubscriptionState(activityComponent)
                    val subscriptionOffers = AppComponentImpl.provideSubscriptionOffers(activityComponent)
                    val networkState = appComponent.networkState()
                    val episodeRepository = appComponent.episodeRepository.get() as EpisodeRepository
                    val downloadRepository = appComponent.downloadRepository.get() as DownloadRepository
                    // This CombinedSource overload pairs the episode repository with the download
                    // repository. The social branches use another overload that takes a repository
                    // and a dispatcher.
                    val combinedSource = CombinedSource(episodeRepository, downloadRepository)
                    val episodeStateHelper = activityComponent.episodeStateHelper()
                    val mainDispatcher = AppModule.provideMainDispatcher()
                    a_2.L(ioDispatcher)
                    // The playback helper receives, in order, network state from appComponent, the
                    // combined source, the episode state helper, AppModule's main dispatcher and
                    // the Dispatchers.IO object used above.
                    val episodePlaybackHelper = EpisodePlaybackHelper(networkState, combinedSource, episodeStateHelper, mainDispatcher, ioDispatcher)
                    val episodeDownloadState = AppComponentImpl.provideEpisodeDownloadState(activityComponent)
                    // FlowProvider is created with no arguments here, unlike the referral and
                    // settings-home branches, which pass a repository and a dispatcher.
                    val flowProvider = FlowProvider()
                    val episodeShareActions = AppComponentImpl.provideEpisodeShareActions(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    val episodeRepository2 = appComponent.episodeRepository.get() as EpisodeRepository
                    val episodeActions3 = activityComponent.episodeActions()
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    // The action use case is built on Dispatchers.Default with trailing 1 and a
                    // separate repository get(). The episode-details branch uses the same
                    // construction.
                    val episodeActionUseCase = EpisodeActionUseCase(episodeRepository2, episodeActions3, defaultDispatcher, 1)
                    val queueStateUseCase = AppComponentImpl.provideEpisodeQueueStateUseCase(activityComponent)
                    // The ViewModel receives AppModule's default dispatcher; the
                    // Dispatchers.Default above is used only inside the action use case.
                    val defaultDispatcher2 = AppModule.provideDefaultDispatcher()
                    val subscriptionUseCase = AppComponentImpl.provideSubscriptionUseCase(activityComponent)
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    val episodeHelper = AppComponentImpl.provideEpisodeHelper(activityComponent)
                    val episodeNavigation = AppComponentImpl.provideEpisodeNavigation(activityComponent)
                    val articleLoader = AppComponentImpl.provideArticleLoader(componentHolder)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    val appConfig = AppComponentImpl.provideAppConfig(activityComponent)
                    return EpisodeViewModel(
                        userSessionManager, episodeActions, episodeStateSource, episodeLikeActions, mediaSource,
                        relatedMediaSource, userProfileUseCase, episodeSearchInteractor, episodeDataUseCase,
                        episodeCommentsSource, episodeAnalytics, subscriptionState, subscriptionOffers,
                        episodePlaybackHelper, episodeDownloadState, flowProvider, episodeShareActions, playerEvents,
                        episodeActionUseCase, queueStateUseCase, defaultDispatcher2, subscriptionUseCase,
                        featureFlagChecker, globalFeatureFlags, episodeHelper, episodeNavigation, articleLoader,
                        subscriptionStatus, appConfig,
                    ) as T
                }
                // ThemeViewModel takes a theme user flow and the subscription status.
                37 -> {
                    val themeUserFlow = AppComponentImpl.provideThemeUserFlow(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    return ThemeViewModel(themeUserFlow, subscriptionStatus) as T
                }
                // DownloadQualityViewModel: same merge use case, new PlaybackStateMapper,
                // dispatcher, tracker and player events as the history branch, with the download
                // quality use case added first.
                38 -> {
                    val downloadQualityUseCase = AppComponentImpl.provideDownloadQualityUseCase(activityComponent)
                    val mergeUseCase = AppComponentImpl.provideMergeUseCase(componentHolder)
                    val playbackStateMapper = PlaybackStateMapper()
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return DownloadQualityViewModel(downloadQualityUseCase, mergeUseCase, playbackStateMapper, defaultDispatcher, screenTracker, playerEvents) as T
                }
                // ShareViewModel: besides helper inputs, it builds a TimelineFlowSource over
                // activityComponent's timeline repository and an ObserveUseCase over its comments
                // repository. These become the tenth and eleventh constructor arguments.
                39 -> {
                    val shareActions = AppComponentImpl.provideShareActions(activityComponent)
                    val configFlow = AppComponentImpl.provideConfigFlow(activityComponent)
                    val episodeListUseCase = AppComponentImpl.provideShareEpisodeListUseCase(activityComponent)
                    val episodeSortUseCase = AppComponentImpl.provideShareSortUseCase(activityComponent)
                    val searchInteractor = AppComponentImpl.provideSearchInteractor(activityComponent)
                    val shareCommentsUseCase = AppComponentImpl.provideShareCommentsUseCase(activityComponent)
                    val shareMetadata = AppComponentImpl.provideShareMetadata(activityComponent)
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val shareAnalytics = AppComponentImpl.provideShareAnalytics(activityComponent)
                    val timelineRepository = activityComponent.timelineRepository.get() as TimelineRepository
                    val timelineFlowSource = TimelineFlowSource(timelineRepository, 1)
                    val commentsRepository = activityComponent.commentsRepository.get() as CommentsRepository
                    val commentsUseCase = ObserveUseCase(commentsRepository)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    val subscriptionUseCase = AppComponentImpl.provideSubscriptionUseCase(activityComponent)
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val shareLinkMetadata = AppComponentImpl.provideShareLinkMetadata(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    val shareContentActions = AppComponentImpl.provideShareContentActions(activityComponent)
                    val shareConfig = AppComponentImpl.provideShareConfig(activityComponent)
                    return ShareViewModel(
                        shareActions, configFlow, episodeListUseCase, episodeSortUseCase, searchInteractor,
                        shareCommentsUseCase, shareMetadata, defaultDispatcher, shareAnalytics, timelineFlowSource,
                        commentsUseCase, playerEvents, subscriptionUseCase, featureFlagChecker, shareLinkMetadata,
                        globalFeatureFlags, shareContentActions, shareConfig,
                    ) as T
                }
                // Delegates the comments source to AppComponentImpl.createCommentsSource.
                40 -> return AppComponentImpl.createCommentsSource(activityComponent) as T
                // Binds the CommentsService from commentsServiceProvider through AppModule.
                41 -> return AppModule.provideCommentsServiceBinding(
                    AppComponentImpl.commentsServiceProvider(activityComponent).get() as CommentsService,
                ) as T
                // The comments Retrofit service is built on the api Retrofit.
                42 -> return AppModule.provideCommentsRetrofitService(
                    AppComponentImpl.apiRetrofitProvider(singletonComponent).get() as Retrofit,
                ) as T
                // Delegates the reactions source to AppComponentImpl.createReactionsSource.
                43 -> return AppComponentImpl.createReactionsSource(activityComponent) as T
                // The reactions service is also built on the api Retrofit.
                44 -> return AppModule.provideReactionsService(
                    AppComponentImpl.apiRetrofitProvider(singletonComponent).get() as Retrofit,
                ) as T
                // SupportViewModel takes a support interactor and a screen tracker.
                45 -> {
                    val supportInteractor = AppComponentImpl.provideSupportInteractor(activityComponent)
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    return SupportViewModel(supportInteractor, screenTracker) as T
                }
                // NotificationsViewModel: the actions object and the flow object are each fetched
                // once and passed twice. The first and fifth arguments are therefore the same
                // object, as are the second and fourth. The auth repository, feature flags and
                // social repository come from calls made inline.
                46 -> {
                    val notificationsActions = AppComponentImpl.provideNotificationsActions(activityComponent)
                    val notificationsFlow = AppComponentImpl.provideNotificationsFlow(activityComponent)
                    val notificationsTracker = AppComponentImpl.provideNotificationsTracker(activityComponent)
                    return NotificationsViewModel(
                        notificationsActions, notificationsFlow, notificationsTracker, notificationsFlow, notificationsActions,
                        activityComponent.authRepository(), activityComponent.featureFlags(), AppModule.provideDefaultDispatcher(),
                        activityComponent.episodeDetailsDependencies(),
                        activityComponent.appComponent.socialRepository.get() as app.social.SocialRepository,
                    ) as T
                }
                // FavoritesViewModel: audio-book actions run on Dispatchers.Default and the
                // audio-book use case on Dispatchers.IO, each over its own repository get(),
                // together with the singleton playback manager.
                47 -> {
                    val audioBookRepository = activityComponent.appComponent.audioBookRepositoryProvider.get() as AudioBookRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val audioBookActions = ContentActions(audioBookRepository, defaultDispatcher)
                    val playbackManager = singletonComponent.playbackManager.get() as PlaybackManager
                    val audioBookRepository2 = activityComponent.appComponent.audioBookRepositoryProvider.get() as AudioBookRepository
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val audioBookUseCase = AudioBookUseCase(audioBookRepository2, ioDispatcher, 4)
                    val favoritesAnalytics = AppComponentImpl.provideFavoritesAnalytics(activityComponent)
                    return FavoritesViewModel(audioBookActions, playbackManager, audioBookUseCase, favoritesAnalytics) as T
                }
                // LibraryPodcastsViewModel: both the podcast repository and the event logger come
                // from componentHolder.component.
                48 -> {
                    val appComponent = componentHolder.component
                    val podcastRepository = appComponent.podcastRepository.get() as PodcastRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val eventLogger = appComponent.eventLogger.get() as EventLogger
                    // This overload takes the dispatcher second and the logger third, the reverse
                    // of the download-settings branch's library, logger, dispatcher order.
                    val mergeUseCase = MergeUseCase(podcastRepository, defaultDispatcher, eventLogger)
                    val podcastLibraryAnalytics = AppComponentImpl.providePodcastLibraryAnalytics(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return LibraryPodcastsViewModel(mergeUseCase, podcastLibraryAnalytics, playerEvents) as T
                }
                // LibraryPlaylistsViewModel: content actions come from componentHolder; the
                // tracker and player events come from activityComponent.
                49 -> {
                    val contentActions = AppComponentImpl.provideContentActions(componentHolder)
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return LibraryPlaylistsViewModel(contentActions, screenTracker, playerEvents) as T
                }
                // LibraryBooksViewModel is built from three helper-provided inputs.
                50 -> {
                    val libraryBooksSource = AppComponentImpl.provideLibraryBooksSource(activityComponent)
                    val bookProgress = AppComponentImpl.provideBookProgress(activityComponent)
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    return LibraryBooksViewModel(libraryBooksSource, bookProgress, screenTracker) as T
                }
                // LibraryBookDetailsViewModel: content actions come from componentHolder, and
                // every other input comes from activityComponent helpers.
                51 -> {
                    val bookDetailsSource = AppComponentImpl.provideLibraryBookDetailsSource(activityComponent)
                    val bookProgress = AppComponentImpl.provideBookProgress(activityComponent)
                    val contentActions = AppComponentImpl.provideContentActions(componentHolder)
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    val libraryBookAnalytics = AppComponentImpl.provideLibraryBookAnalytics(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return LibraryBookDetailsViewModel(bookDetailsSource, bookProgress, contentActions, screenTracker, libraryBookAnalytics, playerEvents) as T
                }
                // SearchViewModel: eight prepared inputs are followed by three objects built
                // inline in the constructor call, each using Dispatchers.IO directly.
                52 -> {
                    val userSessionManager = activityComponent.userSessionManager()
                    val observeUserUseCase = AppComponentImpl.provideObserveUserUseCase(activityComponent)
                    val articleLoader = AppComponentImpl.provideArticleLoader(componentHolder)
                    val fileCache = activityComponent.createFileCache()
                    val shareTracker = activityComponent.shareTracker()
                    val shareAnalytics = ShareAnalytics(fileCache, shareTracker)
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val searchUserFlow = AppComponentImpl.provideSearchUserFlow(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    val appConfig = AppComponentImpl.provideAppConfig(activityComponent)
                    // The search use case takes the dependency container's search repository cast
                    // to podcast.search.SearchStore, and a failed cast throws before construction.
                    // The subscription use case takes ScreenViewModels.podcastRepository, and the
                    // follow handler takes ScreenViewModels.followHolder.
                    return SearchViewModel(
                        userSessionManager, observeUserUseCase, articleLoader, shareAnalytics, featureFlagChecker,
                        searchUserFlow, subscriptionStatus, appConfig,
                        app.continuation.SearchUseCase(activityComponent.dependencyContainer.searchRepository.get() as podcast.search.SearchStore, Dispatchers.IO, 0),
                        app.flow.collect.PodcastSubscriptionUseCase(app.di.ScreenViewModels.podcastRepository(activityComponent), Dispatchers.IO),
                        app.follow2.FollowToggleHandler(app.di.ScreenViewModels.followHolder(activityComponent), Dispatchers.IO, 0),
                    ) as T
                }
                // NowPlayingViewModel: the app initializer is fetched from componentHolder's
                // provider and cast to the InitializablesRunner alias. The other inputs come from
                // helpers and the global feature flags.
                53 -> {
                    val nowPlayingActions = AppComponentImpl.provideNowPlayingActions(activityComponent)
                    val appInitializer = AppComponentImpl.appInitializerProvider(componentHolder).get() as AppInitializer
                    val userState = AppComponentImpl.provideUserState(componentHolder)
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val nowPlayingEpisodeActions = AppComponentImpl.provideNowPlayingEpisodeActions(activityComponent)
                    val userProfileUseCase = AppComponentImpl.provideMainProfileSource(activityComponent)
                    val sleepTimerState = AppComponentImpl.provideSleepTimerState(activityComponent)
                    val sleepTimerOptions = AppComponentImpl.provideSleepTimerOptions(activityComponent)
                    val nowPlayingImages = AppComponentImpl.provideNowPlayingImages(activityComponent)
                    val timelineRepository = activityComponent.timelineRepository.get() as TimelineRepository
                    val timelineFlowSource = AppComponentImpl.provideTimelineCount(activityComponent)
                    val shareTimelineFlow = AppComponentImpl.provideShareTimelineFlow(activityComponent)
                    val nowPlayingTimelineFlow = AppComponentImpl.provideNowPlayingTimelineFlow(activityComponent)
                    // The value held as eventLogger is provideDeviceCapabilities' result, and it
                    // is passed as the fourteenth constructor argument.
                    val eventLogger = AppComponentImpl.provideDeviceCapabilities(activityComponent)
                    val nowPlayingQueue = AppComponentImpl.provideNowPlayingQueue(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    return NowPlayingViewModel(
                        nowPlayingActions, appInitializer, userState, defaultDispatcher, savedStateHandle,
                        nowPlayingEpisodeActions, userProfileUseCase, sleepTimerState, sleepTimerOptions,
                        nowPlayingImages, timelineFlowSource, shareTimelineFlow, nowPlayingTimelineFlow, eventLogger,
                        nowPlayingQueue, globalFeatureFlags,
                    ) as T
                }
                // PlayerViewModel: a cast-actions object and a download use case are composed into
                // one ContentActions, which is passed seventh alongside the helper inputs.
                54 -> {
                    val playerEpisodeData = AppComponentImpl.providePlayerEpisodeData(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val playerEpisodeState = AppComponentImpl.providePlayerEpisodeState(activityComponent)
                    val playerCommentLikeUseCase = AppComponentImpl.providePlayerCommentLikeUseCase(activityComponent)
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val playerAnalytics = AppComponentImpl.providePlayerAnalytics(activityComponent)
                    val appComponent = activityComponent.appComponent
                    val castRepository = appComponent.castRepository.get() as CastRepository
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val castActions = ContentActions(castRepository, ioDispatcher)
                    val downloadRepository = appComponent.downloadRepository.get() as DownloadRepository
                    val downloadUseCase = DownloadUseCase(downloadRepository, ioDispatcher, 1)
                    // castActions and downloadUseCase share the same Dispatchers.IO object, and
                    // the three-argument ContentActions overload composes them. The playlist
                    // branch repeats this assembly exactly.
                    val combinedActions = ContentActions(castActions, downloadUseCase, 5)
                    // AppModule's IO dispatcher is a separate value from the Dispatchers.IO used
                    // for the composed actions, and it goes to the ViewModel eighth.
                    val ioDispatcher2 = AppModule.provideIoDispatcher()
                    val profileActions = AppComponentImpl.provideProfileActions(activityComponent)
                    val continuationTask = AppComponentImpl.provideContinuationTask(activityComponent)
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val searchInteractor = AppComponentImpl.provideSearchInteractor(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    val appConfig = AppComponentImpl.provideAppConfig(activityComponent)
                    return PlayerViewModel(
                        playerEpisodeData, savedStateHandle, playerEpisodeState, playerCommentLikeUseCase,
                        defaultDispatcher, playerAnalytics, combinedActions, ioDispatcher2, profileActions,
                        continuationTask, featureFlagChecker, searchInteractor, globalFeatureFlags, subscriptionStatus,
                        appConfig,
                    ) as T
                }
                // Delegates the upload source to AppComponentImpl.createUploadSource.
                55 -> return AppComponentImpl.createUploadSource(activityComponent) as T
                // The upload service is the only service in this file built from the media
                // Retrofit provider.
                56 -> return AppModule.provideUploadService(
                    AppComponentImpl.mediaRetrofitProvider(singletonComponent).get() as Retrofit,
                ) as T
                // The notifications service is built from singletonComponent.publicRetrofit.
                57 -> return AppModule.provideNotificationsService(singletonComponent.publicRetrofit.get() as Retrofit) as T
                // The DAO comes from the AppDatabase supplied by
                // AppComponent.databaseProvider(singletonComponent). A provider returning another
                // type throws ClassCastException here.
                58 -> return AppModule.provideDatabaseDao(
                    AppComponent.databaseProvider(singletonComponent).get() as AppDatabase,
                ) as T
                // EpisodeShareViewModel takes a share source and the saved state.
                59 -> {
                    val episodeShareSource = AppComponentImpl.provideEpisodeShareSource(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    return EpisodeShareViewModel(episodeShareSource, savedStateHandle) as T
                }
                // SocialFeedViewModel: a CombinedSource over the social repository on
                // Dispatchers.IO, plus network state from the activityComponent helper.
                60 -> {
                    val socialRepository = activityComponent.appComponent.socialRepository.get() as SocialRepository
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val socialSource = CombinedSource(socialRepository, ioDispatcher)
                    val networkState = AppComponentImpl.provideNetworkState(activityComponent)
                    return SocialFeedViewModel(socialSource, networkState) as T
                }
                // FollowersViewModel needs only one helper-provided source.
                61 -> {
                    val followersSource = AppComponentImpl.provideFollowersSource(activityComponent)
                    return FollowersViewModel(followersSource) as T
                }
                // UserProfileViewModel: two values are built from separate social repository gets.
                // One is passed with a new ImageRequestFactory and Dispatchers.IO to
                // androidx.media3.session.l0_2; the other is a CombinedSource on the same
                // dispatcher.
                62 -> {
                    val profileFollowSource = AppComponentImpl.provideProfileFollowSource(activityComponent)
                    val profileFollowersSource = AppComponentImpl.provideProfileFollowersSource(activityComponent)
                    val appComponent = activityComponent.appComponent
                    val socialRepository = appComponent.socialRepository.get() as SocialRepository
                    val imageLoader = appComponent.imageLoader()
                    val imageRequestFactory = ImageRequestFactory(imageLoader, 5)
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val socialConnector = androidx.media3.session.l0_2(socialRepository, imageRequestFactory, ioDispatcher)
                    val socialRepository2 = appComponent.socialRepository.get() as SocialRepository
                    a_2.L(ioDispatcher)
                    val socialSource = CombinedSource(socialRepository2, ioDispatcher)
                    val analyticsClient = AppComponentImpl.analyticsClientProvider(singletonComponent).get() as AnalyticsClient
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    // A new DateFormatter is built with the same argument as in the settings-home
                    // branch.
                    val dateFormatter = DateFormatter(21)
                    return UserProfileViewModel(
                        profileFollowSource, profileFollowersSource, socialConnector, socialSource, analyticsClient,
                        savedStateHandle, dateFormatter,
                    ) as T
                }
                // FollowingViewModel: an ObserveUserUseCase over a repository from AppComponent,
                // and a FetchUseCase over the auth repository on Dispatchers.IO. Network state is
                // passed fourth and the tracker fifth, the reverse of the order in which they are
                // read.
                63 -> {
                    val followingSource = AppComponentImpl.provideFollowingSource(activityComponent)
                    val appComponent = activityComponent.appComponent
                    val userProfileRepository = AppComponent.createUserProfileRepository(appComponent)
                    val observeUserUseCase = ObserveUserUseCase(userProfileRepository)
                    val authRepository = appComponent.authRepositoryProvider.get() as AuthRepository
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val fetchUseCase = FetchUseCase(authRepository, ioDispatcher)
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    val networkState = AppComponentImpl.provideNetworkState(activityComponent)
                    return FollowingViewModel(followingSource, observeUserUseCase, fetchUseCase, networkState, screenTracker) as T
                }
                // EpisodeCommentsViewModel: most inputs are created inline, including
                // Dispatchers.Main and Dispatchers.Default passed directly. Others are a
                // ContentActions over articleRepository() and a SearchUseCase over
                // audioBookRepository() with trailing 1. featureFlags() is called twice, and its
                // results go to the eleventh and thirteenth positions.
                64 -> {
                    val episodeCommentsUseCase = ObserveUseCase(activityComponent.commentsRepository.get() as CommentsRepository)
                    // The second constructor argument is activityComponent.savedStateHandle.
                    val episodeCommentsActions = activityComponent.savedStateHandle
                    val userFlow = activityComponent.playerSettingsViewModel()
                    val subscriptionStatus = activityComponent.commentLikeUseCase()
                    return EpisodeCommentsViewModel(
                        episodeCommentsUseCase, episodeCommentsActions, userFlow, subscriptionStatus, Dispatchers.Main,
                        PlaylistAnalytics(activityComponent.createFileCache()), activityComponent.audioBookRepository(), Dispatchers.Default,
                        ContentActions(activityComponent.articleRepository(), Dispatchers.Default),
                        app.continuation.SearchUseCase(activityComponent.audioBookRepository(), Dispatchers.Default, 1), activityComponent.featureFlags(),
                        activityComponent.profileSearchInteractor(), activityComponent.featureFlags(), app.auth.EventBus(), activityComponent.capabilityRetryPolicy(),
                    ) as T
                }
                // SleepTimerSheetViewModel takes only the SleepTimer from sleepTimerProvider.
                65 -> {
                    val sleepTimer = AppComponentImpl.sleepTimerProvider(activityComponent).get() as SleepTimer
                    return SleepTimerSheetViewModel(sleepTimer) as T
                }
                // The reporting service is built on the api Retrofit. The last branch of this
                // bucket separately creates a ReportService through RetrofitCreator from
                // retrofitProvider.
                66 -> return AppModule.provideReportingService(
                    AppComponentImpl.apiRetrofitProvider(singletonComponent).get() as Retrofit,
                ) as T
                // PodcastDetailsViewModel: nine helper-provided inputs, with nothing constructed
                // in this branch.
                67 -> {
                    val podcastUseCase = AppComponentImpl.providePodcastUseCase(activityComponent)
                    val episodesUseCase = AppComponentImpl.provideEpisodesUseCase(activityComponent)
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    val podcastEpisodesUseCase = AppComponentImpl.providePodcastEpisodesUseCase(activityComponent)
                    val podcastActions = AppComponentImpl.providePodcastActions(activityComponent)
                    val userProfileUseCase = AppComponentImpl.provideUserProfileUseCase(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    val appConfig = AppComponentImpl.provideAppConfig(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return PodcastDetailsViewModel(
                        podcastUseCase, episodesUseCase, screenTracker, podcastEpisodesUseCase, podcastActions,
                        userProfileUseCase, subscriptionStatus, appConfig, playerEvents,
                    ) as T
                }
                // Delegates the article source to AppComponentImpl.createArticleSource.
                68 -> return AppComponentImpl.createArticleSource(activityComponent) as T
                // Binds the ArticleRepository, imported under the ArticleSource alias, from
                // articleSourceProvider.
                69 -> return AppModule.provideArticleSourceBinding(
                    AppComponentImpl.articleSourceProvider(activityComponent).get() as ArticleSource,
                ) as T
                // The article Retrofit service is built from publicRetrofit.
                70 -> return AppModule.provideArticleRetrofitService(singletonComponent.publicRetrofit.get() as Retrofit) as T
                // SettingsHomeViewModel builds a referral FlowProvider on Dispatchers.Default, a
                // FetchUseCase over the auth repository on Dispatchers.IO, and ContentActions over
                // library episodes. These mirror the referral and following branches.
                71 -> {
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val settingsInteractor = AppComponentImpl.provideSettingsInteractor(activityComponent)
                    val appComponent = activityComponent.appComponent
                    val referralRepository = appComponent.referralRepository.get() as ReferralRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val referralFlow = FlowProvider(referralRepository, defaultDispatcher)
                    val settingsMergeUseCase = AppComponentImpl.provideSettingsMergeUseCase(activityComponent)
                    val userProfileUseCase = AppComponentImpl.provideUserProfileUseCase(activityComponent)
                    val authRepository = appComponent.authRepositoryProvider.get() as AuthRepository
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val fetchUseCase = FetchUseCase(authRepository, ioDispatcher)
                    val libraryEpisodes = activityComponent.libraryEpisodes()
                    a_2.L(defaultDispatcher)
                    // The episode actions reuse the same Dispatchers.Default object as the
                    // referral flow.
                    val episodeActions = ContentActions(libraryEpisodes, defaultDispatcher)
                    val followingSource = AppComponentImpl.provideFollowingSource(activityComponent)
                    val dateFormatter = DateFormatter(21)
                    return SettingsHomeViewModel(
                        savedStateHandle, settingsInteractor, referralFlow, settingsMergeUseCase, userProfileUseCase,
                        fetchUseCase, episodeActions, followingSource, dateFormatter,
                    ) as T
                }
                // BlockedUsersViewModel: the connector is assembled as in the user-profile branch.
                // The user session comes from the singleton userSessionProvider cast to
                // UserSession, an alias of UserProfileRepository.
                72 -> {
                    val socialRepository = activityComponent.appComponent.socialRepository.get() as SocialRepository
                    val imageLoader = activityComponent.appComponent.imageLoader()
                    val imageRequestFactory = ImageRequestFactory(imageLoader, 5)
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val socialConnector = androidx.media3.session.l0_2(socialRepository, imageRequestFactory, ioDispatcher)
                    val userSession = AppComponentImpl.userSessionProvider(singletonComponent).get() as UserSession
                    val analyticsClient = AppComponentImpl.analyticsClientProvider(singletonComponent).get() as AnalyticsClient
                    val blockedUsersImages = AppComponentImpl.provideBlockedUsersImages(activityComponent)
                    val networkState = AppComponentImpl.provideNetworkState(activityComponent)
                    return BlockedUsersViewModel(socialConnector, userSession, analyticsClient, blockedUsersImages, networkState) as T
                }
                // EpisodeDownloadViewModel: network state and the download tracker come from
                // singletonComponent, and an EpisodeUseCase is built on Dispatchers.Default. The
                // player session comes from
                // DependencyContainer.playerSessionProvider(componentHolder).
                73 -> {
                    val networkState = singletonComponent.networkState()
                    val downloadTracker = singletonComponent.downloadTracker.get() as DownloadTracker
                    val downloadEpisodeSource = AppComponentImpl.provideDownloadEpisodeSource(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val downloadAnalytics = AppComponentImpl.provideDownloadAnalytics(activityComponent)
                    val episodeDataUseCase = AppComponentImpl.provideEpisodeDataUseCase(activityComponent)
                    val episodeRepository = activityComponent.appComponent.episodeRepository.get() as EpisodeRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val episodeUseCase = EpisodeUseCase(episodeRepository, defaultDispatcher, 0)
                    val playerSession = DependencyContainer.playerSessionProvider(componentHolder).get() as PlayerSession
                    val subscriptionUseCase = AppComponentImpl.provideSubscriptionUseCase(activityComponent)
                    // The event logger is read from singletonComponent and passed last.
                    val eventLogger = singletonComponent.eventLogger.get() as EventLogger
                    return EpisodeDownloadViewModel(
                        networkState, downloadTracker, downloadEpisodeSource, savedStateHandle, downloadAnalytics,
                        episodeDataUseCase, episodeUseCase, playerSession, subscriptionUseCase, eventLogger,
                    ) as T
                }
                // PlaylistViewModel: the composed cast and download actions are assembled as in
                // the player branch, and most other arguments are created inline in the
                // constructor call.
                74 -> {
                    val playlistUseCase = AppComponentImpl.providePlaylistUseCase(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val playlistUpdateUseCase = AppComponentImpl.providePlaylistUpdateUseCase(activityComponent)
                    val playlistCommentLikeUseCase = AppComponentImpl.providePlaylistCommentLikeUseCase(activityComponent)
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val playlistAnalytics = AppComponentImpl.providePlaylistAnalytics(activityComponent)
                    val appComponent = activityComponent.appComponent
                    val castRepository = appComponent.castRepository.get() as CastRepository
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val castActions = ContentActions(castRepository, ioDispatcher)
                    val downloadRepository = appComponent.downloadRepository.get() as DownloadRepository
                    val downloadUseCase = DownloadUseCase(downloadRepository, ioDispatcher, 1)
                    val combinedActions = ContentActions(castActions, downloadUseCase, 5)
                    val ioDispatcher2 = AppModule.provideIoDispatcher()
                    val profileActions = AppComponentImpl.provideProfileActions(activityComponent)
                    val continuationTask = AppComponentImpl.provideContinuationTask(activityComponent)
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val searchInteractor = AppComponentImpl.provideSearchInteractor(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    val appConfig = AppComponentImpl.provideAppConfig(activityComponent)
                    // navigationParamsCollector() is called for both the first and the fourteenth
                    // arguments, and providePreferencesFlowProvider with 0 and 1 for the eighth
                    // and ninth. UpdateItemsUseCase over the search repository and
                    // UpdateItemUseCase over the playlist repository use the same Dispatchers.IO
                    // as the cast actions.
                    return PlaylistViewModel(
                        activityComponent.navigationParamsCollector(), UpdateItemsUseCase(activityComponent.dependencyContainer.searchRepository.get() as SearchRepository, ioDispatcher, 1), savedStateHandle, activityComponent.playerSettingsViewModel(),
                        UpdateItemUseCase(activityComponent.playlistRepository.get() as PlaylistRepository, ioDispatcher, 0), playlistAnalytics, combinedActions, AppComponentImpl.providePreferencesFlowProvider(activityComponent, 0), AppComponentImpl.providePreferencesFlowProvider(activityComponent, 1),
                        defaultDispatcher, activityComponent.shareLinkHandler2(), featureFlagChecker, globalFeatureFlags, activityComponent.navigationParamsCollector(),
                        app.fetch.ProfileFlowProvider(activityComponent.userProfileRepository()), singletonComponent.eventLogger.get() as EventLogger, activityComponent.capabilityRetryPolicy(), activityComponent.episodeDetailsDependencies(),
                    ) as T
                }
                // PlaylistDetailsViewModel: the EpisodeStateUseCase is assembled exactly as in the
                // interests branch. The ViewModel gets AppModule's default dispatcher, separate
                // from the Dispatchers.Default used inside that use case.
                75 -> {
                    val playlistDetailsConfig = AppComponentImpl.providePlaylistDetailsConfig(activityComponent)
                    val playlistDetailsUseCase = AppComponentImpl.providePlaylistDetailsUseCase(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val appComponent = activityComponent.appComponent
                    val notesRepository = appComponent.notesRepository.get() as NotesRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val notesFlowUseCase = NotesFlowUseCase(notesRepository, defaultDispatcher, 0)
                    val notesRepository2 = appComponent.notesRepository.get() as NotesRepository
                    val notesUseCase = NotesUseCase(notesRepository2, defaultDispatcher, 0)
                    val episodeSource = activityComponent.episodeSource()
                    val mainDispatcher = AppModule.provideMainDispatcher()
                    val episodeStateUseCase = EpisodeStateUseCase(notesFlowUseCase, notesUseCase, episodeSource, mainDispatcher, defaultDispatcher)
                    val updateItemUseCase = AppComponentImpl.provideUpdateItemUseCase(activityComponent)
                    val playlistDetailsAnalytics = AppComponentImpl.providePlaylistDetailsAnalytics(activityComponent)
                    val playlistDetailsActions = AppComponentImpl.providePlaylistDetailsActions(activityComponent)
                    val subscriptionState = AppComponentImpl.provideSubscriptionState(activityComponent)
                    val subscriptionOffers = AppComponentImpl.provideSubscriptionOffers(activityComponent)
                    val defaultDispatcher2 = AppModule.provideDefaultDispatcher()
                    val playbackManager = singletonComponent.playbackManager.get() as PlaybackManager
                    val featureFlagChecker = AppComponentImpl.provideFeatureFlagChecker(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    val configFlow = AppComponentImpl.provideConfigFlow(activityComponent)
                    val userFlow = AppComponentImpl.provideUserFlow(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    val appConfig = AppComponentImpl.provideAppConfig(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return PlaylistDetailsViewModel(
                        playlistDetailsConfig, playlistDetailsUseCase, savedStateHandle, episodeStateUseCase,
                        updateItemUseCase, playlistDetailsAnalytics, playlistDetailsActions, subscriptionState,
                        subscriptionOffers, defaultDispatcher2, playbackManager, featureFlagChecker, globalFeatureFlags,
                        configFlow, userFlow, subscriptionStatus, appConfig, playerEvents,
                    ) as T
                }
                // BookDetailsViewModel: two book use cases reach the ViewModel. The
                // helper-provided one goes seventh; the one built here over
                // activityComponent.bookRepository on Dispatchers.IO goes sixteenth.
                76 -> {
                    val bookDetailsConfig = AppComponentImpl.provideBookDetailsConfig(activityComponent)
                    val configFlow = AppComponentImpl.provideConfigFlow(activityComponent)
                    val bookDetailsUseCase = AppComponentImpl.provideBookDetailsUseCase(activityComponent)
                    val bookDetailsActions = AppComponentImpl.provideBookDetailsActions(activityComponent)
                    val bookChaptersUseCase = AppComponentImpl.provideBookChaptersUseCase(activityComponent)
                    val bookLoader = AppComponentImpl.provideBookLoader(activityComponent)
                    val bookUseCase = AppComponentImpl.provideBookUseCase(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val bookDetailsSource = AppComponentImpl.provideBookDetailsSource(activityComponent)
                    val bookProgressSource = AppComponentImpl.provideBookProgressSource(activityComponent)
                    val bookProgress = AppComponentImpl.provideBookProgress(activityComponent)
                    val bookDetailsAnalytics = AppComponentImpl.provideBookDetailsAnalytics(activityComponent)
                    val subscriptionState = AppComponentImpl.provideSubscriptionState(activityComponent)
                    val subscriptionOffers = AppComponentImpl.provideSubscriptionOffers(activityComponent)
                    val bookDetailsLoader = AppComponentImpl.provideBookDetailsLoader(activityComponent)
                    val bookRepository = activityComponent.bookRepository.get() as BookRepository
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val bookUseCase2 = BookUseCase(bookRepository, ioDispatcher, 3)
                    val playbackManager = singletonComponent.playbackManager.get() as PlaybackManager
                    val bookDownloadUseCase = AppComponentImpl.provideBookDownloadUseCase(activityComponent)
                    val episodesUseCase = AppComponentImpl.provideEpisodesUseCase(activityComponent)
                    val userFlow = AppComponentImpl.provideUserFlow(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    val appConfig = AppComponentImpl.provideAppConfig(activityComponent)
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return BookDetailsViewModel(
                        bookDetailsConfig, configFlow, bookDetailsUseCase, bookDetailsActions, bookChaptersUseCase,
                        bookLoader, bookUseCase, savedStateHandle, bookDetailsSource, bookProgressSource, bookProgress,
                        bookDetailsAnalytics, subscriptionState, subscriptionOffers, bookDetailsLoader, bookUseCase2,
                        playbackManager, bookDownloadUseCase, episodesUseCase, userFlow, subscriptionStatus, appConfig,
                        defaultDispatcher, playerEvents,
                    ) as T
                }
                // ArticleReaderViewModel: sixteen inputs, all from helpers, AppModule or the
                // singleton event logger. AppModule's IO dispatcher is passed tenth.
                77 -> {
                    val articleContentLoader = AppComponentImpl.provideArticleContentLoader(activityComponent)
                    val articleList = AppComponentImpl.provideArticleList(activityComponent)
                    val articleRelated = AppComponentImpl.provideArticleRelated(activityComponent)
                    val userProfileUseCase = AppComponentImpl.provideUserProfileUseCase(activityComponent)
                    val articleShareAnalytics = AppComponentImpl.provideArticleShareAnalytics(activityComponent)
                    val articleData = AppComponentImpl.provideArticleData(activityComponent)
                    val articleBookmarks = AppComponentImpl.provideArticleBookmarks(activityComponent)
                    val articleMergeUseCase = AppComponentImpl.provideArticleMergeUseCase(activityComponent)
                    val articleTracker = AppComponentImpl.provideArticleTracker(activityComponent)
                    val ioDispatcher = AppModule.provideIoDispatcher()
                    val userFlow = AppComponentImpl.provideUserFlow(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val globalFeatureFlags = AppComponentImpl.globalFeatureFlags(singletonComponent)
                    val articleConfig = AppComponentImpl.provideArticleConfig(activityComponent)
                    val eventLogger = singletonComponent.eventLogger.get() as EventLogger
                    return ArticleReaderViewModel(
                        articleContentLoader, articleList, articleRelated, userProfileUseCase, articleShareAnalytics,
                        articleData, articleBookmarks, articleMergeUseCase, articleTracker, ioDispatcher, userFlow,
                        subscriptionStatus, savedStateHandle, globalFeatureFlags, articleConfig, eventLogger,
                    ) as T
                }
                // AccountSettingsViewModel: the user session manager comes from activityComponent,
                // four inputs from helpers, and capabilityRetryPolicy() is fetched inline as the
                // last argument.
                78 -> {
                    val userSessionManager = activityComponent.userSessionManager()
                    val accountUserUseCase = AppComponentImpl.provideAccountUserUseCase(activityComponent)
                    val userProfileUseCase = AppComponentImpl.provideUserProfileUseCase(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val accountSettingsUseCase = AppComponentImpl.provideAccountSettingsUseCase(activityComponent)
                    val screenTracker = AppComponentImpl.provideScreenTracker(activityComponent)
                    return AccountSettingsViewModel(
                        userSessionManager, accountUserUseCase, userProfileUseCase, savedStateHandle,
                        accountSettingsUseCase, screenTracker, activityComponent.capabilityRetryPolicy(),
                    ) as T
                }
                // InterestsPickerViewModel takes a source and AppModule's default dispatcher.
                79 -> {
                    val interestsPickerSource = AppComponentImpl.provideInterestsPickerSource(activityComponent)
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    return InterestsPickerViewModel(interestsPickerSource, defaultDispatcher) as T
                }
                // ShareSheetViewModel takes share actions and an episode source.
                80 -> {
                    val shareSheetActions = AppComponentImpl.provideShareSheetActions(activityComponent)
                    val shareSheetEpisodeSource = AppComponentImpl.provideShareSheetEpisodeSource(activityComponent)
                    return ShareSheetViewModel(shareSheetActions, shareSheetEpisodeSource) as T
                }
                // BookChaptersViewModel is built from four helper-provided inputs plus AppModule's
                // default dispatcher.
                81 -> {
                    val bookChaptersActions = AppComponentImpl.provideBookChaptersActions(activityComponent)
                    val updateItemUseCase = AppComponentImpl.provideUpdateItemUseCase(activityComponent)
                    val subscriptionState = AppComponentImpl.provideSubscriptionState(activityComponent)
                    val subscriptionOffers = AppComponentImpl.provideSubscriptionOffers(activityComponent)
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    return BookChaptersViewModel(bookChaptersActions, updateItemUseCase, subscriptionState, subscriptionOffers, defaultDispatcher) as T
                }
                // ShareLinkViewModel takes actions, a loader and analytics.
                82 -> {
                    val shareLinkActions = AppComponentImpl.provideShareLinkActions(activityComponent)
                    val shareLinkLoader = AppComponentImpl.provideShareLinkLoader(activityComponent)
                    val shareLinkAnalytics = AppComponentImpl.provideShareLinkAnalytics(activityComponent)
                    return ShareLinkViewModel(shareLinkActions, shareLinkLoader, shareLinkAnalytics) as T
                }
                // QueueViewModel takes its queue media source from the helper, unlike the
                // mini-player branch, and adds the player events.
                83 -> {
                    val queueMediaSource = AppComponentImpl.provideQueueMediaSource(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return QueueViewModel(queueMediaSource, playerEvents) as T
                }
                // EpisodeProgressViewModel repeats the episode branch's EpisodeDataUseCase and
                // EpisodePlaybackHelper construction step for step, then adds
                // activityComponent.queueMediaSource(). Keep both copies aligned when either one
                // changes.
                84 -> {
                    val episodeProgressRepository = activityComponent.appComponent.episodeProgressRepository.get() as EpisodeProgressRepository
                    val episodeActions = activityComponent.episodeActions()
                    val viewModelFeatureFlags = activityComponent.viewModelFeatureFlags()
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val episodeDataUseCase = EpisodeDataUseCase(episodeProgressRepository, episodeActions, viewModelFeatureFlags, ioDispatcher)
                    val appComponent = activityComponent.appComponent
                    val networkState = appComponent.networkState()
                    val episodeRepository = appComponent.episodeRepository.get() as EpisodeRepository
                    val downloadRepository = appComponent.downloadRepository.get() as DownloadRepository
                    val combinedSource = CombinedSource(episodeRepository, downloadRepository)
                    val episodeStateHelper = activityComponent.episodeStateHelper()
                    val mainDispatcher = AppModule.provideMainDispatcher()
                    a_2.L(ioDispatcher)
                    val episodePlaybackHelper = EpisodePlaybackHelper(networkState, combinedSource, episodeStateHelper, mainDispatcher, ioDispatcher)
                    val queueMediaSource = activityComponent.queueMediaSource()
                    return EpisodeProgressViewModel(episodeDataUseCase, episodePlaybackHelper, queueMediaSource) as T
                }
                // ArticleViewModel is built from helpers plus AppModule's default dispatcher.
                85 -> {
                    val articleActions = AppComponentImpl.provideArticleActions(activityComponent)
                    val savedStateHandle = AppComponentImpl.provideSavedStateHandle(activityComponent)
                    val defaultDispatcher = AppModule.provideDefaultDispatcher()
                    val articleAnalytics = AppComponentImpl.provideArticleAnalytics(activityComponent)
                    val configFlow = AppComponentImpl.provideConfigFlow(activityComponent)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    return ArticleViewModel(articleActions, savedStateHandle, defaultDispatcher, articleAnalytics, configFlow, playerEvents) as T
                }
                // ArticleDetailsViewModel: the feature-flag checker comes from
                // singletonComponent.featureFlagChecker(), and saved state comes from the
                // activityComponent.savedStateHandle property rather than the helpers. The
                // dispatcher is Dispatchers.Default taken directly.
                86 -> {
                    val articleDetailsInteractor = AppComponentImpl.provideArticleDetailsInteractor(activityComponent)
                    val articleDetailsSource = AppComponentImpl.provideArticleDetailsSource(activityComponent)
                    val articleDetailsBookUseCase = AppComponentImpl.provideArticleDetailsBookUseCase(activityComponent)
                    val episodesUseCase = AppComponentImpl.provideEpisodesUseCase(activityComponent)
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    val viewModelFeatureFlags = activityComponent.viewModelFeatureFlags()
                    val featureFlagChecker = singletonComponent.featureFlagChecker()
                    val configFlow = AppComponentImpl.provideConfigFlow(activityComponent)
                    val userFlow = AppComponentImpl.provideUserFlow(activityComponent)
                    val subscriptionStatus = AppComponentImpl.provideSubscriptionStatus(activityComponent)
                    val savedStateHandle = activityComponent.savedStateHandle
                    // The saved state handle is read last but passed sixth. The share link handler
                    // and a new PlaylistAnalytics over analyticsEvents() are appended inline.
                    return ArticleDetailsViewModel(
                        articleDetailsInteractor, articleDetailsSource, articleDetailsBookUseCase, episodesUseCase,
                        defaultDispatcher, savedStateHandle, playerEvents, viewModelFeatureFlags, featureFlagChecker,
                        configFlow, userFlow, subscriptionStatus,
                        activityComponent.shareLinkHandler2(), PlaylistAnalytics(activityComponent.analyticsEvents()),
                    ) as T
                }
                // ShareEpisodeViewModel: an EpisodeListUseCase and an EpisodeSortUseCase over the
                // dependency container's list and sort repositories. Both run on the
                // Dispatchers.Default object that is also passed third.
                87 -> {
                    val episodeListRepository = activityComponent.dependencyContainer.episodeListRepository.get() as EpisodeListRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val episodeListUseCase = EpisodeListUseCase(episodeListRepository, defaultDispatcher, 1)
                    val episodeSortRepository = activityComponent.dependencyContainer.episodeSortRepository.get() as EpisodeSortRepository
                    a_2.L(defaultDispatcher)
                    val episodeSortUseCase = EpisodeSortUseCase(episodeSortRepository, defaultDispatcher, 1)
                    val updateItemUseCase = AppComponentImpl.provideUpdateItemUseCase(activityComponent)
                    val fileCache = activityComponent.createFileCache()
                    // PlaylistAnalytics wraps a file cache created for this call.
                    val playlistAnalytics = PlaylistAnalytics(fileCache)
                    val featureFlagChecker = singletonComponent.featureFlagChecker()
                    val appConfig = activityComponent.appConfig()
                    val analyticsClient = singletonComponent.analyticsClient.get() as AnalyticsClient
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    val savedStateHandle = activityComponent.savedStateHandle
                    return ShareEpisodeViewModel(
                        episodeListUseCase, episodeSortUseCase, defaultDispatcher, savedStateHandle, updateItemUseCase,
                        playlistAnalytics, featureFlagChecker, appConfig, analyticsClient, playerEvents,
                    ) as T
                }
                // SocialShareViewModel: builds a table pairing five name strings with five
                // SocialShareTarget objects, plus a default target. Each target gets its own
                // ContextExecutor and IntentBroadcaster from separate get() calls.
                88 -> {
                    val context = componentHolder.component.appContextHolder.context
                    a_2.L(context)
                    // ResourceProvider is constructed from the application context held by
                    // componentHolder.component.
                    val resourceProvider = ResourceProvider(context, 13)
                    // Alternating platform names and share targets.
                    val shareTargets = arrayOfNulls<Any>(10)
                    // All ten slots start as null. The first name is written before the targets
                    // are built and the rest after, but every slot must be filled before the array
                    // is passed on, or a null would be handed over.
                    shareTargets[0] = "Twitter"
                    val dependencyContainer = activityComponent.dependencyContainer
                    val contextExecutor = dependencyContainer.appComponent.contextExecutor.get() as ContextExecutor
                    val intentBroadcaster = dependencyContainer.intentBroadcaster.get() as IntentBroadcaster
                    // The five targets differ in their trailing integer and in which get()
                    // produced their executor and broadcaster. This first executor is read through
                    // dependencyContainer.appComponent, the same reference later held as
                    // appComponent.
                    val twitterTarget = SocialShareTarget(intentBroadcaster, contextExecutor, 4)
                    val appComponent = dependencyContainer.appComponent
                    val contextExecutor2 = appComponent.contextExecutor.get() as ContextExecutor
                    val intentBroadcaster2 = dependencyContainer.intentBroadcaster.get() as IntentBroadcaster
                    val snapchatTarget = SocialShareTarget(intentBroadcaster2, contextExecutor2, 3)
                    val contextExecutor3 = appComponent.contextExecutor.get() as ContextExecutor
                    val intentBroadcaster3 = dependencyContainer.intentBroadcaster.get() as IntentBroadcaster
                    val instagramTarget = SocialShareTarget(intentBroadcaster3, contextExecutor3, 2)
                    val contextExecutor4 = appComponent.contextExecutor.get() as ContextExecutor
                    val intentBroadcaster4 = dependencyContainer.intentBroadcaster.get() as IntentBroadcaster
                    val whatsappTarget = SocialShareTarget(intentBroadcaster4, contextExecutor4, 5)
                    val contextExecutor5 = appComponent.contextExecutor.get() as ContextExecutor
                    val intentBroadcaster5 = dependencyContainer.intentBroadcaster.get() as IntentBroadcaster
                    val facebookTarget = SocialShareTarget(intentBroadcaster5, contextExecutor5, 1)
                    // Index 2k holds a name string and index 2k+1 its target, so for k = 2 the
                    // name sits at 4 and the target at 5. Adding another pair means growing the
                    // array by two and keeping this layout.
                    shareTargets[1] = twitterTarget
                    shareTargets[2] = "Snapchat"
                    shareTargets[3] = snapchatTarget
                    shareTargets[4] = "Instagram"
                    shareTargets[5] = instagramTarget
                    shareTargets[6] = "Whatsapp"
                    shareTargets[7] = whatsappTarget
                    shareTargets[8] = "Facebook"
                    shareTargets[9] = facebookTarget
                    // The filled array is passed to V5.q0_2.g together with 5 and null, and its
                    // result becomes the ViewModel's second argument.
                    val shareTargetMap = V5.q0_2.g(5, shareTargets, null)
                    val intentBroadcaster6 = componentHolder.intentBroadcaster.get() as IntentBroadcaster
                    val contextExecutor6 = componentHolder.component.contextExecutor.get() as ContextExecutor
                    // The default target uses the two-argument constructor and takes its
                    // broadcaster and executor from componentHolder directly rather than from the
                    // dependency container.
                    val defaultTarget = SocialShareTarget(intentBroadcaster6, contextExecutor6)
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val fileCache = activityComponent.createFileCache()
                    // The dispatcher and a newly created file cache complete the arguments, after
                    // the resource provider, the table and the default target.
                    return SocialShareViewModel(resourceProvider, shareTargetMap, defaultTarget, defaultDispatcher, fileCache) as T
                }
                // StartupViewModel: the runner comes from activityComponent.startupRunner and is
                // paired with Dispatchers.IO.
                89 -> {
                    val startupRunner = activityComponent.startupRunner.get() as StartupRunner
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    return StartupViewModel(startupRunner, ioDispatcher) as T
                }
                // Builds a StartupRunner. A UserSessionManager is assembled from the subscription
                // store, an ObserveUseCase over a second store get(), a UserUpdateUseCase and
                // Dispatchers.Default; it is then combined with the initializables from
                // activityComponent.
                90 -> {
                    val appComponent = activityComponent.appComponent
                    val subscriptionStore = appComponent.subscriptionStore.get() as SubscriptionStore
                    val subscriptionStore2 = appComponent.subscriptionStore.get() as SubscriptionStore
                    val subscriptionObserver = ObserveUseCase(subscriptionStore2)
                    val userProfileRepository = AppComponent.createUserProfileRepository(appComponent)
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val userUpdateUseCase = UserUpdateUseCase(userProfileRepository, defaultDispatcher, 2)
                    // The raw store is passed first and its observer second; the UserUpdateUseCase
                    // and the session manager share the same Dispatchers.Default object.
                    val userSessionManager = UserSessionManager(subscriptionStore, subscriptionObserver, userUpdateUseCase, defaultDispatcher)
                    // The initializables provider's value is cast to Collection and passed through
                    // V5.W_2.m before reaching the runner. A value that is not a Collection throws
                    // ClassCastException.
                    val initializables = V5.W_2.m(activityComponent.initializables.get() as Collection<*>)
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    return StartupRunner(userSessionManager, initializables, ioDispatcher) as T
                }
                // Returns a Set<Initializable> built from crash reporting, remote config,
                // migrations, two user initializers, and a second ConfigInitializable made from
                // auth, analytics and a file cache.
                91 -> {
                    val crashReporter = activityComponent.appComponent.crashReporter.get() as CrashReporter
                    val crashReportingInitializable = CrashReportingInitializable(crashReporter)
                    val appComponent = activityComponent.appComponent
                    val remoteConfig = appComponent.remoteConfig.get() as RemoteConfig
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val featureFlagChecker = appComponent.featureFlagChecker()
                    // ConfigInitializable is constructed with two argument shapes in this branch.
                    // The first takes remote config, the IO dispatcher and feature flags; the last
                    // takes the auth repository, the analytics tracker and a file cache.
                    val remoteConfigInitializable = ConfigInitializable(remoteConfig, ioDispatcher, featureFlagChecker)
                    val analyticsTracker = appComponent.analyticsTracker.get() as AnalyticsTracker
                    val migrations = V5.W_2.m(activityComponent.migrations.get() as Collection<*>)
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    // Migrations come from activityComponent.migrations, cast to Collection and
                    // passed through V5.W_2.m, as the initializables are.
                    val migrationInitializable = MigrationInitializable(analyticsTracker, migrations, defaultDispatcher)
                    val userInitializer = activityComponent.userInitializer()
                    val userProfileRepository = AppComponent.createUserProfileRepository(appComponent)
                    val authRepository = appComponent.authRepositoryProvider.get() as AuthRepository
                    a_2.L(ioDispatcher)
                    val userFlow = activityComponent.userFlow()
                    val featureFlagChecker2 = appComponent.featureFlagChecker()
                    // A second user initializer is built here from a new profile repository, the
                    // auth repository, the IO dispatcher, the user flow and feature flags. It is
                    // separate from the value returned by activityComponent.userInitializer().
                    val userInitializer2 = UserInitializer(userProfileRepository, authRepository, ioDispatcher, userFlow, featureFlagChecker2)
                    val authRepository2 = appComponent.authRepositoryProvider.get() as AuthRepository
                    val analyticsTracker2 = appComponent.analyticsTracker.get() as AnalyticsTracker
                    val fileCache = activityComponent.createFileCache()
                    // setOf keeps insertion order when iterated, so code walking this set sees the
                    // listed order. It also drops any element equal to an earlier one, so the six
                    // entries yield six members only while none compare equal.
                    return setOf<Initializable>(
                        userInitializer2, remoteConfigInitializable, crashReportingInitializable,
                        migrationInitializable, userInitializer, ConfigInitializable(authRepository2, analyticsTracker2, fileCache),
                    ) as T
                }
                // Returns the migration set: one Migration built from the archived and current
                // notes repositories, and one built from a LegacyMigration and the session
                // preferences.
                92 -> {
                    // The array is sized for exactly the two migrations. Both slots are assigned
                    // before the spread; because the array's element type is nullable, an
                    // unassigned slot would put null into the set.
                    val migrationArray = arrayOfNulls<Migration>(2)
                    val appComponent = activityComponent.appComponent
                    val archivedNotesRepository = appComponent.archivedNotesRepository.get() as NotesRepository
                    val notesRepository = appComponent.notesRepository.get() as NotesRepository
                    // The archived repository goes first and the current one second; each comes
                    // from a separate provider get().
                    migrationArray[0] = Migration(archivedNotesRepository, notesRepository)
                    val legacyMigration = LegacyMigration(2)
                    val preferences = activityComponent.appComponent.sessionPreferences.get() as NonSafeComplexPreferences
                    migrationArray[1] = Migration(legacyMigration, preferences)
                    // The spread into setOf keeps index order for iteration, so the notes
                    // migration comes before the legacy one.
                    return setOf(*migrationArray) as T
                }
                // LibraryArticlesViewModel takes library items and a LibraryAnalytics over a new
                // file cache.
                93 -> {
                    val libraryItems = activityComponent.libraryItems()
                    val fileCache = activityComponent.createFileCache()
                    val libraryAnalytics = LibraryAnalytics(fileCache)
                    return LibraryArticlesViewModel(libraryItems, libraryAnalytics) as T
                }
                // InterestsOnboardingViewModel takes library items and Dispatchers.Default.
                94 -> {
                    val libraryItems = activityComponent.libraryItems()
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    return InterestsOnboardingViewModel(libraryItems, defaultDispatcher) as T
                }
                // LibraryEpisodesViewModel: an EpisodesUseCase and a two-argument
                // EpisodeDataUseCase, each over its own history repository get() on
                // Dispatchers.Default. The singleton playback manager and feature-flag checker are
                // added.
                95 -> {
                    val libraryEpisodes = activityComponent.libraryEpisodes()
                    val appComponent = activityComponent.appComponent
                    val historyRepository = appComponent.historyRepositoryProvider.get() as HistoryRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val historyUseCase = EpisodesUseCase(historyRepository, defaultDispatcher, 0)
                    val historyRepository2 = appComponent.historyRepositoryProvider.get() as HistoryRepository
                    val historyDataUseCase = EpisodeDataUseCase(historyRepository2, defaultDispatcher)
                    val fileCache = activityComponent.createFileCache()
                    val playlistAnalytics = PlaylistAnalytics(fileCache)
                    val bookUseCase = AppComponentImpl.provideBookUseCase(activityComponent)
                    val playbackManager = singletonComponent.playbackManager.get() as PlaybackManager
                    val appConfig = activityComponent.appConfig()
                    val featureFlagChecker = singletonComponent.featureFlagChecker()
                    return LibraryEpisodesViewModel(
                        libraryEpisodes, historyUseCase, historyDataUseCase, playlistAnalytics, bookUseCase,
                        playbackManager, appConfig, featureFlagChecker,
                    ) as T
                }
                // SearchResultsViewModel: two MergeUseCase objects (library episodes with book
                // actions, library items with search actions) and four more wrappers over the
                // audio-book, search and book repositories. Dispatchers.Default drives the actions
                // and merges; Dispatchers.IO drives the update and use cases.
                96 -> {
                    val libraryEpisodes = activityComponent.libraryEpisodes()
                    val bookRepository = activityComponent.bookRepository.get() as BookRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val bookActions = ContentActions(bookRepository, defaultDispatcher)
                    // Passing 0.toByte() selects a four-argument MergeUseCase overload, which the
                    // items merge a few lines below does not use.
                    val episodesMerge = MergeUseCase(libraryEpisodes, bookActions, defaultDispatcher, 0.toByte())
                    val libraryItems = activityComponent.libraryItems()
                    val dependencyContainer = activityComponent.dependencyContainer
                    val searchRepository = dependencyContainer.searchRepository.get() as SearchRepository
                    val searchActions = ContentActions(searchRepository, defaultDispatcher)
                    val itemsMerge = MergeUseCase(libraryItems, searchActions, defaultDispatcher)
                    val audioBookRepository = activityComponent.appComponent.audioBookRepositoryProvider.get() as AudioBookRepository
                    a_2.L(defaultDispatcher)
                    val audioBookActions = ContentActions(audioBookRepository, defaultDispatcher)
                    val searchRepository2 = dependencyContainer.searchRepository.get() as SearchRepository
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val searchUpdateUseCase = UpdateItemsUseCase(searchRepository2, ioDispatcher, 1)
                    val bookRepository2 = activityComponent.bookRepository.get() as BookRepository
                    a_2.L(ioDispatcher)
                    val bookUseCase = BookUseCase(bookRepository2, ioDispatcher, 3)
                    val audioBookRepository2 = activityComponent.appComponent.audioBookRepositoryProvider.get() as AudioBookRepository
                    a_2.L(ioDispatcher)
                    val audioBookUseCase = AudioBookUseCase(audioBookRepository2, ioDispatcher, 3)
                    return SearchResultsViewModel(episodesMerge, itemsMerge, audioBookActions, searchUpdateUseCase, bookUseCase, audioBookUseCase) as T
                }
                // ReportViewModel takes a ByIdUseCase over the report repository, the user profile
                // use case, and PlaylistAnalytics over a new file cache.
                97 -> {
                    val reportRepository = activityComponent.reportRepository.get() as ReportRepository
                    val byIdUseCase = ByIdUseCase(reportRepository)
                    val userProfileUseCase = activityComponent.userProfileUseCase()
                    val fileCache = activityComponent.createFileCache()
                    val playlistAnalytics = PlaylistAnalytics(fileCache)
                    return ReportViewModel(byIdUseCase, userProfileUseCase, playlistAnalytics) as T
                }
                // Builds the ReportRepository from the report service provider, the application
                // context and Dispatchers.IO.
                98 -> {
                    val reportService = activityComponent.reportService.get() as ReportService
                    val context = activityComponent.appComponent.appContextHolder.context
                    a_2.L(context)
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    return ReportRepository(reportService, context, ioDispatcher) as T
                }
                // Creates a ReportService from retrofitProvider through RetrofitCreator. The
                // result is cast to ReportService, which is checked at runtime, before the
                // unchecked cast to T.
                99 -> return RetrofitCreator.create(
                    singletonComponent.retrofitProvider.get() as Retrofit, "retrofit", ReportService::class.java, "create(...)",
                ) as ReportService as T
                else -> throw AssertionError(bindingId)
            }
            // Bucket 1 covers ids 100 to 199, but only 100 to 111 have branches. For example, 105
            // / 100 = 1 selects the playlist local source, while 150 reaches the inner else and
            // throws.
            1 -> when (bindingId) {
                // CommentsDialogViewModel: two SearchInteractors, one over the primary timeline
                // repository and one over timelineRepositorySecondary. Each is paired with its own
                // EventFetchFlows on Dispatchers.Default, and both share one Dispatchers.IO
                // object.
                100 -> {
                    val timelineRepository = activityComponent.timelineRepository.get() as TimelineRepository
                    val timelineRepository2 = activityComponent.timelineRepository.get() as TimelineRepository
                    val cDispatchers = Dispatchers.Default
                    a_2.L(cDispatchers)
                    val eventFetchFlows = EventFetchFlows(timelineRepository2, cDispatchers, 3)
                    val coroutineDispatchers = Dispatchers.IO
                    a_2.L(coroutineDispatchers)
                    val searchInteractor = SearchInteractor(timelineRepository, eventFetchFlows, coroutineDispatchers)
                    val timelineRepository3 = activityComponent.timelineRepositorySecondary.get() as TimelineRepository
                    val timelineRepository4 = activityComponent.timelineRepositorySecondary.get() as TimelineRepository
                    val eventFetchFlows2 = EventFetchFlows(timelineRepository4, cDispatchers, 4)
                    // The extra 0.toByte() selects a different SearchInteractor overload from the
                    // one the primary interactor uses.
                    val searchInteractor2 = SearchInteractor(timelineRepository3, eventFetchFlows2, coroutineDispatchers, 0.toByte())
                    val provideEventFetchFlows = activityComponent.createEventFetchFlows()
                    val provideEventFetchFlows2 = activityComponent.createEventFetchFlows2()
                    val provideErrorTracker = activityComponent.createFileCache()
                    a_2.L(cDispatchers)
                    // CommentLikeUseCase takes the two event fetch flows from activityComponent, a
                    // file cache and Dispatchers.Default. A second file cache is created
                    // separately for PlaylistAnalytics.
                    val commentLikeUseCase = CommentLikeUseCase(
                        provideEventFetchFlows, provideEventFetchFlows2,
                        provideErrorTracker, cDispatchers, 1,
                    )
                    val updateItemUseCase = AppComponentImpl.provideUpdateItemUseCase(activityComponent)
                    val provideFileCache = activityComponent.createFileCache()
                    val playlistAnalytics = PlaylistAnalytics(provideFileCache)
                    val articleRepository = activityComponent.dependencyContainer.articleRepository.get() as ArticleRepository
                    a_2.L(cDispatchers)
                    val contentActions = ContentActions(articleRepository, cDispatchers)
                    val episodesUseCase = AppComponentImpl.provideEpisodesUseCase(activityComponent)
                    val timelineRepository5 = activityComponent.timelineRepository.get() as TimelineRepository
                    a_2.L(cDispatchers)
                    // A third EventFetchFlows, over the primary repository with trailing 1, is
                    // passed eighth.
                    val eventFetchFlows3 = EventFetchFlows(timelineRepository5, cDispatchers, 1)
                    val featureFlagChecker = singletonComponent.featureFlagChecker()
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    val viewModelFeatureFlags = activityComponent.viewModelFeatureFlags()
                    val commentsRepository = activityComponent.commentsRepository.get() as CommentsRepository
                    val commentsUseCase = ObserveUseCase(commentsRepository)
                    val configFlow = AppComponentImpl.provideConfigFlow(activityComponent)
                    val userFlow = activityComponent.userFlow()
                    val subscriptionStatus = activityComponent.subscriptionStatus()
                    val eventLogger = singletonComponent.eventLogger.get() as EventLogger
                    return CommentsDialogViewModel(
                        searchInteractor, searchInteractor2, commentLikeUseCase, updateItemUseCase, playlistAnalytics,
                        contentActions, episodesUseCase, eventFetchFlows3, featureFlagChecker, playerEvents,
                        viewModelFeatureFlags, commentsUseCase, configFlow, userFlow, subscriptionStatus, eventLogger,
                    ) as T
                }
                // TimelineRepository is built from a remote data source from activityComponent, a
                // PreferenceStore over the lazy preferences, a user profile repository created
                // from singletonComponent rather than from appComponent, and Dispatchers.IO.
                101 -> {
                    val remoteDataSource = activityComponent.timelineRemoteDataSource.get() as TimelineRemoteDataSource
                    val preferences = activityComponent.appComponent.lazyPreferences.get() as NonSafeComplexPreferences
                    val preferenceStore = PreferenceStore(preferences, 1)
                    val userProfileRepository = AppComponent.createUserProfileRepository(singletonComponent)
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val featureFlags = singletonComponent.featureFlags.get() as FeatureFlags
                    return TimelineRepository(remoteDataSource, preferenceStore, userProfileRepository, ioDispatcher) as T
                }
                // The remote data source is built with the filter fixed to TimelineFilter.ALL;
                // this branch offers no other filter.
                102 -> {
                    val timelineRemoteService = activityComponent.timelineRemoteService.get() as TimelineRemoteService
                    val filter = TimelineFilter.ALL
                    return TimelineRemoteDataSource(timelineRemoteService, filter) as T
                }
                // PlaylistsViewModel: playlistRepository is fetched four times, once for each
                // wrapper (an interactor, two use cases with trailing 1 and 0, and actions), all
                // on the same Dispatchers.IO. Search history feeds a ContinuationTask, and
                // downloads feed a DownloadUseCase.
                103 -> {
                    val userProfileUseCase = activityComponent.userProfileUseCase()
                    val continuationTask = AppComponentImpl.provideContinuationTask(activityComponent)
                    val downloadRepository = activityComponent.appComponent.downloadRepository.get() as DownloadRepository
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val downloadUseCase = DownloadUseCase(downloadRepository, ioDispatcher, 0)
                    val searchHistoryStore = activityComponent.searchHistoryStore.get() as SearchHistoryStore
                    val searchHistoryTask = ContinuationTask(searchHistoryStore, ioDispatcher, 0)
                    val mediaSource = activityComponent.mediaSource()
                    val relatedMediaSource = activityComponent.relatedMediaSource()
                    val playlistRepository = activityComponent.playlistRepository.get() as PlaylistRepository
                    val appConfig = activityComponent.appConfig()
                    val playlistInteractor = SearchInteractor(playlistRepository, ioDispatcher, appConfig)
                    val playlistRepository2 = activityComponent.playlistRepository.get() as PlaylistRepository
                    val playlistUseCase = PlaylistUseCase(playlistRepository2, ioDispatcher, 1)
                    val playlistRepository3 = activityComponent.playlistRepository.get() as PlaylistRepository
                    val playlistActions = ContentActions(playlistRepository3, ioDispatcher)
                    val playlistRepository4 = activityComponent.playlistRepository.get() as PlaylistRepository
                    val playlistUseCase2 = PlaylistUseCase(playlistRepository4, ioDispatcher, 0)
                    val fileCache = activityComponent.createFileCache()
                    val playlistAnalytics = PlaylistAnalytics(fileCache)
                    return PlaylistsViewModel(
                        userProfileUseCase, continuationTask, downloadUseCase, searchHistoryTask, mediaSource,
                        relatedMediaSource, playlistInteractor, playlistUseCase, playlistActions, playlistUseCase2,
                        playlistAnalytics,
                    ) as T
                }
                // PlaylistRepository is built from the local source, the Retrofit-backed service
                // and the appComponent preference store, in that order.
                104 -> {
                    val playlistLocalSource = activityComponent.playlistLocalSource.get() as PlaylistLocalSource
                    val playlistService = activityComponent.playlistService.get() as PlaylistService
                    val preferenceStore = activityComponent.appComponent.preferenceStore()
                    return PlaylistRepository(playlistLocalSource, playlistService, preferenceStore) as T
                }
                // PlaylistLocalSource is built over the singleton's playlist preferences.
                105 -> {
                    val preferences = singletonComponent.playlistPreferences.get() as NonSafeComplexPreferences
                    return PlaylistLocalSource(preferences) as T
                }
                // PlaylistService is created through RetrofitCreator from retrofitProvider,
                // following the same argument pattern as the ReportService branch.
                106 -> return RetrofitCreator.create(
                    singletonComponent.retrofitProvider.get() as Retrofit, "retrofit", PlaylistService::class.java, "create(...)",
                ) as PlaylistService as T
                // LikesViewModel: two LikesUseCase objects over separate repository gets, the one
                // with trailing 0 passed first and the one with 1 second, both on one
                // Dispatchers.Default.
                107 -> {
                    val likesRepository = activityComponent.dependencyContainer.likesRepository.get() as LikesRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val likesUseCase = LikesUseCase(likesRepository, defaultDispatcher, 0)
                    val likesRepository2 = activityComponent.dependencyContainer.likesRepository.get() as LikesRepository
                    val likesUseCase2 = LikesUseCase(likesRepository2, defaultDispatcher, 1)
                    val episodesUseCase = AppComponentImpl.provideEpisodesUseCase(activityComponent)
                    val viewModelFeatureFlags = activityComponent.viewModelFeatureFlags()
                    val featureFlagChecker = singletonComponent.featureFlagChecker()
                    val userFlow = activityComponent.userFlow()
                    val subscriptionStatus = activityComponent.subscriptionStatus()
                    val savedStateHandle = activityComponent.savedStateHandle
                    return LikesViewModel(
                        likesUseCase, likesUseCase2, episodesUseCase, savedStateHandle, viewModelFeatureFlags,
                        featureFlagChecker, userFlow, subscriptionStatus,
                    ) as T
                }
                // EpisodeNotesViewModel: a notes SearchInteractor built from a notes flow use case
                // and a notes use case, and a four-argument EpisodeDataUseCase over a third notes
                // repository get. A notes flow use case from componentHolder is passed fifth,
                // distinct from the one built here.
                108 -> {
                    val episodeShareSource = activityComponent.episodeShareSource()
                    val notesUseCase = activityComponent.notesUseCase()
                    val appComponent = activityComponent.appComponent
                    val notesRepository = appComponent.notesRepository.get() as NotesRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val notesFlowUseCase = NotesFlowUseCase(notesRepository, defaultDispatcher, 0)
                    val notesRepository2 = appComponent.notesRepository.get() as NotesRepository
                    a_2.L(defaultDispatcher)
                    val notesUseCase2 = NotesUseCase(notesRepository2, defaultDispatcher, 0)
                    a_2.L(defaultDispatcher)
                    val notesInteractor = SearchInteractor(notesFlowUseCase, notesUseCase2, defaultDispatcher)
                    val notesRepository3 = appComponent.notesRepository.get() as NotesRepository
                    val episodeSource = activityComponent.episodeSource()
                    val mainDispatcher = AppModule.provideMainDispatcher()
                    // Here the default dispatcher precedes the main dispatcher, the opposite of
                    // the order EpisodeStateUseCase takes elsewhere in this file.
                    val episodeDataUseCase = EpisodeDataUseCase(notesRepository3, episodeSource, defaultDispatcher, mainDispatcher)
                    val notesFlowUseCase2 = componentHolder.notesFlowUseCase()
                    val fileCache = activityComponent.createFileCache()
                    val playlistAnalytics = PlaylistAnalytics(fileCache)
                    val appConfig = activityComponent.appConfig()
                    val playerSession = componentHolder.playerSession.get() as PlayerSession
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val savedStateHandle = activityComponent.savedStateHandle
                    return EpisodeNotesViewModel(
                        episodeShareSource, notesUseCase, notesInteractor, episodeDataUseCase, notesFlowUseCase2,
                        savedStateHandle, playlistAnalytics, appConfig, playerSession, ioDispatcher,
                    ) as T
                }
                // PrinoLinViewModel: wrappers around three separate prinoLinRepository gets, a
                // CommentLikeUseCase built like the comments dialog's, a MediaUseCase on
                // Dispatchers.IO, a SubscriptionUseCase over the billing client, and another
                // EventFetchFlows over the timeline repository.
                109 -> {
                    val prinoLinRepository = activityComponent.prinoLinRepository.get() as PrinoLinRepository
                    val prinoLinRepository2 = activityComponent.prinoLinRepository.get() as PrinoLinRepository
                    val byIdUseCase = ByIdUseCase(prinoLinRepository2)
                    val ioDispatcher = Dispatchers.IO
                    a_2.L(ioDispatcher)
                    val seriesInteractor = SearchInteractor(prinoLinRepository, byIdUseCase, ioDispatcher)
                    val searchInteractor = AppComponentImpl.provideSearchInteractor(activityComponent)
                    val userProfileUseCase = activityComponent.userProfileUseCase()
                    val prinoLinRepository3 = activityComponent.prinoLinRepository.get() as PrinoLinRepository
                    val byIdUseCase2 = ByIdUseCase(prinoLinRepository3)
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    // This MergeUseCase combines activityComponent.userProfileUseCase() with a
                    // ByIdUseCase on Dispatchers.Default.
                    val mergeUseCase = MergeUseCase(userProfileUseCase, byIdUseCase2, defaultDispatcher)
                    val eventFetchFlows = activityComponent.createEventFetchFlows()
                    val eventFetchFlows2 = activityComponent.createEventFetchFlows2()
                    val fileCache = activityComponent.createFileCache()
                    a_2.L(defaultDispatcher)
                    val commentLikeUseCase = CommentLikeUseCase(eventFetchFlows, eventFetchFlows2, fileCache, defaultDispatcher, 1)
                    val episodesUseCase = AppComponentImpl.provideEpisodesUseCase(activityComponent)
                    val appComponent = activityComponent.appComponent
                    val mediaRepository = appComponent.mediaRepository.get() as MediaRepository
                    // The media use case reuses the Dispatchers.IO object from the interactor
                    // above.
                    val mediaUseCase = MediaUseCase(mediaRepository, ioDispatcher, 1)
                    val updateItemUseCase = AppComponentImpl.provideUpdateItemUseCase(activityComponent)
                    val timelineRepository = activityComponent.timelineRepository.get() as TimelineRepository
                    a_2.L(defaultDispatcher)
                    val eventFetchFlows3 = EventFetchFlows(timelineRepository, defaultDispatcher, 1)
                    val fileCache2 = activityComponent.createFileCache()
                    val libraryAnalytics = LibraryAnalytics(fileCache2)
                    val playbackManager = singletonComponent.playbackManager.get() as PlaybackManager
                    val viewModelFeatureFlags = activityComponent.viewModelFeatureFlags()
                    val billingClient = appComponent.billingClient.get() as BillingClientWrapper
                    val subscriptionUseCase = SubscriptionUseCase(billingClient, 1)
                    val bookLoader = AppComponentImpl.provideBookLoader(activityComponent)
                    val bookUseCase = AppComponentImpl.provideBookUseCase(activityComponent)
                    val userFlow = activityComponent.userFlow()
                    val subscriptionStatus = activityComponent.subscriptionStatus()
                    val appConfig = activityComponent.appConfig()
                    val playerEvents = AppComponentImpl.providePlayerEvents(activityComponent)
                    val savedStateHandle = activityComponent.savedStateHandle
                    return PrinoLinViewModel(
                        seriesInteractor, searchInteractor, mergeUseCase, savedStateHandle, commentLikeUseCase,
                        episodesUseCase, mediaUseCase, updateItemUseCase, eventFetchFlows3, defaultDispatcher,
                        libraryAnalytics, playbackManager, viewModelFeatureFlags, subscriptionUseCase, bookLoader,
                        bookUseCase, userFlow, subscriptionStatus, appConfig, playerEvents,
                    ) as T
                }
                // ProfileViewModel: three user profile use cases, passed after the file cache in
                // this order. Two are built here over separate repository objects with trailing 2
                // and 0; the third comes from activityComponent.
                110 -> {
                    val fileCache = activityComponent.createFileCache()
                    val appComponent = activityComponent.appComponent
                    val userProfileRepository = AppComponent.createUserProfileRepository(appComponent)
                    val userProfileUseCase = UserProfileUseCase(userProfileRepository, 2)
                    val userProfileRepository2 = AppComponent.createUserProfileRepository(appComponent)
                    val userProfileUseCase2 = UserProfileUseCase(userProfileRepository2, 0)
                    val userProfileUseCase3 = activityComponent.userProfileUseCase()
                    val libraryEpisodes = activityComponent.libraryEpisodes()
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val episodeActions = ContentActions(libraryEpisodes, defaultDispatcher)
                    return ProfileViewModel(fileCache, userProfileUseCase, userProfileUseCase2, userProfileUseCase3, episodeActions) as T
                }
                // ArticlesViewModel: ContentActions over the dependency container's article
                // repository on Dispatchers.Default, plus episodes, a file cache and both flag
                // sources.
                111 -> {
                    val articleRepository = activityComponent.dependencyContainer.articleRepository.get() as ArticleRepository
                    val defaultDispatcher = Dispatchers.Default
                    a_2.L(defaultDispatcher)
                    val contentActions = ContentActions(articleRepository, defaultDispatcher)
                    val episodesUseCase = AppComponentImpl.provideEpisodesUseCase(activityComponent)
                    val fileCache = activityComponent.createFileCache()
                    val viewModelFeatureFlags = activityComponent.viewModelFeatureFlags()
                    val featureFlagChecker = singletonComponent.featureFlagChecker()
                    return ArticlesViewModel(contentActions, episodesUseCase, fileCache, viewModelFeatureFlags, featureFlagChecker) as T
                }
                else -> throw AssertionError(bindingId)
            }
        }

        // Reached when bindingId / 100 is neither 0 nor 1, that is, for ids 200 and above or -100
        // and below. For example, 250 / 100 = 2 and -150 / 100 = -1 both fall through the outer
        // when, which has no else branch.
        throw AssertionError(bindingId)
    }
}
