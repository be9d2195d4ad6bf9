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

/** The navigation requests a screen sends (one channel per view model). */
fun AppComponentImpl.navigationParamsCollector(): NavigationParamsCollector = NavigationParamsCollector()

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
