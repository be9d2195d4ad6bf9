package app.episode

import api.social.LikesService
import app.actions.ContentActions
import app.analytics.AnalyticsEventHolder
import app.audiobook.AudiobookApi
import app.deeplink.ShareLinkHandler2
import app.download.repo.DefaultDownloadRepo
import app.downloads.DownloadUseCase
import app.history.HistoryRepository
import app.network.NetworkMonitor
import app.player2.PlayerStore
import app.player3.Active
import app.player3.PlayingEpisodeUpdate
import app.playlist2.PlaylistAnalytics
import app.queue.DefaultEpisodesQueueRep
import app.queue.QueueUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import retrofit2.Retrofit

/**
 * Builds the dependencies of the media view models (MediaActionViewModel) from the app's
 * singletons: the player, the api Retrofit (bookmarks, likes, audiobook library), the download,
 * queue and history repositories, the share links and the analytics. [userSignedIn] says whether a
 * user is signed in on each session change; the playing-episode updates come from the player's
 * states; [removeUseCase] and [hideUseCase] are the screen's list removal and
 * recommendation hiding.
 */
object EpisodeDetailsDependenciesFactory {
    @JvmStatic
    fun create(
        playerStore: PlayerStore,
        ioDispatcher: CoroutineDispatcher,
        retrofit: Retrofit,
        downloadRepository: DefaultDownloadRepo,
        queueRepository: DefaultEpisodesQueueRep,
        historyRepository: HistoryRepository,
        network: NetworkMonitor,
        shareLinks: ShareLinkHandler2,
        analytics: AnalyticsEventHolder,
        playlistAnalytics: PlaylistAnalytics,
        userSignedIn: () -> Flow<Boolean>,
        removeUseCase: RemoveMediaUseCase,
        hideUseCase: HideMediaUseCase,
        contentActions: ContentActions,
    ): EpisodeDetailsDependencies {
        val bookmarks = BookmarkUseCase(retrofit.create(LikesService::class.java), ioDispatcher)
        val audiobooks = AudioBookLibraryUseCase(retrofit.create(AudiobookApi::class.java), ioDispatcher)
        val queue = QueueUseCase(queueRepository, ioDispatcher)
        return EpisodeDetailsDependencies(
            // The player is used on the main thread only (media3 checks the calling thread).
            player = MediaPlayerAccess(playerStore, Dispatchers.Main),
            downloadRequirements = DownloadRequirements { network.observeNetwork() },
            downloads = DownloadUseCase(downloadRepository, ioDispatcher, 0),
            addToQueueUseCase = queue,
            addBookmarkUseCase = bookmarks,
            removeBookmarkUseCase = bookmarks,
            sessionUpdates = SessionUpdates { userSignedIn() },
            libraryUseCase = LibraryUseCases(audiobooks, audiobooks),
            contentUpdates = ContentUpdates {
                playerStore.getStatFlow().filterIsInstance<Active>()
                    .map { PlayingEpisodeUpdate(it.currentItem, playerStore.isPlayWhenReady(), it.playbackState) }
            },
            likeUseCase = LikeUseCase(retrofit.create(LikesService::class.java), ioDispatcher),
            queueStore = queue,
            playNextUseCase = queue,
            shareLinks = shareLinks,
            analytics = MediaAnalytics(analytics),
            contentActions = contentActions,
            hideUseCase = hideUseCase,
            markCompletedUseCase = MarkCompletedUseCase(historyRepository, ioDispatcher),
            playlistAnalytics = playlistAnalytics,
            // No screen collects the paywall events: each opens the premium features dialog for its feature, as the episode page's paywall does.
            paywallEvents = MediaScreenEvents { app.bridge.openPremiumFeatures(it) },
            loginEvents = MediaScreenEvents(),
            playbackStateLoader = PlaybackStateLoader(playerStore),
            removeUseCase = removeUseCase,
            resourceProvider = null,
        )
    }
}
