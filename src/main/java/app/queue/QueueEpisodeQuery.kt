/*
 * Turns the rows of a queue-episode query into QueueItemDTO values, each wrapping a
 * PlayableMediaQueueDTO built from the same row. call runs the statement on dao.database and looks
 * up every column index by name once. It then converts each row field by field: nullable text and
 * integer cells become null when the cell is SQL NULL, and chapters are decoded from a JSON list.
 * Premium type, ad timestamps and additional data go through converters, and the media type text
 * maps to one of three enum values. The cursor is closed in a finally block on every path, while
 * the statement's release depends on mode.
 */
package app.queue

import android.database.Cursor
import app.db.support.RoomSqlQuery
import app.json2.DateConverters
import app.json2.PremiumTypeConverter
import androidx.room.util.getColumnIndexOrThrow
import app.queue.query
import java.util.concurrent.Callable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import model.AdditionalData
import app.home.model2.ContentType as MediaType
import player.queue.dto.PlayableMediaQueueDTO
import player.queue.dto.QChapterDTO
import player.queue.dto.QueueItemDTO
import app.home.model2.PremiumType

/**
 * Reads queue episodes from [statement]: mode 0 returns the first row or null and releases the
 * statement right away, mode 1 returns every row and releases the statement when collected.
 */
class QueueEpisodeQuery(
  val dao: QueueDao,
  val statement: RoomSqlQuery,
  val mode: Int
) : Callable<Any?> {

  /**
   * Returns a QueueItemDTO or null in mode 0, and a MutableList<QueueItemDTO> in any other mode,
   * so callers must cast the Any? to match the mode they built. Both branches repeat the same row
   * mapping, so a change to a column, a converter or the DTO constructor has to be made in both
   * places.
   */
  override fun call(): Any? {
    when (mode) {
      0 -> {
        // The cursor is opened before the try, and every later step sits inside it, so a thrown
        // exception from an index lookup, JSON decoding or enum mapping still reaches the finally
        // block that closes the cursor.
        val _cursor: Cursor = query(dao.database, statement)
        try {
          // getColumnIndexOrThrow throws if the result set lacks a named column. The SELECT must
          // therefore return every column listed here under these exact names, including "_id" and
          // "episode_id". Indexes are resolved once, before any row is read, so each row costs
          // only positional reads.
          val _cursorIndexOfTimeAdded: Int = getColumnIndexOrThrow(_cursor, "timeAdded")
          val _cursorIndexOfEpisodeId: Int = getColumnIndexOrThrow(_cursor, "episode_id")
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfAudioLink: Int = getColumnIndexOrThrow(_cursor, "audioLink")
          val _cursorIndexOfVideoLink: Int = getColumnIndexOrThrow(_cursor, "videoLink")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfImageBigger: Int = getColumnIndexOrThrow(_cursor, "imageBigger")
          val _cursorIndexOfChapters: Int = getColumnIndexOrThrow(_cursor, "chapters")
          val _cursorIndexOfPodcastName: Int = getColumnIndexOrThrow(_cursor, "podcastName")
          val _cursorIndexOfPodcastId: Int = getColumnIndexOrThrow(_cursor, "podcastId")
          val _cursorIndexOfAudioLinkWithMusicRemoved: Int =
              getColumnIndexOrThrow(_cursor, "audioLinkWithMusicRemoved")
          val _cursorIndexOfPremiumType: Int = getColumnIndexOrThrow(_cursor, "premiumType")
          val _cursorIndexOfTimeSpentInMinutes: Int = getColumnIndexOrThrow(_cursor,
              "timeSpentInMinutes")
          val _cursorIndexOfAudioAdTimestamps: Int = getColumnIndexOrThrow(_cursor, "audioAdTimestamps")
          val _cursorIndexOfVideoAdTimestamps: Int = getColumnIndexOrThrow(_cursor, "videoAdTimestamps")
          val _cursorIndexOfPlayableLink: Int = getColumnIndexOrThrow(_cursor, "playableLink")
          val _cursorIndexOfMediaType: Int = getColumnIndexOrThrow(_cursor, "mediaType")
          val _cursorIndexOfMediaTypeAdditionalData: Int = getColumnIndexOrThrow(_cursor,
              "mediaTypeAdditionalData")
          val _result: QueueItemDTO?
          if (_cursor.moveToFirst()) {
            val _tmpTimeAdded: Long
            // timeAdded is read as a plain Long with no isNull check, unlike the text columns
            // around it.
            _tmpTimeAdded = _cursor.getLong(_cursorIndexOfTimeAdded)
            val _tmpEpisodeId: String?
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId)
            }
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpImage: String?
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpAudioLink: String?
            if (_cursor.isNull(_cursorIndexOfAudioLink)) {
              _tmpAudioLink = null
            } else {
              _tmpAudioLink = _cursor.getString(_cursorIndexOfAudioLink)
            }
            val _tmpVideoLink: String?
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink)
            }
            val _tmpDuration: Int
            // Duration is also read as a non-null Int without an isNull check, so the
            // PlayableMediaQueueDTO always gets an Int here.
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
            val _tmpCreatedAt: String?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt)
            }
            val _tmpImageBigger: String?
            if (_cursor.isNull(_cursorIndexOfImageBigger)) {
              _tmpImageBigger = null
            } else {
              _tmpImageBigger = _cursor.getString(_cursorIndexOfImageBigger)
            }
            val _tmpChaptersRaw: String
            // Chapters are read as a non-null String with no isNull check. The text is decoded
            // with the default Json instance, which throws on malformed JSON or unknown keys. For
            // example, "[]" yields an empty chapter list. Any decoding exception aborts the whole
            // call.
            _tmpChaptersRaw = _cursor.getString(_cursorIndexOfChapters)
            val _tmpChapters: List<QChapterDTO>
            _tmpChapters = Json.decodeFromString(ListSerializer(QChapterDTO.serializer()),
                _tmpChaptersRaw)
            val _tmpPodcastName: String?
            if (_cursor.isNull(_cursorIndexOfPodcastName)) {
              _tmpPodcastName = null
            } else {
              _tmpPodcastName = _cursor.getString(_cursorIndexOfPodcastName)
            }
            val _tmpPodcastId: String?
            if (_cursor.isNull(_cursorIndexOfPodcastId)) {
              _tmpPodcastId = null
            } else {
              _tmpPodcastId = _cursor.getString(_cursorIndexOfPodcastId)
            }
            val _tmpAudioLinkWithMusicRemoved: String?
            if (_cursor.isNull(_cursorIndexOfAudioLinkWithMusicRemoved)) {
              _tmpAudioLinkWithMusicRemoved = null
            } else {
              _tmpAudioLinkWithMusicRemoved = _cursor.getString(_cursorIndexOfAudioLinkWithMusicRemoved)
            }
            val _tmpPremiumType: PremiumType?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfPremiumType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPremiumType)
            }
            // The raw premium type text, or null for a NULL cell, is handed to
            // PremiumTypeConverter, which decides how both null and unknown text are mapped.
            _tmpPremiumType = PremiumTypeConverter.toPremiumType(_tmp)
            val _tmpTimeSpentInMinutes: Int?
            if (_cursor.isNull(_cursorIndexOfTimeSpentInMinutes)) {
              _tmpTimeSpentInMinutes = null
            } else {
              // getInt is only reached for a non-NULL cell, so a missing value stays null instead
              // of being read as a number.
              _tmpTimeSpentInMinutes = _cursor.getInt(_cursorIndexOfTimeSpentInMinutes)
            }
            val _tmpAudioAdTimestamps: List<Int>
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfAudioAdTimestamps)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAudioAdTimestamps)
            }
            // Audio ad timestamps arrive as text or null, and DateConverters.toTimestamps turns
            // them into a non-null List<Int>.
            _tmpAudioAdTimestamps = DateConverters.toTimestamps(_tmp_1)
            val _tmpVideoAdTimestamps: List<Int>
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfVideoAdTimestamps)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfVideoAdTimestamps)
            }
            // Video ad timestamps take the same conversion path as the audio ones, from a separate
            // column.
            _tmpVideoAdTimestamps = DateConverters.toTimestamps(_tmp_2)
            val _tmpPlayableLink: String?
            if (_cursor.isNull(_cursorIndexOfPlayableLink)) {
              _tmpPlayableLink = null
            } else {
              _tmpPlayableLink = _cursor.getString(_cursorIndexOfPlayableLink)
            }
            val _tmpMediaType: MediaType
            val _tmp_3: String
            // mediaType must be exactly "AudioBook", "Episode" or "AudioArticle", and the
            // comparison is case-sensitive. Any other text, such as "episode", throws
            // IllegalArgumentException, which ends the call rather than skipping the row.
            _tmp_3 = _cursor.getString(_cursorIndexOfMediaType)
            _tmpMediaType = when (_tmp_3) {
              "AudioBook" -> MediaType.AudioBook
              "Episode" -> MediaType.Episode
              "AudioArticle" -> MediaType.AudioArticle
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_3)
            }
            val _tmpMediaTypeAdditionalData: AdditionalData?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfMediaTypeAdditionalData)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMediaTypeAdditionalData)
            }
            // Additional data is the only field decoded through a converter held by the dao
            // instance rather than a static object. It receives null when the cell is NULL.
            _tmpMediaTypeAdditionalData = dao.listConverter.decodeAdditionalData(_tmp_4)
            val _tmpPlayableMedia: PlayableMediaQueueDTO
            // The arguments are positional, so their order must match PlayableMediaQueueDTO's
            // parameter list, from _tmpId first to _tmpMediaTypeAdditionalData last. Swapping two
            // String arguments would compile and silently mix fields.
            _tmpPlayableMedia = PlayableMediaQueueDTO(_tmpId, _tmpName, _tmpImage, _tmpDescription,
                _tmpAudioLink, _tmpVideoLink, _tmpDuration, _tmpCreatedAt, _tmpImageBigger, _tmpChapters,
                _tmpPodcastName, _tmpPodcastId, _tmpAudioLinkWithMusicRemoved, _tmpPremiumType,
                _tmpTimeSpentInMinutes, _tmpAudioAdTimestamps, _tmpVideoAdTimestamps, _tmpPlayableLink,
                _tmpMediaType, _tmpMediaTypeAdditionalData)
            // The item pairs the media with the row's timeAdded and episode_id. These are read
            // from their own columns, separate from the media's "_id".
            _result = QueueItemDTO(_tmpPlayableMedia, _tmpTimeAdded, _tmpEpisodeId)
          } else {
            _result = null
          }
          // Returning from inside try still runs the finally block before the value reaches the
          // caller.
          return _result
        } finally {
          // The cursor is closed first and the statement released after it. Once released, the
          // statement is not usable again, so a mode 0 instance serves a single call.
          _cursor.close()
          statement.release()
        }
      }
      else -> {
        // Every mode other than 0 takes this path, not only mode 1.
        val _cursor: Cursor = query(dao.database, statement)
        try {
          val _cursorIndexOfTimeAdded: Int = getColumnIndexOrThrow(_cursor, "timeAdded")
          val _cursorIndexOfEpisodeId: Int = getColumnIndexOrThrow(_cursor, "episode_id")
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfAudioLink: Int = getColumnIndexOrThrow(_cursor, "audioLink")
          val _cursorIndexOfVideoLink: Int = getColumnIndexOrThrow(_cursor, "videoLink")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfImageBigger: Int = getColumnIndexOrThrow(_cursor, "imageBigger")
          val _cursorIndexOfChapters: Int = getColumnIndexOrThrow(_cursor, "chapters")
          val _cursorIndexOfPodcastName: Int = getColumnIndexOrThrow(_cursor, "podcastName")
          val _cursorIndexOfPodcastId: Int = getColumnIndexOrThrow(_cursor, "podcastId")
          val _cursorIndexOfAudioLinkWithMusicRemoved: Int =
              getColumnIndexOrThrow(_cursor, "audioLinkWithMusicRemoved")
          val _cursorIndexOfPremiumType: Int = getColumnIndexOrThrow(_cursor, "premiumType")
          val _cursorIndexOfTimeSpentInMinutes: Int = getColumnIndexOrThrow(_cursor,
              "timeSpentInMinutes")
          val _cursorIndexOfAudioAdTimestamps: Int = getColumnIndexOrThrow(_cursor, "audioAdTimestamps")
          val _cursorIndexOfVideoAdTimestamps: Int = getColumnIndexOrThrow(_cursor, "videoAdTimestamps")
          val _cursorIndexOfPlayableLink: Int = getColumnIndexOrThrow(_cursor, "playableLink")
          val _cursorIndexOfMediaType: Int = getColumnIndexOrThrow(_cursor, "mediaType")
          val _cursorIndexOfMediaTypeAdditionalData: Int = getColumnIndexOrThrow(_cursor,
              "mediaTypeAdditionalData")
          // The list capacity is taken from the row count, so a 3-row result allocates room for 3
          // items. An empty result returns an empty list, never null.
          val _result: MutableList<QueueItemDTO> = ArrayList<QueueItemDTO>(_cursor.getCount())
          // A fresh cursor is positioned before the first row, so moveToNext visits every row once
          // in cursor order and stops after the last.
          while (_cursor.moveToNext()) {
            val _item: QueueItemDTO
            val _tmpTimeAdded: Long
            // From here down, each field is mapped exactly as in the mode 0 branch, including the
            // unchecked timeAdded, duration and chapters reads.
            _tmpTimeAdded = _cursor.getLong(_cursorIndexOfTimeAdded)
            val _tmpEpisodeId: String?
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId)
            }
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpImage: String?
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpAudioLink: String?
            if (_cursor.isNull(_cursorIndexOfAudioLink)) {
              _tmpAudioLink = null
            } else {
              _tmpAudioLink = _cursor.getString(_cursorIndexOfAudioLink)
            }
            val _tmpVideoLink: String?
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink)
            }
            val _tmpDuration: Int
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration)
            val _tmpCreatedAt: String?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt)
            }
            val _tmpImageBigger: String?
            if (_cursor.isNull(_cursorIndexOfImageBigger)) {
              _tmpImageBigger = null
            } else {
              _tmpImageBigger = _cursor.getString(_cursorIndexOfImageBigger)
            }
            val _tmpChaptersRaw: String
            // As in mode 0, the chapters cell must hold valid JSON for a QChapterDTO list. A
            // single bad row throws and discards the items already collected.
            _tmpChaptersRaw = _cursor.getString(_cursorIndexOfChapters)
            val _tmpChapters: List<QChapterDTO>
            _tmpChapters = Json.decodeFromString(ListSerializer(QChapterDTO.serializer()),
                _tmpChaptersRaw)
            val _tmpPodcastName: String?
            if (_cursor.isNull(_cursorIndexOfPodcastName)) {
              _tmpPodcastName = null
            } else {
              _tmpPodcastName = _cursor.getString(_cursorIndexOfPodcastName)
            }
            val _tmpPodcastId: String?
            if (_cursor.isNull(_cursorIndexOfPodcastId)) {
              _tmpPodcastId = null
            } else {
              _tmpPodcastId = _cursor.getString(_cursorIndexOfPodcastId)
            }
            val _tmpAudioLinkWithMusicRemoved: String?
            if (_cursor.isNull(_cursorIndexOfAudioLinkWithMusicRemoved)) {
              _tmpAudioLinkWithMusicRemoved = null
            } else {
              _tmpAudioLinkWithMusicRemoved = _cursor.getString(_cursorIndexOfAudioLinkWithMusicRemoved)
            }
            val _tmpPremiumType: PremiumType?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfPremiumType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPremiumType)
            }
            _tmpPremiumType = PremiumTypeConverter.toPremiumType(_tmp)
            val _tmpTimeSpentInMinutes: Int?
            if (_cursor.isNull(_cursorIndexOfTimeSpentInMinutes)) {
              _tmpTimeSpentInMinutes = null
            } else {
              _tmpTimeSpentInMinutes = _cursor.getInt(_cursorIndexOfTimeSpentInMinutes)
            }
            val _tmpAudioAdTimestamps: List<Int>
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfAudioAdTimestamps)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAudioAdTimestamps)
            }
            _tmpAudioAdTimestamps = DateConverters.toTimestamps(_tmp_1)
            val _tmpVideoAdTimestamps: List<Int>
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfVideoAdTimestamps)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfVideoAdTimestamps)
            }
            _tmpVideoAdTimestamps = DateConverters.toTimestamps(_tmp_2)
            val _tmpPlayableLink: String?
            if (_cursor.isNull(_cursorIndexOfPlayableLink)) {
              _tmpPlayableLink = null
            } else {
              _tmpPlayableLink = _cursor.getString(_cursorIndexOfPlayableLink)
            }
            val _tmpMediaType: MediaType
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfMediaType)
            // An unknown media type in any row throws IllegalArgumentException and ends the call,
            // so no partial list is returned.
            _tmpMediaType = when (_tmp_3) {
              "AudioBook" -> MediaType.AudioBook
              "Episode" -> MediaType.Episode
              "AudioArticle" -> MediaType.AudioArticle
              else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_3)
            }
            val _tmpMediaTypeAdditionalData: AdditionalData?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfMediaTypeAdditionalData)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMediaTypeAdditionalData)
            }
            _tmpMediaTypeAdditionalData = dao.listConverter.decodeAdditionalData(_tmp_4)
            val _tmpPlayableMedia: PlayableMediaQueueDTO
            _tmpPlayableMedia = PlayableMediaQueueDTO(_tmpId, _tmpName, _tmpImage, _tmpDescription,
                _tmpAudioLink, _tmpVideoLink, _tmpDuration, _tmpCreatedAt, _tmpImageBigger, _tmpChapters,
                _tmpPodcastName, _tmpPodcastId, _tmpAudioLinkWithMusicRemoved, _tmpPremiumType,
                _tmpTimeSpentInMinutes, _tmpAudioAdTimestamps, _tmpVideoAdTimestamps, _tmpPlayableLink,
                _tmpMediaType, _tmpMediaTypeAdditionalData)
            // Each row becomes one item and is appended in the order the cursor yields rows.
            _item = QueueItemDTO(_tmpPlayableMedia, _tmpTimeAdded, _tmpEpisodeId)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed here. The statement stays acquired, so the same instance can
          // run call again until finalize releases it.
          _cursor.close()
        }
      }
    }
  }

  /**
   * The JVM's garbage collector invokes finalize at an unspecified time. Only mode 1 releases the
   * statement here, because mode 0 already released it at the end of call.
   */
  fun finalize() {
    when (mode) {
      1 -> statement.release()
      else -> Unit
    }
  }
}
