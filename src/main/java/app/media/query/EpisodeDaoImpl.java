/*
 * Gives the episodes table its converters, shared write statements and a lookup by id. The
 * constructor ties one insert adapter and four shared statements to the same database, each picked
 * by an integer selector. InsertEpisodeCallable later binds its row to the statement built with 7
 * and encodes the download status with jsonMapper1. toMediaType turns a stored type name back into
 * a ContentType, and getEpisodeById binds an id into a query and passes it to CoroutineExecutor
 * with the caller's continuation.
 */
package app.media.query;

import android.os.CancellationSignal;

import app.db.support.CoroutineExecutor;
import androidx.room.RoomSQLiteQuery;
import app.json2.DateConverters;
import app.json2.ListJsonDecoder;
import app.json2.PremiumTypeConverter;
import app.player2.EpisodeSqlStatement;
import app.player2.RoomInsertAdapter;
import app.serialization.JsonMapper;

import com.telberia.podcast.modules.core.data.local.TelberiaDatabase_Impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.home.model2.ContentType;

public final class EpisodeDaoImpl {
    public final JsonMapper jsonMapper1 = new JsonMapper(1);
    public final ListJsonDecoder listJsonDecoder = ListJsonDecoder.INSTANCE;
    public final PremiumTypeConverter premiumTypeConverter = new PremiumTypeConverter();
    public final DateConverters dateConverters = new DateConverters();
    public final JsonMapper jsonMapper2 = new JsonMapper(2);
    public final TelberiaDatabase_Impl database;
    public final RoomInsertAdapter insertAdapter;
    public final EpisodeSqlStatement statement4;
    public final EpisodeSqlStatement statement5;
    public final EpisodeSqlStatement statement6;
    public final EpisodeSqlStatement upsertStatement;

    public EpisodeDaoImpl(TelberiaDatabase_Impl database) {
        this.database = database;
        insertAdapter = new RoomInsertAdapter(this, database, 2);
        statement4 = new EpisodeSqlStatement(database, 4);
        statement5 = new EpisodeSqlStatement(database, 5);
        statement6 = new EpisodeSqlStatement(database, 6);
        upsertStatement = new EpisodeSqlStatement(database, 7);
    }

    /**
     * Matching is exact and case-sensitive: "AudioBook" gives ContentType.AudioBook, while
     * "audiobook" throws IllegalArgumentException whose message ends with the value. A null str
     * throws NullPointerException from the switch.
     */
    public static ContentType toMediaType(final EpisodeDaoImpl this$0, final String str) {
        switch (str) {
            case "Episode":
                return ContentType.Episode;
            case "AudioArticle":
                return ContentType.AudioArticle;
            case "AudioBook":
                return ContentType.AudioBook;
            default:
                throw new IllegalArgumentException(new StringBuilder("Can't convert value to enum, unknown value: ").append(str).toString());
        }
    }

    public final Object getEpisodeById(final String episodeId, final ContinuationImpl $completion) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM episodes WHERE id = ?", 1);
        // A null id binds SQL NULL, and id = NULL matches no row.
        if (episodeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, episodeId);
        }
        final MediaItemQuery callable = new MediaItemQuery(this, statement, 3);
        // Each call gets a fresh CancellationSignal. The Object returned is the query's result or
        // the coroutine suspension marker.
        return CoroutineExecutor.execute(this.database, new CancellationSignal(), callable, $completion);
    }
}
