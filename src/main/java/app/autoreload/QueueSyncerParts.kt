package app.autoreload

import app.home.model2.Episode
import app.home.model2.PremiumType
import app.queue.EpisodesQueueRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import playback.PlaybackReloader

/** The episode's availability kind (its premium type), null when it is free. */
fun Episode.availability(): PremiumType? = attachment

/**
 * The downloaded copy of episode [id] (its row in the downloaded-media store), read once: emits that
 * copy if one is stored and then completes; completes without emitting when none is stored.
 */
fun EpisodesQueueRepository.observeDownloadedEpisode(id: String): Flow<Episode> =
    observeEpisode(id).take(1).filterNotNull()

/**
 * Writes [episodes] back into the queue: each queued episode's copy is replaced by the given one
 * (same id), keeping its place; episodes that are not queued are not added.
 */
suspend fun EpisodesQueueRepository.updateQueue(episodes: List<Episode>) {
    for (episode in episodes) {
        refreshEpisode(episode).collect()
    }
}

/** Reloads the playing episode when it is partially available (the reload use case); failures come back in the Result. */
suspend fun PlaybackReloader.reload(): Result<Any?> = execute()
