/*
 * Writes one episode row when called, using the dao's shared statement built with selector 7. The
 * eight values are bound by position in constructor order, with SQL NULL for any null. The
 * download status is first turned into a string by the dao's jsonMapper1. The insert runs inside a
 * transaction, and the statement goes back to its shared holder on every path, including failures.
 */
package app.media.query;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import app.download2.Finished;

import com.telberia.podcast.modules.core.data.local.TelberiaDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEpisodeCallable implements Callable {
    public final EpisodeDaoImpl dao;
    public final String episodeId;
    public final String audioUrl;
    public final String description;
    public final String publishedAt;
    public final String title;
    public final String imageUrl;
    public final Finished downloadStatus;
    public final String extra;

    public InsertEpisodeCallable(EpisodeDaoImpl dao, String episodeId, String audioUrl, String description, String publishedAt, String title, String imageUrl, Finished downloadStatus, String extra) {
        this.dao = dao;
        this.episodeId = episodeId;
        this.audioUrl = audioUrl;
        this.description = description;
        this.publishedAt = publishedAt;
        this.title = title;
        this.imageUrl = imageUrl;
        this.downloadStatus = downloadStatus;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        String depth;
        EpisodeDaoImpl depth2 = this.dao;
        final SharedSQLiteStatement stmt = depth2.upsertStatement;
        TelberiaDatabase database = depth2.database;
        // acquire hands out the shared compiled statement, and the release in the outer finally
        // hands it back even when binding or the transaction throws.
        final SupportSQLiteStatement acquiredStmt = stmt.acquire();
        // Positions 1 to 6 are id, audio url, description, published date, title and image url.
        // They must stay in step with the placeholders of statement 7.
        depth = this.episodeId;
        if (depth == null) {
            acquiredStmt.bindNull(1);
        } else {
            acquiredStmt.bindString(1, depth);
        }
        depth = this.audioUrl;
        if (depth == null) {
            acquiredStmt.bindNull(2);
        } else {
            acquiredStmt.bindString(2, depth);
        }
        depth = this.description;
        if (depth == null) {
            acquiredStmt.bindNull(3);
        } else {
            acquiredStmt.bindString(3, depth);
        }
        depth = this.publishedAt;
        if (depth == null) {
            acquiredStmt.bindNull(4);
        } else {
            acquiredStmt.bindString(4, depth);
        }
        depth = this.title;
        if (depth == null) {
            acquiredStmt.bindNull(5);
        } else {
            acquiredStmt.bindString(5, depth);
        }
        depth = this.imageUrl;
        if (depth == null) {
            acquiredStmt.bindNull(6);
        } else {
            acquiredStmt.bindString(6, depth);
        }
        // The status is encoded only now, at call time, and a null encoding binds NULL at position
        // 7.
        Finished status = this.downloadStatus;
        String encodedStatus = depth2.jsonMapper1.encodeDownloadStatus(status);
        if (encodedStatus == null) {
            acquiredStmt.bindNull(7);
        } else {
            acquiredStmt.bindString(7, encodedStatus);
        }
        String extraValue = this.extra;
        if (extraValue == null) {
            acquiredStmt.bindNull(8);
        } else {
            acquiredStmt.bindString(8, extraValue);
        }
        try {
            // setTransactionSuccessful is reached only if executeInsert returns. An insert that
            // throws is therefore rolled back when endTransaction runs in the inner finally.
            database.beginTransaction();
            try {
                acquiredStmt.executeInsert();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            stmt.release(acquiredStmt);
        }
        // The callable has no result of its own, so it returns Unit.
        return Unit.INSTANCE;
    }
}
