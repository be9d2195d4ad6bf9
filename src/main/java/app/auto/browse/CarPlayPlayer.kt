/*
 * Wraps an ExoPlayer for car playback. Incoming media items are swapped for the items registered
 * in MediaItemTree before they reach the wrapped player. Skipping to the next item also queues the
 * playing episode last, and play requests from the car controller send a "play" analytics event.
 */
package app.auto.browse

import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType as MusicMode
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.main.AppLogger
import com.telberia.podcast.modules.auto.framework.service.MediaPlaybackService
import app.analytics2.toAnalyticsParams as analyticsProperties
import forwarding.BaseForwardingPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.services.AppServices

class CarPlayPlayer(private val player: ExoPlayer, private val playbackService: MediaPlaybackService) :
    BaseForwardingPlayer(player, 5) {
    override fun setMediaItems(mediaItems: List<MediaItem>) {
        setMediaItems(mediaItems, 0, 0)
    }

    override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int, position: Long) {
        playbackService.scope.launch {
            withContext(Dispatchers.Main) {
                // Items whose mediaId is not in MediaItemTree.nodes are dropped, so the player
                // receives the tree's own MediaItem instances.
                val list = mediaItems.mapNotNull {
                    MediaItemTree.nodes[it.mediaId]?.mediaItem
                }
                // The start index is remapped into the filtered list by counting the known items
                // before startIndex, capped at the last index, or at 0 when the list is empty.
                // Example: with [a, x, b], x unknown and startIndex 2, start becomes 1 and points
                // at b. A negative index passes through unchanged.
                val start = if (startIndex < 0) startIndex else
                    mediaItems.take(startIndex).count { MediaItemTree.nodes[it.mediaId] != null }
                        .coerceAtMost(maxOf(list.size - 1, 0))
                // The position is always reset to 0, so the position argument is not used.
                super@CarPlayPlayer.setMediaItems(list, start, 0)
            }
        }
    }

    override fun seekToDefaultPosition(index: Int) {
        // Rather than seeking inside the playlist, this replaces the whole playlist with the
        // single item at index.
        super.setMediaItems(
            listOf(player.getMediaItemAt(index)),
            0, 0,
        )
    }

    override fun seekToNextMediaItem() {
        super.seekToNextMediaItem()
        AppLogger.instance.d("MediaPlaybackService", "seekToNextMediaItem: called")
        val interactor = playbackService.mediaServiceInteractor
        val playingEpisode = interactor.playingEpisode
        AppServices.logger().d(
            "MediaServiceInterActor",
            "addEpisodeToLastInQueue: playingEpisode: ${playingEpisode?.name}"
        )
        if (playingEpisode != null) {
            val queueRepository = interactor.queueRepository
            // The append runs on the queue repository's dispatcher, and catch swallows any error,
            // so a failure does not reach the caller.
            flow { emit(queueRepository.addEpisodeToLastInQueue(playingEpisode)) }
                .flowOn(queueRepository.dispatcher)
                .onEach { }
                .catch { }
                .launchIn(playbackService.scope)
        }
    }

    override fun play() {
        super.play()
        val session = playbackService.mediaSession
        if (session != null) {
            val controller = session.controllerForCurrentRequest
            // Only report the event when the request comes from the car controller
            if (controller != null && session.d(controller)) {
                val interactor = playbackService.mediaServiceInteractor
                val episode = interactor.playingEpisode
                val episodeProperties = if (episode != null) episode.analyticsProperties() else emptyMap()
                // When no episode is playing, the duration falls back to the wrapped player's
                // duration.
                val duration = (if (episode != null) episode.duration else wrappedPlayer.duration).toString()
                val musicMode =
                    if (episode != null && episode.isWithoutMusic) MusicMode.WithoutMusic else MusicMode.WithMusic
                val params = mapOf(
                    "episode_duration" to duration,
                    "music_mode" to musicMode.value,
                    "device_type" to "carplay",
                ) + episodeProperties
                interactor.analytics.analyticsTracker.track(AnalyticsEvent("play", params))
            }
        }
    }
}
