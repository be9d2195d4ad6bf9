/*
 * Prepares and fills a shared Room INSERT OR REPLACE statement for one of three tables chosen by
 * kind: playing log entries, queue items or downloaded episodes. createQuery supplies the SQL, and
 * bind writes an entity's fields into the numbered placeholders in the same column order. insert
 * acquires the shared statement, binds and executes it, then releases it. The converters object
 * must match kind, since bind casts it to reach a QueueDao or EpisodeDaoImpl JSON encoder. Media
 * types are stored as name strings, chapters and premium types as JSON, and absent optional values
 * as SQL NULL.
 */
package app.player2

import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.json2.DateConverters
import app.home.model2.PremiumType
import app.media.query.EpisodeDaoImpl
import app.queue.QueueDao
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase_Impl
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import model.AdditionalData
import model.ChapterDTO
import model.DownloadedMediaDTO
import player.queue.dto.QChapterDTO
import player.queue.dto.QueueItemDTO

// kind selects the table: 0 playing_log, 1 queue_episodes, otherwise episodes
class RoomInsertAdapter(
    val converters: Any,
    database: TelberiaDatabase_Impl,
    val kind: Int,
) : SharedSQLiteStatement(database) {
    /**
     * The column order in each list must match the bind indices below. With OR REPLACE, a row that
     * conflicts with an existing unique key replaces that row instead of failing.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `playing_log` (`episodeId`,`playingTime`,`mediaType`,`lastListenAt`,`finishedPlaying`,`isSynced`) VALUES (?,?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `queue_episodes` (`timeAdded`,`episode_id`,`_id`,`name`,`image`,`description`,`audioLink`,`videoLink`,`duration`,`createdAt`,`imageBigger`,`chapters`,`podcastName`,`podcastId`,`audioLinkWithMusicRemoved`,`premiumType`,`timeSpentInMinutes`,`audioAdTimestamps`,`videoAdTimestamps`,`playableLink`,`mediaType`,`mediaTypeAdditionalData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `episodes` (`id`,`downloadId`,`downloadStatus`,`updatedAt`,`name`,`image`,`description`,`type`,`videoLink`,`duration`,`createdAt`,`isBookmarked`,`imageBigger`,`views`,`chapters`,`podcastName`,`podcastId`,`finishedPlaying`,`timeSpentInMinutes`,`premiumType`,`audioAdTimestamps`,`videoAdTimestamps`,`mediaTypeAdditionalData`,`default_remote`,`default_local`,`default_version_identifier`,`musicfree_remote`,`musicfree_local`,`musicfree_version_identifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Placeholder indices start at 1. value must be the entity type for this kind
     * (LoggedEpisodeTimeDto, QueueItemDTO or DownloadedMediaDTO), otherwise the cast throws
     * ClassCastException.
     */
    fun bind(statement: SupportSQLiteStatement, value: Any) {
        when (kind) {
            0 -> {
                val entity = value as LoggedEpisodeTimeDto
                // Nulls are bound explicitly so that every placeholder gets a value on each call
                // of the shared statement.
                entity.episodeId?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
                statement.bindLong(2, entity.playingTime.toLong())
                val mediaType = entity.mediaType
                // The mapping goes by ordinal, so the first three enum constants must keep this
                // order; for example, ordinal 1 stores "AudioBook". Any constant past the third
                // throws.
                val mvStr = when (mediaType.ordinal) {
                    0 -> "Episode"
                    1 -> "AudioBook"
                    2 -> "AudioArticle"
                    else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $mediaType")
                }
                statement.bindString(3, mvStr)
                statement.bindStringOrNull(4, entity.lastListenAt)
                // Booleans are stored as 1 or 0 and a null flag as NULL; for example,
                // finishedPlaying false binds 0.
                entity.finishedPlaying?.let { statement.bindLong(5, if (it) 1L else 0L) } ?: statement.bindNull(5)
                entity.isSynced?.let { statement.bindLong(6, if (it) 1L else 0L) } ?: statement.bindNull(6)
            }
            1 -> {
                val entity = value as QueueItemDTO
                statement.bindLong(1, entity.timeAdded.toLong())
                // Column 2 (episode_id) gets the queue item's own id, while column 3 (_id) gets
                // the playable media's id.
                statement.bindStringOrNull(2, entity.id)
                val episode = entity.playableMedia
                statement.bindStringOrNull(3, episode.id)
                statement.bindStringOrNull(4, episode.name)
                statement.bindStringOrNull(5, episode.image)
                statement.bindStringOrNull(6, episode.description)
                statement.bindStringOrNull(7, episode.audioLink)
                statement.bindStringOrNull(8, episode.videoLink)
                statement.bindLong(9, episode.duration.toLong())
                statement.bindStringOrNull(10, episode.createdAt)
                statement.bindStringOrNull(11, episode.imageBigger)
                // Requires converters to be a QueueDao whenever kind is 1. Here it is used only
                // for the additional data column.
                val dao = converters as QueueDao
                // Chapters are always written as a JSON array string, so an empty list stores "[]"
                // instead of NULL.
                statement.bindString(12, Json.encodeToString(ListSerializer(QChapterDTO.serializer()), episode.chapters))
                statement.bindStringOrNull(13, episode.podcastName)
                statement.bindStringOrNull(14, episode.podcastId)
                statement.bindStringOrNull(15, episode.audioLinkWithMusicRemoved)
                val ptStr: String? = episode.premiumType?.let { pt ->
                    Json.encodeToString(PremiumType.serializer(), pt)
                }
                statement.bindStringOrNull(16, ptStr)
                // Here timeSpentInMinutes may be null and then binds NULL. The episodes branch
                // always binds a number.
                episode.timeSpentInMinutes?.let { statement.bindLong(17, it.toLong()) } ?: statement.bindNull(17)
                statement.bindStringOrNull(18, DateConverters.fromTimestamps(episode.audioAdTimestamps))
                statement.bindStringOrNull(19, DateConverters.fromTimestamps(episode.videoAdTimestamps))
                statement.bindStringOrNull(20, episode.playableLink)
                val mediaType = episode.mediaType
                val mvStr: String = when (mediaType.ordinal) {
                    0 -> "Episode"
                    1 -> "AudioBook"
                    2 -> "AudioArticle"
                    else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $mediaType")
                }
                statement.bindString(21, mvStr)
                // Additional data is encoded with the DAO's own Json instance, not the default
                // Json used for chapters and premium type.
                val adStr: String? = episode.mediaTypeAdditionalData?.let { data ->
                    dao.listConverter.json.encodeToString(AdditionalData.serializer(), data)
                }
                statement.bindStringOrNull(22, adStr)
            }
            else -> {
                // Every kind other than 0 or 1 comes here, so value must be a DownloadedMediaDTO.
                val entity = value as DownloadedMediaDTO
                statement.bindStringOrNull(1, entity.id)
                statement.bindStringOrNull(2, entity.downloadId)
                val dao = converters as EpisodeDaoImpl
                // The download status goes through the DAO's encoder, and a null result is stored
                // as NULL.
                val statusStr: String? = dao.jsonMapper1.encodeDownloadStatus(entity.downloadStatus)
                statement.bindStringOrNull(3, statusStr)
                statement.bindStringOrNull(4, entity.updatedAt)
                val episode = entity.episode
                statement.bindStringOrNull(5, episode.name)
                statement.bindStringOrNull(6, episode.image)
                statement.bindStringOrNull(7, episode.description)
                val type = episode.type
                val episodeMvStr: String = when (type.ordinal) {
                    0 -> "Episode"
                    1 -> "AudioBook"
                    2 -> "AudioArticle"
                    else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $type")
                }
                statement.bindString(8, episodeMvStr)
                statement.bindStringOrNull(9, episode.videoLink)
                statement.bindLong(10, episode.duration.toLong())
                statement.bindStringOrNull(11, episode.createdAt)
                statement.bindLong(12, if (episode.isBookmarked) 1L else 0L)
                statement.bindStringOrNull(13, episode.imageBigger)
                statement.bindLong(14, episode.views.toLong())
                statement.bindString(15, Json.encodeToString(ListSerializer(ChapterDTO.serializer()), episode.chapters))
                statement.bindStringOrNull(16, episode.podcastName)
                statement.bindStringOrNull(17, episode.podcastId)
                statement.bindLong(18, if (episode.finishedPlaying) 1L else 0L)
                statement.bindLong(19, episode.timeSpentInMinutes.toLong())
                val ptStr: String? = episode.premiumType?.let { pt ->
                    Json.encodeToString(PremiumType.serializer(), pt)
                }
                statement.bindStringOrNull(20, ptStr)
                statement.bindStringOrNull(21, DateConverters.fromTimestamps(episode.audioAdTimestamps))
                statement.bindStringOrNull(22, DateConverters.fromTimestamps(episode.videoAdTimestamps))
                val adStr: String? = episode.mediaTypeAdditionalData?.let { data ->
                    dao.jsonMapper2.json.encodeToString(AdditionalData.serializer(), data)
                }
                statement.bindStringOrNull(23, adStr)
                // defaultTrack is required and fills columns 24 to 26, while the music-free track
                // is optional.
                val defaultTrack = episode.defaultTrack
                statement.bindStringOrNull(24, defaultTrack.remoteURL)
                statement.bindStringOrNull(25, defaultTrack.localURI)
                statement.bindStringOrNull(26, defaultTrack.versionIdentifier)
                val musicFree = episode.musicFreeTrack
                // Without a music-free track all three musicfree columns get NULL, so a download
                // with only a default track binds 27, 28 and 29 as NULL.
                if (musicFree != null) {
                    statement.bindStringOrNull(27, musicFree.remoteURL)
                    statement.bindStringOrNull(28, musicFree.localURI)
                    statement.bindStringOrNull(29, musicFree.versionIdentifier)
                } else {
                    statement.bindNull(27)
                    statement.bindNull(28)
                    statement.bindNull(29)
                }
            }
        }
    }

    /**
     * Releasing in finally returns the shared statement even when binding or executing throws, so
     * later inserts can reuse it.
     */
    fun insert(value: Any) {
        val statement = acquire()
        try {
            bind(statement, value)
            statement.executeInsert()
        } finally {
            release(statement)
        }
    }
}

/**
 * Binds NULL for a missing string so that no placeholder keeps a value from an earlier insert.
 */
private fun SupportSQLiteStatement.bindStringOrNull(index: Int, value: String?) {
    if (value == null) {
        bindNull(index)
    } else {
        bindString(index, value)
    }
}
