/*
 * Stores and observes playback queue items behind one API, with the backend chosen by the
 * constructor used. Mode 0 writes JSON entries into a preferences DataStore, one key per media id,
 * and mode 1 works through QueueDao and its database. Every method casts delegate to the type its
 * mode implies, so mode and delegate must stay paired as the constructors set them.
 */
package app.queue

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.db.support.ObservedQueryBlock
import app.db.support.RoomSqlQuery
import app.db.support.execute
import app.main.AppLogger
import app.player2.DatabaseWriteCallable
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import player.queue.dto.LegacyQueueEpisodeDTO
import player.queue.dto.QueueItemDTO

/**
 * Queue storage with two backends: mode 0 keeps the queue in [NonSafeComplexPreferences],
 * mode 1 keeps it in the database through [QueueDao].
 */
class QueueRepository {

    val mode: Int
    val delegate: Any

    constructor(queueEpisodeDao: QueueDao) {
        mode = 1
        delegate = queueEpisodeDao
    }

    constructor(pref: NonSafeComplexPreferences) {
        mode = 0
        delegate = pref
    }

    /**
     * In mode 0, a save under an existing media id overwrites that key's entry. Failures are
     * logged and swallowed, so the caller gets the item back either way.
     */
    suspend fun saveItem(item: QueueItemDTO): QueueItemDTO {
        when (mode) {
            0 -> {
                val pref = delegate as NonSafeComplexPreferences
                // The legacy form keeps only the media and timeAdded, so the item's episode id is
                // not stored in mode 0.
                val legacyItem = LegacyQueueEpisodeDTO(item.playableMedia, item.timeAdded)
                runCatching {
                    val key = stringPreferencesKey(item.playableMedia.id)
                    pref.dataStore.edit { preferences ->
                        preferences[key] = pref.toJson(legacyItem)
                    }
                    AppLogger.debug(pref.TAG, "savedItem: $legacyItem")
                    true
                }.onFailure { e ->
                    AppLogger.errorWithThrowable(pref.TAG, "saveItem: $legacyItem", e)
                }
            }
            else -> {
                val dao = delegate as QueueDao
                // The database write runs through execute on dao.database, with the item handed to
                // DatabaseWriteCallable.
                execute(dao.database, DatabaseWriteCallable(1, dao, item))
            }
        }
        return item
    }

    fun observeItems(): Flow<List<QueueItemDTO>> = when (mode) {
        0 -> {
            val pref = delegate as NonSafeComplexPreferences
            pref.dataStore.data
                .map { preferences -> pref.readItems(preferences) }
                .catch { throwable ->
                    if (throwable is IOException) {
                        // An IOException while reading the DataStore becomes a single empty list,
                        // while any other error is rethrown to the collector.
                        emit(emptyList())
                    } else {
                        throw throwable
                    }
                }
                .map { queue ->
                    return@map queue.map { it.toQueueItemDTO() }
                }
        }
        else -> {
            val dao = delegate as QueueDao
            // The statement is acquired once with zero bind arguments. It is passed to a mode 1
            // QueueEpisodeQuery, which keeps it across calls and releases it only in finalize.
            val statement = RoomSqlQuery.acquire("SELECT * FROM queue_episodes", 0)
            val tableNames = arrayOf("queue_episodes")
            val query = QueueEpisodeQuery(dao, statement, 1)
            flow<List<QueueItemDTO>>(ObservedQueryBlock(dao.database, tableNames, query, null))
                .catch { emit(emptyList()) }
        }
    }

    /**
     * In mode 1 the returned flow is cold: the DAO clear runs only when the flow is collected, and
     * then emits true.
     */
    fun clear(): Flow<*> = when (mode) {
        0 -> (delegate as NonSafeComplexPreferences).clear()
        else -> flow {
            (delegate as QueueDao).clear()
            emit(true)
        }
    }

    /**
     * Mode 1 deletes by episodeId only when the flow is collected, and then emits true.
     */
    fun removeItem(episodeId: String): Flow<*> = when (mode) {
        0 -> (delegate as NonSafeComplexPreferences).removeItem(episodeId)
        else -> flow {
            (delegate as QueueDao).delete(episodeId)
            emit(true)
        }
    }
}
