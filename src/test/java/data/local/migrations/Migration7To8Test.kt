/*
 * Checks Migration7To8 against a hand-built version-7 schema. The v7 callback creates an in-memory
 * SQLite database with three tables and seeds one playing_log row and one episodes row for episode
 * e1. The test runs the migration directly on that open database, then reads both rows back. The
 * migration must keep the stored values and rewrite the playable type and download status columns.
 */
package data.local.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.download2.DownloadState
import app.download2.Finished
import kotlinx.serialization.json.Json
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Migration7To8 on a version-7 database made with plain SQLite. */
@RunWith(RobolectricTestRunner::class)
class Migration7To8Test {
    /**
     * Passing 7 to Callback makes a fresh database version 7, so onCreate runs once to build the
     * old schema.
     */
    private val v7 = object : SupportSQLiteOpenHelper.Callback(7) {
        override fun onCreate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE queue_episodes (`_id` TEXT, `episode_id` TEXT, `timeAdded` INTEGER)")
            db.execSQL("CREATE TABLE playing_log (episodeId TEXT PRIMARY KEY, playingTime INTEGER, syncedPlayingTime INTEGER, playableType TEXT, lastListenAt TEXT, finishedPlaying INTEGER)")
            db.execSQL("CREATE TABLE episodes (id TEXT, downloadId TEXT, downloadStatus TEXT, updatedAt TEXT, name TEXT, image TEXT, description TEXT, type TEXT, audioLink TEXT, videoLink TEXT, duration INTEGER, createdAt TEXT, isBookmarked INTEGER, imageBigger TEXT, views INTEGER, chapters TEXT, podcastName TEXT, podcastId TEXT, finishedPlaying INTEGER, timeSpentInMinutes INTEGER, audioLinkWithMusicRemoved TEXT, episodePremiumType TEXT, audioAdTimestamps TEXT, videoAdTimestamps TEXT)")
            // The playable type here is what the migration must turn into mediaType "AudioBook",
            // while finishedPlaying stays NULL.
            db.execSQL("INSERT INTO playing_log VALUES ('e1', 30, 10, 'com.telberia.Playable.Book', '2024-01-01', NULL)")
            // downloadStatus is stored as plain text here; after migration it must decode as a
            // serialized DownloadState.
            db.execSQL("INSERT INTO episodes VALUES ('e1', 'd1', 'Finished', '2024-01-02', 'Ep', 'img', 'desc', 'Episode', 'https://x/1.mp3', NULL, 60, '2024-01-01', 0, NULL, 5, '[]', 'Pod', 'p1', 0, 2, NULL, NULL, NULL, NULL)")
        }
        // Never reached, since the helper opens the database at the callback's own version.
        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    @Test
    fun migratesPlayingLogAndDownloadStatus() {
        // name(null) gives an in-memory database, so each run starts from onCreate with no
        // leftover file.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null).callback(v7).build())
        val db = helper.writableDatabase
        // The stored version number is not checked; only the rows are.
        Migration7To8().migrate(db)
        db.query("SELECT mediaType, playingTime, syncedPlayingTime FROM playing_log WHERE episodeId = 'e1'").use {
            assertTrue(it.moveToFirst())
            assertEquals("AudioBook", it.getString(0))
            assertEquals(30, it.getInt(1))
            assertEquals(10, it.getInt(2))
        }
        db.query("SELECT downloadStatus, audioLink FROM episodes WHERE id = 'e1'").use {
            assertTrue(it.moveToFirst())
            // audioLink staying equal shows that columns untouched by the rewrite keep their
            // values.
            assertEquals(Finished.INSTANCE, Json.decodeFromString(DownloadState.Companion.serializer(), it.getString(0)))
            assertEquals("https://x/1.mp3", it.getString(1))
        }
        helper.close()
    }
}
