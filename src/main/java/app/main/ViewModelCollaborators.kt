package app.main

import app.actions.FlowProvider
import app.analytics.CrashBackend
import app.continuations.NavigationParamsCollector
import app.deeplink.CompositeLinkHandler
import app.deeplink.DynamicLinkShare
import app.deeplink.ShareLinkHandler
import app.deeplink.ShareLinkHandler2
import app.download2.EpisodesFlowFactory
import app.player2.CreatorRouter
import kotlinx.coroutines.CoroutineDispatcher

/*
 * Collaborators of the view models that SwitchingProvider3 builds, made from this component's
 * singletons (the same graph objects the other bindings use).
 */

/** The app's crash reporting service (the singleton's crash backend). */
fun AppComponentImpl.crashBackend(): CrashBackend = appComponent.crashReportingServiceProvider.get() as CrashBackend

/** Screen-view tracking over the analytics events of this component (one router per view model). */
fun AppComponentImpl.creatorRouter(): CreatorRouter = CreatorRouter(analyticsEvents())

/** The downloaded episodes (the episodes table of the download repository), read on [dispatcher]. */
fun AppComponentImpl.episodesFlowFactory(dispatcher: CoroutineDispatcher): EpisodesFlowFactory =
    EpisodesFlowFactory(downloadRepository(), dispatcher, 1)

/** The listening history (the episodes' playback positions), watched on [dispatcher]. */
fun AppComponentImpl.playbackHistoryFlow(dispatcher: CoroutineDispatcher): FlowProvider =
    FlowProvider(historyRepository(), dispatcher)

/** Share links: Adjust links first, Firebase dynamic links for the rest (as the deep-link resolver). */
fun AppComponentImpl.shareLinkHandler2(): ShareLinkHandler2 =
    CompositeLinkHandler(DynamicLinkShare(), ShareLinkHandler(appComponent.appContext.b))

/** The navigation requests the component's screens send and read (the component's one bus). */
fun AppComponentImpl.navigationParamsCollector(): NavigationParamsCollector = navigationParams

/** The signed-in user's bookmarks (listen later) over the api Retrofit, read on the io dispatcher. */
fun AppComponentImpl.bookmarksRepository(): bookmark.BookmarksRepository = bookmark.BookmarksRepository(
    (appComponent.retrofitProvider.get() as retrofit2.Retrofit).create(bookmark.BookmarkApi::class.java),
    app.di.AppModule.provideIoDispatcher(),
)

/** The bookmarks with the dispatcher the listen-later screen reads them on. */
fun AppComponentImpl.followingRepositoryHolder(): following.FollowingRepositoryHolder =
    following.FollowingRepositoryHolder(bookmarksRepository(), app.di.AppModule.provideIoDispatcher())

/** The bookmark actions of the listen-later screen, on the io dispatcher. */
fun AppComponentImpl.followingUseCase(): following.FollowingUseCase =
    following.FollowingUseCase(bookmarksRepository(), app.di.AppModule.provideIoDispatcher())

/**
 * The player settings the comment screens hold: the player preferences, the default and io
 * dispatchers, the settings use case and the media adapter over the player store.
 */
fun AppComponentImpl.playerSettingsViewModel(): app.player3.PlayerSettingsViewModel = app.player3.PlayerSettingsViewModel(
    appComponent.playerPreferencesProvider.get() as app.player2.PlayerPreferences,
    kotlinx.coroutines.Dispatchers.Default,
    kotlinx.coroutines.Dispatchers.IO,
    app.settings.SettingsUseCase(),
    appComponent.createCacheStore(),
)

/** The comments' like actions over the two timeline event flows (as the comments dialog builds them). */
fun AppComponentImpl.commentLikeUseCase(): app.playlist2.CommentLikeUseCase =
    app.playlist2.CommentLikeUseCase(createEventFetchFlows(), createEventFetchFlows2(), createFileCache(), kotlinx.coroutines.Dispatchers.Default, 1)

/** The timeline comments lookup (as the comments dialog builds its first interactor). */
fun AppComponentImpl.commentsSearchInteractor(): app.continuation.SearchInteractor = app.continuation.SearchInteractor(
    timelineRepository(),
    app.timeline.EventFetchFlows(timelineRepository(), kotlinx.coroutines.Dispatchers.Default, 3),
    kotlinx.coroutines.Dispatchers.IO,
)

/** The signed-in user's profile (SearchInteractor variant 1: refresh(false) observes the stored profile). */
fun AppComponentImpl.profileSearchInteractor(): app.continuation.SearchInteractor = app.continuation.SearchInteractor(
    userProfileRepository(),
    app.fetch.RepositoryDispatch(userProfileRepository(), kotlinx.coroutines.Dispatchers.IO, 0),
    kotlinx.coroutines.Dispatchers.IO,
)

/** Whether the device is online, checked on the io dispatcher (comment actions wait for it). */
fun AppComponentImpl.capabilityRetryPolicy(): app.collector.CapabilityRetryPolicy =
    app.collector.CapabilityRetryPolicy(networkMonitor(), kotlinx.coroutines.Dispatchers.IO, 1)
