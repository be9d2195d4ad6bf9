package app.media.local

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import app.download2.DownloadState
import app.media.query.EpisodeDaoImpl
import app.media.query.MediaItemQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import model.DownloadableTrackDTO
import model.DownloadedMediaDTO

/**
 * The downloads' local store: rows of the `episodes` table of TelberiaDatabase, read through
 * [MediaItemQuery] (the DAO's row mapper) and written through the DAO's shared statements
 * (insert-or-replace adapter, delete by id, delete all, status update).
 */
class MediaLocalDataSource(val dao: EpisodeDaoImpl) {

    /** The row lookups as suspend calls (the DAO's own getEpisodeById is continuation-passing Java). */
    val episodeDao: MediaLocalDataSource
        get() = this

    suspend fun getEpisodeById(id: String): DownloadedMediaDTO? =
        CoroutinesRoom.execute(dao.database, false, CancellationSignal(), byIdQuery(id))

    suspend fun getAllEpisodes(): List<DownloadedMediaDTO> =
        CoroutinesRoom.execute(dao.database, false, CancellationSignal(), allQuery(1))

    /** Every stored download row, whatever its status. */
    suspend fun getAllDownloads(): List<DownloadedMediaDTO> = getAllEpisodes()

    /** All rows, emitted again whenever the episodes table changes. */
    @Suppress("UNCHECKED_CAST")
    fun queryDownloads(): Flow<List<DownloadedMediaDTO>> =
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("episodes"), allQuery(0))

    /**
     * The row of [id], emitted again whenever the episodes table changes. One row carries both the
     * default and the preview (music-free) track, so [isPreview] does not narrow the lookup.
     */
    fun observeEpisode(id: String, isPreview: Boolean): Flow<DownloadedMediaDTO?> =
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("episodes"), Callable { byIdQuery(id).call() })

    /** The default track of the row with this episode id. */
    suspend fun findTrackById(id: String): DownloadableTrackDTO? = getEpisodeById(id)?.episode?.defaultTrack

    /** The track (default or music-free) whose remote URL or local URI is [uri]. */
    suspend fun findTrackByUri(uri: String): DownloadableTrackDTO? {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM episodes WHERE default_remote = ? OR default_local = ? OR musicfree_remote = ? OR musicfree_local = ?",
            4
        )
        for (index in 1..4) query.bindString(index, uri)
        @Suppress("UNCHECKED_CAST")
        val row = CoroutinesRoom.execute(
            dao.database, false, CancellationSignal(), MediaItemQuery(dao, query, 2) as Callable<DownloadedMediaDTO?>
        ) ?: return null
        val default = row.episode.defaultTrack
        return if (default.remoteURL == uri || default.localURI == uri) default else row.episode.musicFreeTrack
    }

    suspend fun upsertEpisode(entity: DownloadedMediaDTO) = write { dao.insertAdapter.insert(entity) }

    suspend fun saveDownload(entity: DownloadedMediaDTO) = upsertEpisode(entity)

    suspend fun deleteEpisode(id: String) = write { update(dao.statement4) { bindString(1, id) } }

    /** Drops the row of [id]; true when a row was there. */
    suspend fun deleteDownloadRecord(id: String): Boolean {
        var deleted = 0
        write { deleted = update(dao.statement4) { bindString(1, id) } }
        return deleted > 0
    }

    /** Drops every stored download row. */
    suspend fun flushPending() = write { update(dao.statement5) { } }

    suspend fun setDownloadState(id: String, state: DownloadState) = write {
        update(dao.statement6) {
            bindString(1, dao.jsonMapper1.encodeDownloadStatus(state))
            bindString(2, id)
        }
    }

    suspend fun updateStatus(id: String, state: DownloadState) = setDownloadState(id, state)

    private fun byIdQuery(id: String): Callable<DownloadedMediaDTO?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM episodes WHERE id = ?", 1)
        query.bindString(1, id)
        @Suppress("UNCHECKED_CAST")
        return MediaItemQuery(dao, query, 2) as Callable<DownloadedMediaDTO?>
    }

    /** Type 0 keeps its query for repeated runs (observed flows), type 1 releases it after one read. */
    private fun allQuery(type: Int): Callable<List<DownloadedMediaDTO>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM episodes", 0)
        @Suppress("UNCHECKED_CAST")
        return MediaItemQuery(dao, query, type) as Callable<List<DownloadedMediaDTO>>
    }

    private suspend fun write(block: () -> Unit) {
        // In a transaction, as Room's generated DAO writes are: its end tells the invalidation tracker, so the observed
        // episodes queries (the downloads lists) see the change.
        CoroutinesRoom.execute(dao.database, true, Callable { dao.database.runInTransaction(block) })
    }

    /** Runs one shared update/delete statement; returns the number of rows it changed. */
    private fun update(statement: SharedSQLiteStatement, bind: androidx.sqlite.db.SupportSQLiteStatement.() -> Unit): Int {
        val compiled = statement.acquire()
        try {
            compiled.bind()
            return compiled.executeUpdateDelete()
        } finally {
            statement.release(compiled)
        }
    }
}
