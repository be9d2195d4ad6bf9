package app.player3

import app.home.bundle.MusicSetting
import app.home.model2.Article
import app.home.model2.AudioBook
import app.home.model2.Episode
import app.home.model2.PodcastEpisode
import app.main.AppLogger
import app.player2.PlayerPreferences
import app.player2.PlayerStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The player that follows the settings requiring reloads (UpdateQueueOnPlayerSettings): the
 * app's player store.
 */
typealias PlayerRepository = PlayerStore

/**
 * Reloads the current episode after a settings change that affects how it plays: a new media
 * type (video on or off), a new music setting, or the episode becoming (or ceasing to be)
 * downloaded. The reload keeps the position and play/pause; with no current episode nothing
 * happens. Must run on the player's thread.
 */
suspend fun PlayerStore.onSettingsChanged(change: SettingsChange) {
    val current = currentEpisode ?: return
    val old = change.old
    val new = change.new
    val wasDownloaded = old.downloadedEpisodes.any { it.id == current.id }
    val isDownloaded = new.downloadedEpisodes.any { it.id == current.id }
    val reload = old.selectedMediaType != new.selectedMediaType ||
        old.musicSetting != new.musicSetting ||
        wasDownloaded != isDownloaded
    AppLogger.d("UpdateQOnPlayerSettings", "onSettingsChanged: reload=$reload episode=${current.id}")
    if (reload) {
        // The downloaded copy (its local track) replaces the queued one when there is one; once its download is
        // gone, the episode streams its audio link again (the held copy still names the deleted file).
        val episode = new.downloadedEpisodes.firstOrNull { it.id == current.id }
            ?: if (wasDownloaded) when (current) {
                // kept in its kind (the full player's open_player tracking, AnalyticsHelper.clipType, throws for any other)
                is PodcastEpisode -> current.copy(mediaContentData = current.mediaContentData.copy(playableLink = current.audioLink))
                is AudioBook -> current.copy(mediaContentData = current.mediaContentData.copy(playableLink = current.audioLink))
                is Article -> current.copy(mediaContentData = current.mediaContentData.copy(playableLink = current.audioLink))
                else -> object : Episode by current { override val playableLink: String get() = current.audioLink }
            } else current
        updateState(episode, null, new.selectedMediaType == MediaType.Audio)
    }
}

/**
 * The media type the player is set to: [default] first and whenever reading fails, then every
 * stored value (unknown or missing values are skipped).
 */
fun PlayerPreferences.observeSelectedMediaType(default: MediaType): Flow<MediaType> {
    val store = preferences
    return store.dataStore.data
        .map { store.readMediaType(it) }
        .filterNotNull()
        .catch { emit(default) }
        .onStart { emit(default) }
}

/** Logs one selected-media-type update (the GetSelectedMediaTypeUpdates debug line). */
fun logSelectedMediaTypeUpdate(mediaType: MediaType) {
    AppLogger.d("GetSelectedMediaTypeUpdates", "invoke: $mediaType")
}

/** The player preferences the provider reads the media type from. */
val AudioTrackPreferenceFlowProvider.playerPreferences: PlayerPreferences
    get() = playerPreferenceRepository

/**
 * The settings snapshot from combined flow values whose downloads list is untyped (the episodes
 * table flow emits Any?): [downloadedEpisodes] must be a list of episodes.
 */
@Suppress("UNCHECKED_CAST")
fun PlayerSettingsRequiringReloads(
    musicSetting: MusicSetting,
    downloadedEpisodes: Any?,
    selectedMediaType: PlayerMediaType,
): PlayerSettingsRequiringReloads =
    PlayerSettingsRequiringReloads(musicSetting, downloadedEpisodes as List<Episode>, selectedMediaType)
