package app.main

import app.actions.ContentActions
import app.deeplink.ShareLinkHandler
import app.episode.EpisodeDetailsDependencies
import app.episode.EpisodeDetailsDependenciesFactory
import app.episode.HideMediaUseCase
import app.episode.RemoveMediaUseCase
import app.playlist2.PlaylistAnalytics
import app.queue.DefaultEpisodesQueueRep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Retrofit

/**
 * The dependencies of the media view models (MediaActionViewModel subclasses: downloads, episode
 * details, book author, notifications, ...), built from this component's singletons: the player,
 * the api Retrofit, the download/queue/history repositories, the network monitor, the share links
 * over the app context, the analytics and the signed-in state of the auth repository.
 * [removeUseCase] and [hideUseCase] are the screen's own list removal and recommendation hiding;
 * a screen that offers neither keeps the defaults, which fail the action's flow (the view model's
 * ActionErrorHandler shows the error) instead of doing nothing.
 */
fun AppComponentImpl.episodeDetailsDependencies(
    removeUseCase: RemoveMediaUseCase = RemoveMediaUseCase { id ->
        flow { throw UnsupportedOperationException("Remove is not offered on this screen ($id)") }
    },
    hideUseCase: HideMediaUseCase = HideMediaUseCase { media ->
        flow { throw UnsupportedOperationException("Hide is not offered on this screen (${media.id})") }
    },
): EpisodeDetailsDependencies {
    val analyticsEvents = analyticsEvents()
    val auth = authRepository()
    return EpisodeDetailsDependenciesFactory.create(
        playerStore = playerStore(),
        ioDispatcher = app.di.AppModule.provideIoDispatcher(),
        retrofit = appComponent.retrofitProvider.get() as Retrofit,
        downloadRepository = downloadRepository(),
        queueRepository = SingletonBindings.get(appComponent, SingletonBindings.QUEUE) as DefaultEpisodesQueueRep,
        historyRepository = historyRepository(),
        network = networkMonitor(),
        shareLinks = ShareLinkHandler(appComponent.appContext.b),
        analytics = analyticsEvents,
        playlistAnalytics = PlaylistAnalytics(analyticsEvents),
        userSignedIn = { (auth.getUserFlow() as Flow<Any?>).map { it != null } },
        removeUseCase = removeUseCase,
        hideUseCase = hideUseCase,
        contentActions = ContentActions(),
    )
}
