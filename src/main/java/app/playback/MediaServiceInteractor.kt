package app.playback

import app.home.model2.Episode
import app.player2.PlayerStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * What the playback service asks about the playing media and the queue: [queueRepository] holds
 * the queue, [playerStore] the player.
 */
class MediaServiceInteractor(
    private val playerStore: PlayerStore,
    val queueRepository: QueueSource,
) {
    /** The queue as the playback service reads it. */
    interface QueueSource {
        /** The queue's episodes, in order. */
        fun observeQueue(): Flow<List<Episode>>

        /** Marks [id] as the queue's playing item; emits the item once it is updated. */
        fun observeQueueItem(id: String): Flow<Episode?>
    }

    /** The media the service last set as playing. */
    var playingMedia: Episode? = null
        private set

    fun setPlayingMedia(media: Episode) {
        playingMedia = media
        playerStore.currentEpisode = media
    }

    /** The queue's current episodes; empty when none is stored. */
    suspend fun fetchEpisodeList(): List<Episode> = queueRepository.observeQueue().firstOrNull().orEmpty()
}
