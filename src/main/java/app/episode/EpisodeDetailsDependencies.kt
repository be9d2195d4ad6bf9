/*
 * Bundles the use cases, event streams and helpers that the episode details screen needs into one
 * constructor argument.
 */
package app.episode

import app.actions.ContentActions
import app.downloads.DownloadUseCase
import app.queue.QueueUseCase
import app.analytics.events.LoginTrigger
import app.home.request.AvailabilityState as PaywallType
import app.deeplink.ShareLinkHandler2
import app.playlist2.PlaylistAnalytics
import app.resources.ResourceProvider

/**
 * Several fields share a type. addBookmarkUseCase and removeBookmarkUseCase are both
 * BookmarkUseCase, and addToQueueUseCase, queueStore and playNextUseCase are all QueueUseCase, so
 * swapped arguments still compile. playlistAnalytics is exposed to Java as a field, not a getter.
 * resourceProvider is the only nullable dependency.
 */
class EpisodeDetailsDependencies(
    val player: MediaPlayerAccess,
    val downloadRequirements: DownloadRequirements,
    val downloads: DownloadUseCase,
    val addToQueueUseCase: QueueUseCase,
    val addBookmarkUseCase: BookmarkUseCase,
    val removeBookmarkUseCase: BookmarkUseCase,
    val sessionUpdates: SessionUpdates,
    val libraryUseCase: LibraryUseCases,
    val contentUpdates: ContentUpdates,
    val likeUseCase: LikeUseCase,
    val queueStore: QueueUseCase,
    val playNextUseCase: QueueUseCase,
    val shareLinks: ShareLinkHandler2,
    val analytics: MediaAnalytics,
    // accepted but not kept
    contentActions: ContentActions,
    val hideUseCase: HideMediaUseCase,
    val markCompletedUseCase: MarkCompletedUseCase,
    @JvmField val playlistAnalytics: PlaylistAnalytics,
    val paywallEvents: MediaScreenEvents<PaywallType>,
    val loginEvents: MediaScreenEvents<LoginTrigger>,
    val playbackStateLoader: PlaybackStateLoader,
    val removeUseCase: RemoveMediaUseCase,
    val resourceProvider: ResourceProvider?,
)
