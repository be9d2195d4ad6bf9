/*
 * Keeps the episode queue in step with player settings that require reloads. invoke combines the
 * music setting, downloaded episodes and selected media type into one
 * PlayerSettingsRequiringReloads and drops repeats. Each new value first goes through
 * applyNewSettingsToQueue on the IO dispatcher, which shifts the settings fields and rebuilds
 * episodes from the latest queue. ApplyPlayerSettingsTask then reports the previous/current pair
 * to the player repository, so it must run after that step, because it reads the fields the step
 * writes. The returned flow emits Unit once per applied value and does nothing until collected.
 */
package app.player3

import app.player3.PlayerRepository
import app.download2.EpisodesFlowFactory
import app.main.AppLogger
import app.queue.DefaultEpisodesQueueRep
import app.startup.Initializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class UpdateQueueOnPlayerSettings(
    val mediaFlow: PreferenceFlowSource<app.home.bundle.MusicSetting>,
    val reloadFlow: EpisodesFlowFactory,
    val settingsRepository: AudioTrackPreferenceFlowProvider,
    val playerRepository: PlayerRepository,
    val queueRepository: DefaultEpisodesQueueRep,
    val downloadRepository: AudioLinkRepository,
    val scope: CoroutineDispatcher,
    val iODispatcher: CoroutineDispatcher
) : com.bumptech.glide.d_2(), Initializable {

    /**
     * Holds the value applied before the latest one; it stays null until two values have arrived,
     * so no change is reported for the first.
     */
    var previousSettings: PlayerSettingsRequiringReloads? = null
    var currentSettings: PlayerSettingsRequiringReloads? = null

    internal suspend fun applyNewSettingsToQueue(settings: PlayerSettingsRequiringReloads) {
        val musicSetting = settings.musicSetting
        // The shift happens before the assignment: after values A then B, previous is A and
        // current is B.
        previousSettings = currentSettings
        currentSettings = settings
        AppLogger.d("UpdateQOnPlayerSettings", "invoke: musicSetting: $musicSetting, downloadUpdates: ${settings.downloadedEpisodes}, mediaType: ${settings.selectedMediaType}")
        // Only the first queue snapshot is used; on null or an empty flow the method returns
        // early, though the settings fields have already been updated.
        val latestQueue = queueRepository.observeQueue().firstOrNull() ?: run {
            AppLogger.d("UpdateQOnPlayerSettings", "invoke: latestQueue is null")
            return
        }
        // Queue items whose track flow emits nothing are dropped, so the track list can be shorter
        // than the queue.
        val tracks = latestQueue.mapNotNull { downloadRepository.getTrackFlow(TrackParams(it, playableMedia = false, needsDownload = true)).firstOrNull() }
        // Only the first emission of episodesFlow for these playable media is awaited; its value
        // is not kept.
        queueRepository.episodesFlow(tracks.map { it.playableMedia }).firstOrNull()
    }

    override fun id(): String = "UpdateQOnPlayerSettings"

    override operator fun invoke(): Flow<Unit> {
        // Deduplicating each input keeps a repeated value from re-triggering the combine.
        val updates = mediaFlow.invoke().distinctUntilChanged()
        val downloads = reloadFlow.invoke().distinctUntilChanged()
        val selectedMediaTypeFlow = settingsRepository.playerPreferences
            .observeSelectedMediaType(MediaType.Audio)
            .onEach { logSelectedMediaTypeUpdate(it) }
            .flowOn(settingsRepository.ioDispatcher)
            .distinctUntilChanged()
        // combine emits nothing until all three flows have emitted once, then emits on any change;
        // the result is deduplicated again.
        val settingsFlow = combine(updates, downloads, selectedMediaTypeFlow) { musicSetting, downloadedEpisodes, selectedMediaType ->
            PlayerSettingsRequiringReloads(musicSetting, downloadedEpisodes, selectedMediaType)
        }.distinctUntilChanged()
        // Each flowOn affects only the operators above it: combining runs on iODispatcher, both
        // onEach steps run on scope, and the first one switches back to IO explicitly.
        return settingsFlow
            .flowOn(iODispatcher)
            .onEach { withContext(iODispatcher) { applyNewSettingsToQueue(it) } }
            .onEach(ApplyPlayerSettingsTask(this)::invoke)
            .flowOn(scope)
            .map { }
    }
}
