/*
 * Reads playing_log rows from a prepared Room query and maps each one to a LoggedEpisodeTimeDto.
 * Id 0 returns every row as an ArrayList; any other id returns the first row, or null when there
 * is none. Both branches locate the six columns by name, convert the mediaType text to a
 * ContentType and turn nullable integer flags into nullable Booleans. The cursor and query are
 * released in finally whether mapping succeeds or throws.
 */
package app.player2;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.home.model2.ContentType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PlayingLogQueryCallable implements Callable {
    /**
     * 0 selects the list result; any other value selects the single-row result that
     * PlayingLogRepository.findPlayingLog uses.
     */
    public final int id;
    public final RoomSQLiteQuery query;
    public final PlayingLogRepository repository;

    public PlayingLogQueryCallable(PlayingLogRepository playingLogRepository, RoomSQLiteQuery roomSqlQuery, int i) {
        this.id = i;
        this.repository = playingLogRepository;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ContentType mediaType;
        int i = this.id;
        RoomSQLiteQuery roomSqlQuery = this.query;
        PlayingLogRepository playingLogRepository = this.repository;
        switch (i) {
            case 0:
                Cursor cursorQueryCursor = DBUtil.query(playingLogRepository.__db, roomSqlQuery, false, null);
                try {
                    // getColumnIndexOrThrow throws when a column is absent, so a query that does
                    // not select all six columns fails before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "episodeId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "playingTime");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "mediaType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "lastListenAt");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "finishedPlaying");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor, "isSynced");
                    // getCount sizes the list up front; an empty result returns an empty list,
                    // never null.
                    ArrayList arrayList2 = new ArrayList(cursorQueryCursor.getCount());
                    while (cursorQueryCursor.moveToNext()) {
                        String string = cursorQueryCursor.isNull(columnIndexOrThrow) ? null : cursorQueryCursor.getString(columnIndexOrThrow);
                        // playingTime is read without a null check, unlike the other nullable
                        // columns.
                        int i2 = cursorQueryCursor.getInt(columnIndexOrThrow2);
                        String string2 = cursorQueryCursor.getString(columnIndexOrThrow3);
                        // If getString yields null, this call throws NullPointerException, so a
                        // NULL mediaType aborts the whole read instead of producing a null type.
                        string2.getClass();
                        // Only the exact texts AudioArticle, AudioBook and Episode map; any other
                        // spelling, such as lowercase episode, throws IllegalArgumentException
                        // naming the value.
                        switch (string2) {
                            case "AudioArticle":
                                mediaType = ContentType.AudioArticle;
                                break;
                            case "AudioBook":
                                mediaType = ContentType.AudioBook;
                                break;
                            case "Episode":
                                mediaType = ContentType.Episode;
                                break;
                            default:
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(string2));
                        }
                        String string3 = cursorQueryCursor.isNull(columnIndexOrThrow4) ? null : cursorQueryCursor.getString(columnIndexOrThrow4);
                        Integer numValueOf = cursorQueryCursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursorQueryCursor.getInt(columnIndexOrThrow5));
                        // Nullable integer to Boolean: NULL stays null, 0 becomes false, and any
                        // other value, for example 2, becomes true. The same rule applies to
                        // isSynced on the next lines.
                        Boolean bool = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                        Integer numValueOf2 = cursorQueryCursor.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(cursorQueryCursor.getInt(columnIndexOrThrow6));
                        // The constructor arguments follow column order: episode id, playing time,
                        // media type, last-listen text, finished flag and synced flag.
                        arrayList2.add(new LoggedEpisodeTimeDto(string, i2, mediaType, string3, bool, numValueOf2 != null ? Boolean.valueOf(numValueOf2.intValue() != 0) : null));
                    }
                    return arrayList2;
                } finally {
                    // The cursor is closed and the query released even on a mapping exception;
                    // release returns the query to Room's pool, so this callable should run only
                    // once.
                    cursorQueryCursor.close();
                    roomSqlQuery.release();
                }
            default:
                Cursor cursorQueryCursor2 = DBUtil.query(playingLogRepository.__db, roomSqlQuery, false, null);
                try {
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "episodeId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "playingTime");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "mediaType");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "lastListenAt");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "finishedPlaying");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQueryCursor2, "isSynced");
                    LoggedEpisodeTimeDto loggedEpisodeTimeDto = null;
                    // moveToFirst is false on an empty result, which leaves the null return; any
                    // rows after the first are ignored.
                    if (cursorQueryCursor2.moveToFirst()) {
                        String string4 = cursorQueryCursor2.isNull(columnIndexOrThrow7) ? null : cursorQueryCursor2.getString(columnIndexOrThrow7);
                        int i3 = cursorQueryCursor2.getInt(columnIndexOrThrow8);
                        String string5 = cursorQueryCursor2.getString(columnIndexOrThrow9);
                        string5.getClass();
                        switch (string5) {
                            case "AudioArticle":
                                mediaType = ContentType.AudioArticle;
                                break;
                            case "AudioBook":
                                mediaType = ContentType.AudioBook;
                                break;
                            case "Episode":
                                mediaType = ContentType.Episode;
                                break;
                            default:
                                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(string5));
                        }
                        String string6 = cursorQueryCursor2.isNull(columnIndexOrThrow10) ? null : cursorQueryCursor2.getString(columnIndexOrThrow10);
                        Integer numValueOf3 = cursorQueryCursor2.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(cursorQueryCursor2.getInt(columnIndexOrThrow11));
                        Boolean bool2 = numValueOf3 == null ? null : Boolean.valueOf(numValueOf3.intValue() != 0);
                        Integer numValueOf4 = cursorQueryCursor2.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(cursorQueryCursor2.getInt(columnIndexOrThrow12));
                        loggedEpisodeTimeDto = new LoggedEpisodeTimeDto(string4, i3, mediaType, string6, bool2, numValueOf4 != null ? Boolean.valueOf(numValueOf4.intValue() != 0) : null);
                    }
                    return loggedEpisodeTimeDto;
                } finally {
                    cursorQueryCursor2.close();
                    roomSqlQuery.release();
                }
        }
    }
}
