/*
 * Owns the Room objects for the playing_log table: an insert adapter plus two shared statements,
 * one to delete by episode and one to mark as synced. All three are built once on the given
 * database and used by the callables in this package. findPlayingLog looks up a row by episode id
 * through CoroutinesRoom.execute.
 */
package app.player2;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase_Impl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayingLogRepository {
    public final TelberiaDatabase_Impl __db;
    public final RoomInsertAdapter __insertionAdapterOfLoggedEpisodeTimeDto;
    public final EpisodeSqlStatement __preparedStmtOfDeleteByEpisodeId;
    public final EpisodeSqlStatement __preparedStmtOfMarkAsSynced;

    public PlayingLogRepository(TelberiaDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfLoggedEpisodeTimeDto = new RoomInsertAdapter(this, database, 0);
        this.__preparedStmtOfDeleteByEpisodeId = new EpisodeSqlStatement(database, 0);
        this.__preparedStmtOfMarkAsSynced = new EpisodeSqlStatement(database, 1);
    }

    public final Object findPlayingLog(String str, ContinuationImpl continuationImpl) {
        // There is one bind slot; a null id binds SQL NULL, which matches no row, so the result is
        // then null.
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM playing_log WHERE episodeId = ?", 1);
        if (str == null) {
            roomSqlQueryAcquire.bindNull(1);
        } else {
            roomSqlQueryAcquire.bindString(1, str);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Branch 1 of the callable reads only the first row, returns null when none matches and
        // releases the acquired query.
        PlayingLogQueryCallable playingLogQueryCallable = new PlayingLogQueryCallable(this, roomSqlQueryAcquire, 1);
        // false runs the read outside a transaction, and the CancellationSignal lets Room cancel
        // the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, playingLogQueryCallable, continuationImpl);
    }
}
