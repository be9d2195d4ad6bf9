/*
 * Assembles the database objects used for queue storage. It keeps the database, creates one
 * RoomInsertAdapter and two EpisodeSqlStatement instances bound to it, each with its own fixed
 * code, and owns a string converter and a list converter.
 */
package app.queue;

import app.json2.ChapterConverterSerializer;
import app.player2.EpisodeSqlStatement;
import app.player2.RoomInsertAdapter;
import app.serialization.JsonMapper;
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase_Impl;

public final class QueueDao {
    public final RoomInsertAdapter insertAdapter;
    public final EpisodeSqlStatement deleteAdapter;
    public final EpisodeSqlStatement updateAdapter;
    public final TelberiaDatabase_Impl database;
    public final ChapterConverterSerializer stringConverter = new ChapterConverterSerializer();
    public final JsonMapper listConverter = new JsonMapper(2);

    public QueueDao(TelberiaDatabase_Impl __db) {
        super();

        this.database = __db;
        // Field initializers run before this body, so both converters already exist when the
        // adapter receives this.
        this.insertAdapter = new RoomInsertAdapter(this, __db, 1);
        this.deleteAdapter = new EpisodeSqlStatement(__db, 2);
        this.updateAdapter = new EpisodeSqlStatement(__db, 3);
    }
}
