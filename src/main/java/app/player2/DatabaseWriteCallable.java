/*
 * Runs one of six Room write operations, chosen by id. It casts target to the DAO or repository
 * that owns the database, and item to the payload for that operation. Cases 0 to 4 insert or
 * delete inside a transaction and return Unit. The default case deletes by a series of episode ids
 * and returns the summed row count. Each write opens a transaction, marks it successful only after
 * the statement has finished, and ends it in finally, so an exception rolls the work back.
 */
package app.player2;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.media.query.EpisodeDaoImpl;
import app.queue.QueueDao;
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase;
import kotlin.Unit;
import model.DownloadedMediaDTO;
import model.EpisodeId;
import player.queue.dto.QueueItemDTO;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DatabaseWriteCallable implements Callable {
    /**
     * Selects the branch in call: 0 is the playing-log insert, 1 a single queue insert, 2 a batch
     * queue insert, 3 a queue delete by string, 4 a downloaded-media insert, and any other value
     * the episode-id deletes.
     */
    public final int id;
    public final Object item;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes item, which is the reverse of the
     * order the fields are declared in.
     */
    public DatabaseWriteCallable(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                PlayingLogRepository playingLogRepository = (PlayingLogRepository) this.target;
                TelberiaDatabase telberiaDatabase = playingLogRepository.__db;
                // setTransactionSuccessful must come before endTransaction for the insert to
                // commit; if insert throws, the finally ends the transaction unmarked and it rolls
                // back.
                telberiaDatabase.beginTransaction();
                try {
                    playingLogRepository.__insertionAdapterOfLoggedEpisodeTimeDto.insert((LoggedEpisodeTimeDto) this.item);
                    telberiaDatabase.setTransactionSuccessful();
                    return unit;
                } finally {
                    telberiaDatabase.endTransaction();
                }
            case 1:
                QueueDao queueDao = (QueueDao) this.target;
                TelberiaDatabase telberiaDatabase2 = queueDao.database;
                telberiaDatabase2.beginTransaction();
                try {
                    queueDao.insertAdapter.insert((QueueItemDTO) this.item);
                    telberiaDatabase2.setTransactionSuccessful();
                    return unit;
                } finally {
                    telberiaDatabase2.endTransaction();
                }
            case 2:
                QueueDao queueDao2 = (QueueDao) this.target;
                TelberiaDatabase telberiaDatabase3 = queueDao2.database;
                telberiaDatabase3.beginTransaction();
                try {
                    RoomInsertAdapter roomInsertAdapter = queueDao2.insertAdapter;
                    // Every element of the list goes through one acquired statement inside one
                    // transaction, so either all rows are inserted or, on any failure, none are;
                    // an empty list commits an empty transaction.
                    ArrayList arrayList = (ArrayList) this.item;
                    roomInsertAdapter.getClass();
                    SupportSQLiteStatement supportSQLiteStatementAcquire = roomInsertAdapter.acquire();
                    try {
                        int size = arrayList.size();
                        int i = 0;
                        while (i < size) {
                            Object next = arrayList.get(i);
                            i++;
                            roomInsertAdapter.bind(supportSQLiteStatementAcquire, next);
                            supportSQLiteStatementAcquire.executeInsert();
                        }
                    } finally {
                        // Released in an inner finally so the statement goes back to the adapter
                        // even when an insert throws, before the outer finally rolls the
                        // transaction back.
                        roomInsertAdapter.release(supportSQLiteStatementAcquire);
                    }
                    telberiaDatabase3.setTransactionSuccessful();
                    return unit;
                } finally {
                    telberiaDatabase3.endTransaction();
                }
            case 3:
                QueueDao queueDao3 = (QueueDao) this.target;
                SharedSQLiteStatement dismissStatement = queueDao3.deleteAdapter;
                TelberiaDatabase telberiaDatabase4 = queueDao3.database;
                // The statement is acquired and bound before the transaction opens, and the outer
                // finally releases it even if beginTransaction itself fails. A null item binds SQL
                // NULL to the first parameter.
                SupportSQLiteStatement supportSQLiteStatementAcquire2 = dismissStatement.acquire();
                String str = (String) this.item;
                if (str == null) {
                    supportSQLiteStatementAcquire2.bindNull(1);
                } else {
                    supportSQLiteStatementAcquire2.bindString(1, str);
                }
                try {
                    telberiaDatabase4.beginTransaction();
                    try {
                        supportSQLiteStatementAcquire2.executeUpdateDelete();
                        telberiaDatabase4.setTransactionSuccessful();
                        return unit;
                    } finally {
                        telberiaDatabase4.endTransaction();
                    }
                } finally {
                    dismissStatement.release(supportSQLiteStatementAcquire2);
                }
            case 4:
                EpisodeDaoImpl episodeDaoImpl = (EpisodeDaoImpl) this.target;
                TelberiaDatabase telberiaDatabase5 = episodeDaoImpl.database;
                telberiaDatabase5.beginTransaction();
                try {
                    episodeDaoImpl.insertAdapter.insert((DownloadedMediaDTO) this.item);
                    telberiaDatabase5.setTransactionSuccessful();
                    return unit;
                } finally {
                    telberiaDatabase5.endTransaction();
                }
            default:
                EpisodeDaoImpl episodeDaoImpl2 = (EpisodeDaoImpl) this.target;
                TelberiaDatabase telberiaDatabase6 = episodeDaoImpl2.database;
                telberiaDatabase6.beginTransaction();
                try {
                    SharedSQLiteStatement sharedSqliteStatement = episodeDaoImpl2.statement4;
                    // One acquired statement is rebound for each id, and the row counts from
                    // executeUpdateDelete are summed; for example, three ids removing 1, 0 and 1
                    // rows yield 2, while an empty array yields 0.
                    EpisodeId[] episodeIdArr = (EpisodeId[]) this.item;
                    sharedSqliteStatement.getClass();
                    SupportSQLiteStatement supportSQLiteStatementAcquire3 = sharedSqliteStatement.acquire();
                    int iExecuteUpdateDelete;
                    try {
                        int length = episodeIdArr.length;
                        int i = 0;
                        iExecuteUpdateDelete = 0;
                        while (i < length) {
                            int i2 = i + 1;
                            EpisodeId episodeId = episodeIdArr[i];
                            // An EpisodeId whose id is null binds SQL NULL, but a null array
                            // element fails with NullPointerException and rolls the whole batch
                            // back.
                            String str2 = episodeId.id;
                            if (str2 == null) {
                                supportSQLiteStatementAcquire3.bindNull(1);
                            } else {
                                supportSQLiteStatementAcquire3.bindString(1, str2);
                            }
                            iExecuteUpdateDelete += supportSQLiteStatementAcquire3.executeUpdateDelete();
                            i = i2;
                        }
                    } finally {
                        sharedSqliteStatement.release(supportSQLiteStatementAcquire3);
                    }
                    telberiaDatabase6.setTransactionSuccessful();
                    // The int is boxed to Integer, unlike the Unit that every other branch
                    // returns.
                    return iExecuteUpdateDelete;
                } finally {
                    telberiaDatabase6.endTransaction();
                }
        }
    }
}
