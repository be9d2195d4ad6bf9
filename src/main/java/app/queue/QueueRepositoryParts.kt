package app.queue

import androidx.datastore.preferences.core.Preferences
import app.db.support.execute
import app.player2.DatabaseWriteCallable
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import java.util.concurrent.Callable
import player.queue.dto.LegacyQueueEpisodeDTO
import player.queue.dto.QueueItemDTO

/** The backend kind callers branch on: 0 preferences, any other value the QueueDao. */
val QueueRepository.kind: Int get() = mode

/** The backend itself: the NonSafeComplexPreferences (kind 0) or the QueueDao. */
val QueueRepository.store: Any get() = delegate

/**
 * Every queue entry in one preferences snapshot: each value is the JSON of a LegacyQueueEpisodeDTO
 * keyed by media id (as QueueRepository.saveItem writes it); values that are not such JSON are skipped.
 */
fun NonSafeComplexPreferences.readItems(preferences: Preferences): List<LegacyQueueEpisodeDTO> =
    preferences.asMap().values.mapNotNull { value ->
        (value as? String)?.let { text -> runCatching { fromJson<LegacyQueueEpisodeDTO>(text) }.getOrNull() }
    }

/** The legacy entry as a queue item; the media id is the item id. */
fun LegacyQueueEpisodeDTO.toQueueItemDTO(): QueueItemDTO =
    QueueItemDTO(playableMedia, timeAdded, playableMedia.id)

/** Deletes every queued row ("DELETE FROM queue_episodes") in one transaction. */
suspend fun QueueDao.clear() {
    execute(database, Callable {
        val statement = updateAdapter.acquire()
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateAdapter.release(statement)
        }
    })
}

/** Deletes the queued row of [episodeId]. */
suspend fun QueueDao.delete(episodeId: String) {
    execute(database, DatabaseWriteCallable(3, this, episodeId))
}
