/*
 * Holds five dependencies whose meaning depends on which of four constructors built the instance.
 * Only settings has a type narrower than Any. The class declares no methods, so code reading these
 * fields must cast to the type the chosen constructor stored, and a wrong cast throws
 * ClassCastException.
 */
package app.player3

import app.analytics.AnalyticsTracker
import app.autoreload.EpisodeFlowSource
import app.autoreload.EpisodeReloadSource
import app.content.ContentRepository
import app.download.DownloadUseCase
import app.library.LibraryRepository
import app.media.MediaAdapter
import app.player2.PlayerPreferences
import app.profile.ProfileRepository
import app.settings.SettingsRepository
import app.settings.SettingsUseCase
import app.ui4.PodcastComposables
import kotlinx.coroutines.CoroutineDispatcher

class PlayerSettingsViewModel : PodcastComposables {
    @JvmField val repository: Any
    @JvmField val profileRepository: Any
    @JvmField val settings: PodcastComposables
    @JvmField val historyRepository: Any
    @JvmField val ioDispatcher: Any

    /**
     * Content form: repository holds the ContentRepository, profileRepository the
     * LibraryRepository, settings the DownloadUseCase and historyRepository the
     * SettingsRepository.
     */
    constructor(
        contentRepository: ContentRepository,
        libraryRepository: LibraryRepository,
        downloadUseCase: DownloadUseCase,
        settingsRepository: SettingsRepository,
        dispatcher: CoroutineDispatcher
    ) : super() {
        repository = contentRepository
        profileRepository = libraryRepository
        settings = downloadUseCase
        historyRepository = settingsRepository
        ioDispatcher = dispatcher
    }

    /**
     * Preferences form: historyRepository holds an AnalyticsTracker, and the other fields keep
     * their parameter's meaning.
     */
    constructor(
        repository: PlayerPreferences,
        profileRepository: ProfileRepository,
        settingsUseCase: SettingsUseCase,
        analyticsTracker: AnalyticsTracker,
        ioDispatcher: CoroutineDispatcher
    ) : super() {
        this.repository = repository
        this.profileRepository = profileRepository
        settings = settingsUseCase
        historyRepository = analyticsTracker
        this.ioDispatcher = ioDispatcher
    }

    /**
     * In this form profileRepository holds a CoroutineDispatcher and historyRepository holds the
     * MediaAdapter, so the two dispatcher parameters end up in different fields.
     */
    constructor(
        playerPreferenceRepository: PlayerPreferences,
        dispatcher: CoroutineDispatcher,
        ioDispatcher: CoroutineDispatcher,
        settingsUseCase: SettingsUseCase,
        mediaAdapter: MediaAdapter
    ) : super() {
        repository = playerPreferenceRepository
        profileRepository = dispatcher
        this.ioDispatcher = ioDispatcher
        settings = settingsUseCase
        historyRepository = mediaAdapter
    }

    /**
     * Reload form: ioDispatcher holds the EpisodeFlowSource and settings holds the
     * EpisodePlaybackUseCase, while the two dispatchers go to profileRepository and
     * historyRepository.
     */
    constructor(
        reloadSource: EpisodeReloadSource,
        episodeFlowSource: EpisodeFlowSource,
        episodePlaybackUseCase: EpisodePlaybackUseCase,
        scopeDispatcher: CoroutineDispatcher,
        dispatcher: CoroutineDispatcher
    ) : super() {
        repository = reloadSource
        ioDispatcher = episodeFlowSource
        settings = episodePlaybackUseCase
        profileRepository = scopeDispatcher
        historyRepository = dispatcher
    }
}
