/*
 * Refreshes the stored queue by swapping partially available episodes for their downloaded
 * versions, writes it back only if any swap happened, then always triggers a playback reload.
 */
package app.autoreload

import app.home.model2.PartialAvailability
import app.queue.EpisodesQueueRepository
import app.queue.EpisodesQueueRepository as DownloadRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import playback.PlaybackReloader

class QueueSyncer (
    val queueRepository: EpisodesQueueRepository,
    val downloadRepository: DownloadRepository,
    val playbackReloader: PlaybackReloader
) : sd.g_2() {

    suspend fun syncQueue(): Result<Unit> {
        val result = runCatching {
            // Reads only the first queue snapshot.
            val currentQueue = queueRepository.observeQueue().firstOrNull()
            if (currentQueue != null) {
                var updateCount = 0
                // Partially available episodes are replaced by their downloaded versions
                val updatedQueue = currentQueue.map { episode ->
                    if (episode.availability() is PartialAvailability) {
                        // onEach fires at most once because firstOrNull stops after one value, and
                        // catch turns lookup errors into null, so the episode is kept.
                        val completedEpisode = downloadRepository.observeDownloadedEpisode(episode.id)
                            .onEach { updateCount++ }
                            .catch { }
                            .firstOrNull()
                        completedEpisode ?: episode
                    } else {
                        episode
                    }
                }
                if (updateCount > 0) {
                    queueRepository.updateQueue(updatedQueue)
                }
            }
        }

        // Runs even when the sync failed, and the caught failure is still returned to the caller.
        playbackReloader.reload()
        return result
    }
}
