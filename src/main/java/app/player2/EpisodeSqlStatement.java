/*
 * Supplies the SQL for a Room shared statement, chosen by id when the statement is compiled. Ids 0
 * and 1 delete or mark synced the playing_log rows for an episodeId, 2 and 3 delete one or all
 * queue_episodes rows, and 4, 5, 6 and any other id delete or update episodes.
 */
package app.player2;

import androidx.room.SharedSQLiteStatement;
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase;

public final class EpisodeSqlStatement extends SharedSQLiteStatement {
    public final int id;

    public EpisodeSqlStatement(TelberiaDatabase telberiaDatabase, int i) {
        super(telberiaDatabase);
        this.id = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.id) {
            case 0:
                return "DELETE FROM playing_log WHERE episodeId = ?";
            case 1:
                return "UPDATE playing_log SET isSynced = 1 WHERE episodeId = ?";
            case 2:
                return "DELETE FROM queue_episodes WHERE episode_id = ?";
            case 3:
                return "DELETE FROM queue_episodes";
            case 4:
                return "DELETE FROM `episodes` WHERE `id` = ?";
            case 5:
                return "DELETE FROM episodes";
            case 6:
                return "UPDATE episodes SET downloadStatus = ? WHERE id = ?";
            // Reached by id 7 and by any id outside 0 to 6; it binds eight parameters, with
            // downloadStatus seventh and the row id last.
            default:
                return "UPDATE episodes SET\n        default_remote = ?,\n        default_local = ?,\n        default_version_identifier = ?,\n        musicfree_remote = ?,\n        musicfree_local = ?,\n        musicfree_version_identifier = ?,\n        downloadStatus = ? WHERE id = ?";
        }
    }
}
