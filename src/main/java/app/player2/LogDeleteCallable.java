/*
 * Runs one parameterised write against playing_log for a single episode id: id 0 uses the
 * repository's delete-by-episode statement, and any other id uses its mark-as-synced statement.
 * Both branches bind the episode id, run the statement in its own transaction and return Unit,
 * discarding the affected-row count.
 */
package app.player2;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class LogDeleteCallable implements Callable {
    /**
     * 0 deletes the episode's log rows; every other value marks them synced.
     */
    public final int id;
    public final String episodeId;
    public final PlayingLogRepository repository;

    /**
     * The argument order differs from DatabaseWriteCallable: repository first, then episode id,
     * then branch id.
     */
    public LogDeleteCallable(PlayingLogRepository playingLogRepository, String str, int i) {
        this.id = i;
        this.repository = playingLogRepository;
        this.episodeId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                PlayingLogRepository playingLogRepository = this.repository;
                SharedSQLiteStatement deleteStatement = playingLogRepository.__preparedStmtOfDeleteByEpisodeId;
                TelberiaDatabase telberiaDatabase = playingLogRepository.__db;
                SupportSQLiteStatement supportSQLiteStatementAcquire = deleteStatement.acquire();
                String str = this.episodeId;
                // A null id binds SQL NULL, and since episodeId = NULL is never true in SQL, the
                // statement then changes no rows.
                if (str == null) {
                    supportSQLiteStatementAcquire.bindNull(1);
                } else {
                    supportSQLiteStatementAcquire.bindString(1, str);
                }
                // The outer finally releases the shared statement even if beginTransaction throws;
                // the inner finally ends the transaction, which rolls back unless
                // setTransactionSuccessful was reached.
                try {
                    telberiaDatabase.beginTransaction();
                    try {
                        supportSQLiteStatementAcquire.executeUpdateDelete();
                        telberiaDatabase.setTransactionSuccessful();
                        return unit;
                    } finally {
                        telberiaDatabase.endTransaction();
                    }
                } finally {
                    deleteStatement.release(supportSQLiteStatementAcquire);
                }
            default:
                PlayingLogRepository playingLogRepository2 = this.repository;
                // This statement sets isSynced to 1 for the rows matching the bound episodeId.
                SharedSQLiteStatement syncStatement = playingLogRepository2.__preparedStmtOfMarkAsSynced;
                TelberiaDatabase telberiaDatabase2 = playingLogRepository2.__db;
                SupportSQLiteStatement supportSQLiteStatementAcquire2 = syncStatement.acquire();
                String str2 = this.episodeId;
                if (str2 == null) {
                    supportSQLiteStatementAcquire2.bindNull(1);
                } else {
                    supportSQLiteStatementAcquire2.bindString(1, str2);
                }
                try {
                    telberiaDatabase2.beginTransaction();
                    try {
                        supportSQLiteStatementAcquire2.executeUpdateDelete();
                        telberiaDatabase2.setTransactionSuccessful();
                        return unit;
                    } finally {
                        telberiaDatabase2.endTransaction();
                    }
                } finally {
                    syncStatement.release(supportSQLiteStatementAcquire2);
                }
        }
    }
}
