package app.episode

import app.actions.ContentActions
import app.navigation.Navigator
import app.autoreload.EpisodeFlowSource
import app.autoreload.EpisodeRepositoryProvider
import following.FollowingUseCase
import app.dispatchers.DispatcherProvider
import app.download2.EpisodeSourceProvider
import app.home.bundle.PriraRaUseCase
import app.deeplink.ShareLinkHandler2
import app.player3.PlaybackAnalyticsReporter
import app.player3.PlayerStateFlowProvider
import app.playlist2.PlaylistAnalytics
import app.resources.ResourceProvider
import app.session.SessionState
import app.share.ShareHandler

/**
 * Several parameters share a type, such as ContentActions and FollowingUseCase, so swapped
 * positional arguments still compile. Pass them by name. The nullable dependencies can be absent,
 * so each use must handle null.
 */
class EpisodeDetailsDependencies(
    val episodeRepository: PlayerStateFlowProvider,
    val settingsRepository: PlaybackAnalyticsReporter,
    val downloadManager: ContentActions,
    val playerRepository: EpisodeRepositoryProvider,
    val bookmarkRepository: EpisodeFlowSource,
    val shareHandler: ShareHandler,
    val downloadStatusSource: EpisodeSourceProvider,
    val libraryManager: ContentActions,
    val actionsStateReducer: MediaActionsStateStore,
    val favoritesStore: FollowingUseCase,
    val queueStore: FollowingUseCase,
    val navigator: Navigator?,
    val dynamicLinkHandler: ShareLinkHandler2,
    val analyticsTracker: PriraRaUseCase,
    // accepted but not kept
    contentActions: ContentActions,
    val dispatcherProvider: DispatcherProvider?,
    val ioDispatcherProvider: DispatcherProvider?,
    val featureFlags: PlaylistAnalytics,
    val imageLoader: ContentActions?,
    val sessionState: SessionState?,
    val playbackRepository: EpisodeRepositoryProvider?,
    val subscriptionRepository: EpisodeRepositoryProvider,
    val resourceProvider: ResourceProvider?,
)
