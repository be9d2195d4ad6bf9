/*
 * Upgrades a Room database from schema 7 to 8 by rebuilding three tables in turn: queue_episodes,
 * playing_log and episodes. Each rebuild follows one pattern: create a *_new table, walk the old
 * rows with a cursor, insert converted rows with bound arguments, close the cursor, drop the old
 * table and rename the new one. The queue and playing-log copies replace the old playableType
 * column with a derived mediaType string. The queue and episode copies pass episodePremiumType
 * through PlaybackPremiumHelper.premiumTypeToJson into premiumType. Episodes get two passes: an
 * UPDATE that maps legacy downloadStatus names to serialized DownloadState values, then the copy,
 * which maps again by substring and re-encodes.
 */
package data.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.download2.DownloadState
import app.premium.PlaybackPremiumHelper
import kotlinx.serialization.json.Json

/**
 * All work happens in migrate, which expects the version 7 column names such as playableType and
 * episodePremiumType to exist in the old tables.
 */
internal class Migration7To8 : Migration(7, 8) {
    /**
     * Only the episodes copy uses this encoder, to write downloadStatus. ignoreUnknownKeys affects
     * decoding only, so for these encodes the compact single-line output is what matters.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        prettyPrint = false
    }

    /**
     * The three rebuilds run in order: queue_episodes, then playing_log, then episodes. Each old
     * table is read fully and its cursor closed before the table is dropped. Each rename is the
     * last step for its table, so the final names match the version 8 schema. A missing column, a
     * NULL status or a constraint failure throws out of migrate.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // 1. Create new queue episode table with updated schema (with episode_id as primary key)
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS queue_episodes_new (`timeAdded` INTEGER NOT NULL, `episode_id` TEXT NOT NULL, `_id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `description` TEXT NOT NULL, `audioLink` TEXT NOT NULL, `videoLink` TEXT, `duration` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `imageBigger` TEXT, `chapters` TEXT NOT NULL, `podcastName` TEXT, `podcastId` TEXT, `audioLinkWithMusicRemoved` TEXT, `premiumType` TEXT, `timeSpentInMinutes` INTEGER, `audioAdTimestamps` TEXT, `videoAdTimestamps` TEXT, `playableLink` TEXT, `mediaType` TEXT NOT NULL, `mediaTypeAdditionalData` TEXT, PRIMARY KEY(`episode_id`))"
        )

        // 2. Copy data from old table to new table with migrated fields
        val cursor = db.query("SELECT * FROM queue_episodes")
        // The finally block closes the cursor even when a column lookup or an insert throws
        // partway through the rows.
        try {
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException when the old table lacks the
            // column, which aborts the migration instead of copying a partial row. The old _id is
            // carried into the new _id, which is separate from episode_id, the new primary key.
            val idIndex = cursor.getColumnIndexOrThrow("_id")
            val episodeId = cursor.getString(idIndex)
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            val episodeName = cursor.getString(nameIndex)
            val imageIndex = cursor.getColumnIndexOrThrow("image")
            val episodeImage = cursor.getString(imageIndex)
            val descriptionIndex = cursor.getColumnIndexOrThrow("description")
            val episodeDescription = cursor.getString(descriptionIndex)
            val audioLinkIndex = cursor.getColumnIndexOrThrow("audioLink")
            val episodeAudioLink = cursor.getString(audioLinkIndex)
            val videoLinkIndex = cursor.getColumnIndexOrThrow("videoLink")
            val episodeVideoLink = cursor.getString(videoLinkIndex)
            val durationIndex = cursor.getColumnIndexOrThrow("duration")
            val episodeDuration = cursor.getInt(durationIndex)
            val createdAtIndex = cursor.getColumnIndexOrThrow("createdAt")
            val episodeCreatedAt = cursor.getString(createdAtIndex)
            val imageBiggerIndex = cursor.getColumnIndexOrThrow("imageBigger")
            val episodeImageBigger = cursor.getString(imageBiggerIndex)
            val chaptersIndex = cursor.getColumnIndexOrThrow("chapters")
            val episodeChapters = cursor.getString(chaptersIndex)
            val podcastNameIndex = cursor.getColumnIndexOrThrow("podcastName")
            val podcastName = cursor.getString(podcastNameIndex)
            val podcastIdIndex = cursor.getColumnIndexOrThrow("podcastId")
            val podcastId = cursor.getString(podcastIdIndex)
            val audioLinkWithMusicRemovedIndex = cursor.getColumnIndexOrThrow("audioLinkWithMusicRemoved")
            val audioLinkWithMusicRemoved = cursor.getString(audioLinkWithMusicRemovedIndex)
            // The old column is episodePremiumType. Its value goes to the renamed premiumType
            // column after passing through PlaybackPremiumHelper.premiumTypeToJson.
            val premiumTypeIndex = cursor.getColumnIndexOrThrow("episodePremiumType")
            val episodePremiumType = cursor.getString(premiumTypeIndex)
            val timeSpentInMinutesIndex = cursor.getColumnIndexOrThrow("timeSpentInMinutes")
            // The isNull check keeps a NULL timeSpentInMinutes as NULL in the nullable new column
            // rather than reading it as a number.
            val episodeTimeSpentInMinutes = if (cursor.isNull(timeSpentInMinutesIndex)) null else cursor.getInt(timeSpentInMinutesIndex)
            val audioAdTimestampsIndex = cursor.getColumnIndexOrThrow("audioAdTimestamps")
            val audioAdTimestamps = cursor.getString(audioAdTimestampsIndex)
            val videoAdTimestampsIndex = cursor.getColumnIndexOrThrow("videoAdTimestamps")
            val videoAdTimestamps = cursor.getString(videoAdTimestampsIndex)
            val playableLinkIndex = cursor.getColumnIndexOrThrow("playableLink")
            val playableLink = cursor.getString(playableLinkIndex)
            // playableType is read only to derive mediaType; queue_episodes_new has no column for
            // it.
            val playableTypeIndex = cursor.getColumnIndexOrThrow("playableType")
            val playableType = cursor.getString(playableTypeIndex)
            val addedAtIndex = cursor.getColumnIndexOrThrow("timeAdded")
            val addedAt = cursor.getLong(addedAtIndex)
            // episode_id is the primary key of the new table, so if two old rows share an
            // episode_id, the second INSERT fails with a constraint error.
            val episodeIdIndex = cursor.getColumnIndexOrThrow("episode_id")
            val episodeIdentifier = cursor.getString(episodeIdIndex)

            // Determine mediaType based on playableType
            val mediaType = when {
                // Checks run top to bottom and the first match wins. "x.Book" gives AudioBook, a
                // value containing both ".Episode" and ".Book" gives Episode, and a NULL or
                // unmatched value such as "Video" also gives Episode, which satisfies the NOT NULL
                // mediaType column.
                playableType?.contains(".Episode") == true -> "Episode"
                playableType?.contains(".Book") == true -> "AudioBook"
                playableType?.contains(".Article") == true -> "AudioArticle"
                else -> "Episode"
            }

            // Every migrated queue row starts with NULL additional media data.
            val mediaTypeAdditionalData: String? = null
            // The column list and bindArgs follow the same order, 22 entries each. Placeholders
            // bind by position, so adding or moving a column needs the same change in both.
            db.execSQL(
                sql = """
            INSERT INTO queue_episodes_new (
                _id, 
                name, 
                image, 
                description, 
                audioLink, 
                videoLink, 
                duration, 
                createdAt, 
                imageBigger,
                chapters, 
                podcastName, 
                podcastId, 
                audioLinkWithMusicRemoved, 
                premiumType,
                timeSpentInMinutes, 
                audioAdTimestamps, 
                videoAdTimestamps, 
                playableLink, 
                mediaType,
                timeAdded,
                episode_id,
                mediaTypeAdditionalData
            )
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimIndent(),
                bindArgs = arrayOf(
                    episodeId,
                    episodeName,
                    episodeImage,
                    episodeDescription,
                    episodeAudioLink,
                    episodeVideoLink,
                    episodeDuration,
                    episodeCreatedAt,
                    episodeImageBigger,
                    episodeChapters,
                    podcastName,
                    podcastId,
                    audioLinkWithMusicRemoved,
                    PlaybackPremiumHelper.premiumTypeToJson(episodePremiumType),
                    episodeTimeSpentInMinutes,
                    audioAdTimestamps,
                    videoAdTimestamps,
                    playableLink,
                    mediaType,
                    addedAt,
                    episodeIdentifier,
                    mediaTypeAdditionalData
                )
            )
        }

        } finally {
            cursor.close()
        }
        // 3. Drop old table and rename new one
        // The cursor is closed before the drop. The rename comes last so the finished table
        // carries the name Room expects.
        db.execSQL("DROP TABLE queue_episodes")
        db.execSQL("ALTER TABLE queue_episodes_new RENAME TO queue_episodes")


        // playing_log
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS playing_log_new (`episodeId` TEXT NOT NULL, `playingTime` INTEGER NOT NULL, `syncedPlayingTime` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `lastListenAt` TEXT DEFAULT NULL, `finishedPlaying` INTEGER DEFAULT NULL, PRIMARY KEY(`episodeId`))"
        )

        // Copy data from old table to new table with migrated fields
        val cursor1 = db.query("SELECT * FROM playing_log")
        // Same pattern as the queue copy: the finally block closes cursor1 before playing_log is
        // dropped.
        try {
        while (cursor1.moveToNext()) {
            val idIndex = cursor1.getColumnIndexOrThrow("episodeId")
            val episodeId = cursor1.getString(idIndex)
            val playingTimeIndex = cursor1.getColumnIndexOrThrow("playingTime")
            val playingTime = cursor1.getInt(playingTimeIndex)
            val syncedPlayingTimeIndex = cursor1.getColumnIndexOrThrow("syncedPlayingTime")
            val syncedPlayingTime = cursor1.getInt(syncedPlayingTimeIndex)
            // playableType is dropped from playing_log and survives only as the derived mediaType.
            val playableTypeIndex = cursor1.getColumnIndexOrThrow("playableType")
            val playableType = cursor1.getString(playableTypeIndex)
            val lastListenedAtIndex = cursor1.getColumnIndexOrThrow("lastListenAt")
            val lastListenedAt = cursor1.getString(lastListenedAtIndex)
            val finishedPlayingIndex = cursor1.getColumnIndexOrThrow("finishedPlaying")
            // A NULL finishedPlaying stays NULL, matching the new column, which has no NOT NULL
            // constraint.
            val finishedPlaying = if (cursor1.isNull(finishedPlayingIndex)) null else cursor1.getInt(finishedPlayingIndex)

            // Determine mediaType based on playableType
            val mediaType = when {
                // This is the same mapping as in the queue copy. Both when blocks must change
                // together to keep mediaType consistent across the two tables.
                playableType?.contains(".Episode") == true -> "Episode"
                playableType?.contains(".Book") == true -> "AudioBook"
                playableType?.contains(".Article") == true -> "AudioArticle"
                else -> "Episode"
            }

            // episodeId is the primary key here too, so a duplicate episodeId in the old table
            // stops the migration with a constraint error.
            db.execSQL(
                sql = """
            INSERT INTO playing_log_new (
                episodeId, playingTime, syncedPlayingTime, mediaType, lastListenAt, finishedPlaying
            ) VALUES (?, ?, ?, ?, ?, ?)
            """.trimIndent(),
                bindArgs = arrayOf(episodeId, playingTime, syncedPlayingTime, mediaType, lastListenedAt, finishedPlaying)
            )
        }

        } finally {
            cursor1.close()
        }
        // Drop old table and rename new one
        db.execSQL("DROP TABLE playing_log")
        // The rename comes after the drop so that playing_log_new can take the freed name.
        db.execSQL("ALTER TABLE playing_log_new RENAME TO playing_log")

        // episodes
        // First update old downloadStatus values to new format...
        val downloadStatusJson = Json {
            ignoreUnknownKeys = true
        }
        // The first pass rewrites downloadStatus in place on the old episodes table, turning exact
        // legacy names into JSON from DownloadState's serializer. It runs before episodes_new
        // exists, so the copy below reads the already rewritten values.
        val cursor2 = db.query("SELECT id, downloadStatus FROM episodes")

        try {
        while (cursor2.moveToNext()) {
            // getColumnIndex returns -1 for a missing column. The query names both columns, so
            // these checks either pass or skip every row alike.
            val idIndex = cursor2.getColumnIndex("id")
            if (idIndex == -1) continue

            val episodeId = cursor2.getString(idIndex)

            val statusIndex = cursor2.getColumnIndex("downloadStatus")
            if (statusIndex == -1) continue

            // oldStatus!! throws NullPointerException on a NULL downloadStatus, which aborts the
            // migration. Exact names map one to one. RequestToEnqueue and any unknown name become
            // Pending, and Progress and Paused restart at 0f, so the old progress fraction is not
            // carried over.
            val oldStatus = cursor2.getString(statusIndex)

            // Map legacy status names to DownloadState
            val newState: DownloadState = when (oldStatus!!) {
                "RequestToEnqueue" -> app.download2.Pending.INSTANCE
                "Pending" -> app.download2.Pending.INSTANCE
                "Progress" -> app.download2.Progress(0f)
                "Paused" -> app.download2.Paused(0f)
                "Finished" -> app.download2.Finished.INSTANCE
                "Failed" -> app.download2.Failed.INSTANCE
                "Cancelled" -> app.download2.Cancelled.INSTANCE
                else -> app.download2.Pending.INSTANCE
            }

            // Encode the new format
            val jsonStatus = downloadStatusJson.encodeToString(
                DownloadState.Companion.serializer(),
                newState
            )

            // Update database with JSON
            db.execSQL(
                sql = """
                UPDATE episodes
                SET downloadStatus = ?
                WHERE id = ?
            """,
                bindArgs = arrayOf(jsonStatus, episodeId)
            )
        }
        } finally {
            cursor2.close()
        }

        // Every column the copy below reads has a same-named target here, except
        // episodePremiumType, which lands in premiumType. mediaTypeAdditionalData is new; the
        // INSERT leaves it out, so it takes its NULL default.
        db.execSQL("""
        CREATE TABLE IF NOT EXISTS episodes_new (
            id TEXT NOT NULL,
            downloadId TEXT NOT NULL,
            downloadStatus TEXT NOT NULL,
            updatedAt TEXT NOT NULL,
            name TEXT NOT NULL,
            image TEXT NOT NULL,
            description TEXT NOT NULL,
            type TEXT NOT NULL,
            audioLink TEXT NOT NULL,
            videoLink TEXT DEFAULT NULL,
            duration INTEGER NOT NULL,
            createdAt TEXT NOT NULL,
            isBookmarked INTEGER NOT NULL,
            imageBigger TEXT,
            views INTEGER NOT NULL,
            chapters TEXT NOT NULL,
            podcastName TEXT,
            podcastId TEXT,
            finishedPlaying INTEGER NOT NULL,
            timeSpentInMinutes INTEGER NOT NULL,
            audioLinkWithMusicRemoved TEXT DEFAULT NULL,
            premiumType TEXT DEFAULT NULL,
            audioAdTimestamps TEXT DEFAULT NULL,
            videoAdTimestamps TEXT DEFAULT NULL,
            mediaTypeAdditionalData TEXT DEFAULT NULL,
            PRIMARY KEY(id)
        )
        """.trimIndent())

        // Copy data from old table to new table with migrated fields
        val cursor3 = db.query("SELECT * FROM episodes")
        // In the second pass over episodes, each row is copied into episodes_new with its status
        // mapped again and re-encoded. The finally block closes cursor3 before the drop.
        try {
        while (cursor3.moveToNext()) {
            val idIndex = cursor3.getColumnIndexOrThrow("id")
            val id = cursor3.getString(idIndex)

            val downloadIdIndex = cursor3.getColumnIndexOrThrow("downloadId")
            val downloadId = cursor3.getString(downloadIdIndex)

            val downloadStatusIndex = cursor3.getColumnIndexOrThrow("downloadStatus")
            // This value is the encoded text that the first pass wrote, not the legacy name.
            val downloadStatus = cursor3.getString(downloadStatusIndex)

            val updatedAtIndex = cursor3.getColumnIndexOrThrow("updatedAt")
            val updatedAt = cursor3.getString(updatedAtIndex)

            val nameIndex = cursor3.getColumnIndexOrThrow("name")
            val name = cursor3.getString(nameIndex)

            val imageIndex = cursor3.getColumnIndexOrThrow("image")
            val image = cursor3.getString(imageIndex)

            val descriptionIndex = cursor3.getColumnIndexOrThrow("description")
            val description = cursor3.getString(descriptionIndex)

            val typeIndex = cursor3.getColumnIndexOrThrow("type")
            val type = cursor3.getString(typeIndex)

            val audioLinkIndex = cursor3.getColumnIndexOrThrow("audioLink")
            val audioLink = cursor3.getString(audioLinkIndex)

            val videoLinkIndex = cursor3.getColumnIndexOrThrow("videoLink")
            val videoLink = cursor3.getString(videoLinkIndex)

            val durationIndex = cursor3.getColumnIndexOrThrow("duration")
            val duration = cursor3.getInt(durationIndex)

            val createdAtIndex = cursor3.getColumnIndexOrThrow("createdAt")
            val createdAt = cursor3.getString(createdAtIndex)

            val isBookmarkedIndex = cursor3.getColumnIndexOrThrow("isBookmarked")
            val isBookmarked = cursor3.getInt(isBookmarkedIndex)

            val imageBiggerIndex = cursor3.getColumnIndexOrThrow("imageBigger")
            val imageBigger = cursor3.getString(imageBiggerIndex)

            val viewsIndex = cursor3.getColumnIndexOrThrow("views")
            val views = cursor3.getInt(viewsIndex)

            val chaptersIndex = cursor3.getColumnIndexOrThrow("chapters")
            val chapters = cursor3.getString(chaptersIndex)

            val podcastNameIndex = cursor3.getColumnIndexOrThrow("podcastName")
            val podcastName = cursor3.getString(podcastNameIndex)

            val podcastIdIndex = cursor3.getColumnIndexOrThrow("podcastId")
            val podcastId = cursor3.getString(podcastIdIndex)

            val finishedPlayingIndex = cursor3.getColumnIndexOrThrow("finishedPlaying")
            // Unlike the queue and playing-log copies, finishedPlaying and timeSpentInMinutes are
            // read without an isNull check, matching their NOT NULL columns in episodes_new.
            val finishedPlaying = cursor3.getInt(finishedPlayingIndex)

            val timeSpentInMinutesIndex = cursor3.getColumnIndexOrThrow("timeSpentInMinutes")
            val timeSpentInMinutes = cursor3.getInt(timeSpentInMinutesIndex)

            val audioLinkWithMusicRemovedIndex = cursor3.getColumnIndexOrThrow("audioLinkWithMusicRemoved")
            val audioLinkWithMusicRemoved = cursor3.getString(audioLinkWithMusicRemovedIndex)

            // As in the queue copy, episodePremiumType is stored as premiumType after
            // PlaybackPremiumHelper.premiumTypeToJson.
            val premiumTypeIndex = cursor3.getColumnIndexOrThrow("episodePremiumType")
            val episodePremiumType = cursor3.getString(premiumTypeIndex)

            val audioAdTimestampsIndex = cursor3.getColumnIndexOrThrow("audioAdTimestamps")
            val audioAdTimestamps = cursor3.getString(audioAdTimestampsIndex)

            val videoAdTimestampsIndex = cursor3.getColumnIndexOrThrow("videoAdTimestamps")
            val videoAdTimestamps = cursor3.getString(videoAdTimestampsIndex)

            // Matching is by substring, in this order: Failed, Paused, Progress, Finished,
            // Cancelled, else Pending. A status text containing "Paused" and none of the earlier
            // names gives Paused(0f), while one containing both "Failed" and "Finished" gives
            // Failed. downloadStatus!! throws on NULL.
            val newState: DownloadState = when {
                downloadStatus!!.contains("Failed") -> app.download2.Failed.INSTANCE
                downloadStatus.contains("Paused") -> app.download2.Paused(0f)
                downloadStatus.contains("Progress") -> app.download2.Progress(0f)
                downloadStatus.contains("Finished") -> app.download2.Finished.INSTANCE
                downloadStatus.contains("Cancelled") -> app.download2.Cancelled.INSTANCE
                else -> app.download2.Pending.INSTANCE
            }

            // Encode new DownloadState
            val jsonStatus = json.encodeToString(
                DownloadState.Companion.serializer(),
                newState
            )

            // 24 columns and 24 bound values appear in matching order. downloadStatus receives the
            // re-encoded jsonStatus, not the value read from the row.
            db.execSQL(
                sql = """
            INSERT INTO episodes_new (
                id, downloadId, downloadStatus, updatedAt, name, image, description,
                type, audioLink, videoLink, duration, createdAt, isBookmarked, imageBigger,
                views, chapters, podcastName, podcastId, finishedPlaying, timeSpentInMinutes,
                audioLinkWithMusicRemoved, premiumType, audioAdTimestamps, videoAdTimestamps
            ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimIndent(),
                bindArgs = arrayOf(
                    id,
                    downloadId,
                    jsonStatus,
                    updatedAt,
                    name,
                    image,
                    description,
                    type,
                    audioLink,
                    videoLink,
                    duration,
                    createdAt,
                    isBookmarked,
                    imageBigger,
                    views,
                    chapters,
                    podcastName,
                    podcastId,
                    finishedPlaying,
                    timeSpentInMinutes,
                    audioLinkWithMusicRemoved,
                    PlaybackPremiumHelper.premiumTypeToJson(episodePremiumType),
                    audioAdTimestamps,
                    videoAdTimestamps
                )
            )
        }

        } finally {
            cursor3.close()
        }
        // Drop old table and rename new one
        // The drop happens only after the copy finishes and cursor3 is closed. The rename then
        // restores the name episodes.
        db.execSQL("DROP TABLE episodes")
        db.execSQL("ALTER TABLE episodes_new RENAME TO episodes")
    }
}
