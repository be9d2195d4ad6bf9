package com.telberia.podcast.modules.auto.framework.service

import androidx.media3.session.MediaLibraryService
import api.social.BookmarksRepository
import app.actions.ContentActions
import app.actions.FlowProvider
import app.auth3.AuthRepository
import app.auto.browse.MediaLibrarySessionCallbackImpl
import app.autoreload.EpisodeFlowSource
import app.autoreload.EpisodeRepositoryProvider
import app.chat.TimelineFlowProvider
import app.di.AppModule
import app.dispatchers.DefaultDispatcher
import app.download.repo.DefaultDownloadRepo
import app.download2.EpisodesFlowFactory
import app.flow.collect.PrinoLinBaseUseCase
import app.follow.FollowApi
import app.follow.RemoteServiceHolder
import app.follow2.FlowSupplier
import app.history.HistoryRepository
import app.home.sections.HomeSectionsRepository
import app.home.sections2.HasEpisodeSectionUseCase
import app.main.AppComponent
import app.main.LazyDelegates
import app.main.SingletonBindings
import app.main.podcastRepository
import app.playback.FavouriteEpisodesRepository
import app.playback.PlaybackSpeedUseCase
import app.playback.PodcastInteractor
import app.playback.RepositoryFlowFactory
import app.player2.PlayerPreferences
import app.player2.PlayerStore
import app.player3.PlayerSettingsFlowProvider
import app.podcast.api.PodcastRepository
import app.queue.DefaultEpisodesQueueRep
import app.queue.EpisodesQueueRepository
import com.telberia.podcast.modules.player.notification.initializablesRunnerProvider
import com.telberia.podcast.modules.player.notification.notificationBuilder
import com.telberia.podcast.modules.player.notification.serviceHolderProvider
import components.ServiceComponents
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import lordetia.FollowEpisodesSource
import retrofit2.Retrofit

/**
 * The base class Hilt generates for @AndroidEntryPoint MediaPlaybackService: the service component
 * manager (components.ServiceComponents, over the application's component) and member injection
 * once, in onCreate before super.onCreate(), from the singleton component behind the service
 * component (as the other services take theirs): the player store and the holder the services
 * register with, the playback notification's provider (service binding 0), the start-up runner,
 * and the car browser's interactor and session callback over the app's repositories.
 */
abstract class Hilt_MediaPlaybackService : MediaLibraryService(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ServiceComponents? = null
    private val componentManagerLock = Any()
    private var injected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected open fun inject() {
        if (injected) return
        injected = true
        val serviceComponent = generatedComponent() as LazyDelegates
        val appComponent = serviceComponent.owner
        val service = this as MediaPlaybackService
        val interactor = podcastInteractor(appComponent)
        service.holder = appComponent.serviceHolderProvider.get()
        service.mediaLibrarySessionCallback = MediaLibrarySessionCallbackImpl(appComponent.appContext.b, interactor)
        service.customMediaNotificationProvider = serviceComponent.notificationBuilder.get()
        service.mediaServiceInterActor = interactor
        service.playerManager = appComponent.playerStoreProvider.get() as PlayerStore
        service.runInitializables = appComponent.initializablesRunnerProvider.get()
    }

    /**
     * The car browser's interactor over the singleton graph's objects: the followed podcasts
     * (kind 1) and playlists (kind 0) of the follow API, the favourite episodes (users/my/faves),
     * the podcast repository, the downloads, the play queue (Room queue with the downloaded-media
     * store), the player preferences (speed and settings), the listening history, the analytics
     * tracker and the player store.
     */
    private fun podcastInteractor(appComponent: AppComponent): PodcastInteractor {
        val io = Dispatchers.IO
        val retrofit = appComponent.retrofitProvider.get() as Retrofit
        val follow = RemoteServiceHolder(retrofit.create(FollowApi::class.java))
        val podcasts = appComponent.podcastRepository.get() as PodcastRepository
        val downloads = appComponent.downloadRepoProvider.get() as DefaultDownloadRepo
        val playerPreferences = appComponent.playerPreferencesProvider.get() as PlayerPreferences
        val mediaAdapter = appComponent.createCacheStore()
        val queue = EpisodesQueueRepository(
            SingletonBindings.get(appComponent, SingletonBindings.QUEUE) as DefaultEpisodesQueueRep,
            downloads.database,
        )
        val episodes = EpisodeRepositoryProvider(
            mediaAdapter, ContentActions(downloads, io), queue, appComponent.createPlayerViewModel(), io,
        )
        return PodcastInteractor(
            FlowProvider(appComponent.historyRepositoryProvider.get() as HistoryRepository, io),
            FlowProvider(FavouriteEpisodesRepository(BookmarksRepository(AppModule.provideReactionsService(retrofit), io)), io),
            EpisodesFlowFactory(downloads, io, 1),
            FlowSupplier(follow, io, 1),
            PrinoLinBaseUseCase(podcasts, io),
            FlowSupplier(follow, io, 0),
            HasEpisodeSectionUseCase(FollowEpisodesSource(appComponent.homeSectionsRepositoryProvider.get() as HomeSectionsRepository, io), io),
            ContentActions(downloads, DefaultDispatcher()),
            PlaybackSpeedUseCase(ContentActions(playerPreferences, DefaultDispatcher()), playerPreferences),
            PlayerSettingsFlowProvider(playerPreferences, io, 1),
            RepositoryFlowFactory(playerPreferences),
            RepositoryFlowFactory(appComponent.authRepositoryProvider.get() as AuthRepository),
            appComponent.createApiGateway(),
            appComponent.createViewModelFactory(),
            mediaAdapter,
            TimelineFlowProvider(AppComponent.createUserProfileRepository(appComponent), null, io),
            episodes,
            EpisodeFlowSource(queue, io),
            episodes,
        )
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponents(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
