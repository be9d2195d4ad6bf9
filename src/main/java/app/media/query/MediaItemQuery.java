/*
 * Turns the rows of a Room query over downloaded media into DownloadedMediaDTO objects, each
 * wrapping an Episode built from the same row. The callable keeps a DAO, which supplies the
 * database, two JSON mappers and a type helper, along with a prepared RoomSQLiteQuery and an int
 * that picks the read shape in call. Types 0 and 1 return a list of every row, while type 2 and
 * any other value return the first row or null. Every read opens a cursor, resolves all column
 * positions by name, decodes each needed row field by field, and closes the cursor in a finally
 * block. Type 0 leaves the query for finalize to release, and every other type releases it right
 * after its read.
 */
package app.media.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.download2.DownloadState;
import app.home.model2.PremiumType;
import app.json2.EpisodeJsonConverter;
import app.json2.ListJsonDecoder;
import app.json2.PremiumTypeConverter;
import app.ui4.PodcastComposables;
import app.ui4.UiUtils;
import com.telberia.podcast.modules.core.data.local.TelberiaDatabase_Impl;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import model.AdditionalData;
import model.DownloadableTrackDTO;
import model.DownloadedMediaDTO;
import model.Episode;
import app.home.model2.ContentType;

// Reads downloaded media rows; queryType selects which of the four queries this callable runs.
public final class MediaItemQuery implements Callable {
   /**
    * Picks the branch in call, where 0 and 1 read all rows and 2 or any other value reads the
    * first row; finalize checks it again to decide whether the query still needs releasing.
    */
   public final int queryType;
   /**
    * Supplies the database that cursors are opened on, the two mappers that decode download status
    * and additional data, and the context passed to the static toMediaType helper.
    */
   public final EpisodeDaoImpl dao;
   /**
    * The prepared statement that every branch runs; this callable owns its release, which happens
    * either at the end of a read or in finalize, depending on queryType.
    */
   public final RoomSQLiteQuery query;

   /**
    * Only stores the three values as given, so building the callable reads nothing; the database
    * is first touched when call runs.
    */
   public MediaItemQuery(EpisodeDaoImpl episodeDaoImpl, RoomSQLiteQuery query, int queryType) {
      this.queryType = queryType;
      this.dao = episodeDaoImpl;
      this.query = query;
   }

   // Reads every row and releases the query when done.
   private final Object queryAll() {
      EpisodeDaoImpl dao = this.dao;
      TelberiaDatabase_Impl database = dao.database;
      RoomSQLiteQuery query = this.query;
      // Runs the prepared query on the DAO's database; the cursor is opened before the try, so it
      // is closed in the finally below whether or not a later decoder throws.
      Cursor cursor = PodcastComposables.query(database, query);
      try {
         // Each column position is resolved by name once, before the row loop, so rows are then
         // read by index; the lookups depend on the query's column names, not on the order it
         // selects them in.
         int idIndex = UiUtils.queryCursor(cursor, "id");
         int downloadIdIndex = UiUtils.queryCursor(cursor, "downloadId");
         int downloadStatusIndex = UiUtils.queryCursor(cursor, "downloadStatus");
         int updatedAtIndex = UiUtils.queryCursor(cursor, "updatedAt");
         int nameIndex = UiUtils.queryCursor(cursor, "name");
         int imageIndex = UiUtils.queryCursor(cursor, "image");
         int descriptionIndex = UiUtils.queryCursor(cursor, "description");
         int typeIndex = UiUtils.queryCursor(cursor, "type");
         int videoLinkIndex = UiUtils.queryCursor(cursor, "videoLink");
         int durationIndex = UiUtils.queryCursor(cursor, "duration");
         int createdAtIndex = UiUtils.queryCursor(cursor, "createdAt");
         int isBookmarkedIndex = UiUtils.queryCursor(cursor, "isBookmarked");
         int imageBiggerIndex = UiUtils.queryCursor(cursor, "imageBigger");
         int viewsIndex = UiUtils.queryCursor(cursor, "views");
         int chaptersIndex = UiUtils.queryCursor(cursor, "chapters");
         int podcastNameIndex = UiUtils.queryCursor(cursor, "podcastName");
         int podcastIdIndex = UiUtils.queryCursor(cursor, "podcastId");
         int finishedPlayingIndex = UiUtils.queryCursor(cursor, "finishedPlaying");
         int timeSpentIndex = UiUtils.queryCursor(cursor, "timeSpentInMinutes");
         int premiumTypeIndex = UiUtils.queryCursor(cursor, "premiumType");
         int audioAdIndex = UiUtils.queryCursor(cursor, "audioAdTimestamps");
         int videoAdIndex = UiUtils.queryCursor(cursor, "videoAdTimestamps");
         int additionalDataIndex = UiUtils.queryCursor(cursor, "mediaTypeAdditionalData");
         int defaultRemoteIndex = UiUtils.queryCursor(cursor, "default_remote");
         int defaultLocalIndex = UiUtils.queryCursor(cursor, "default_local");
         int defaultVersionIndex = UiUtils.queryCursor(cursor, "default_version_identifier");
         int musicFreeRemoteIndex = UiUtils.queryCursor(cursor, "musicfree_remote");
         int musicFreeLocalIndex = UiUtils.queryCursor(cursor, "musicfree_local");
         int musicFreeVersionIndex = UiUtils.queryCursor(cursor, "musicfree_version_identifier");
         // Presized to the cursor's row count so the list does not grow while filling; a query
         // with zero rows returns an empty list rather than null.
         ArrayList list = new ArrayList(cursor.getCount());

         // A fresh cursor sits before the first row, so moveToNext visits every row exactly once,
         // in the order the query returns them.
         while (cursor.moveToNext()) {
            // Nullable text columns are checked with isNull first, so an SQL NULL becomes a Java
            // null before it reaches the DTO or a decoder.
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String downloadId = cursor.isNull(downloadIdIndex) ? null : cursor.getString(downloadIdIndex);
            String downloadStatusValue = cursor.isNull(downloadStatusIndex) ? null : cursor.getString(downloadStatusIndex);
            // The raw status text, which may be null, is turned into a DownloadState by the dao's
            // first mapper; additional data goes through the second mapper further down.
            DownloadState downloadStatus = dao.jsonMapper1.decodeDownloadStatus(downloadStatusValue);
            String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            // The type text is handed straight to toMediaType, together with the dao, to become
            // the episode's ContentType.
            ContentType mediaType = EpisodeDaoImpl.toMediaType(dao, cursor.getString(typeIndex));
            String videoLink = cursor.isNull(videoLinkIndex) ? null : cursor.getString(videoLinkIndex);
            // Numeric columns such as duration, views and timeSpentInMinutes are read with getInt
            // directly, with no null branch.
            int duration = cursor.getInt(durationIndex);
            String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
            // Booleans are stored as integers: a stored 0 reads as false, and any other value, for
            // example 1, reads as true.
            boolean isBookmarked = cursor.getInt(isBookmarkedIndex) != 0;
            String imageBigger = cursor.isNull(imageBiggerIndex) ? null : cursor.getString(imageBiggerIndex);
            int views = cursor.getInt(viewsIndex);
            String chaptersValue = cursor.isNull(chaptersIndex) ? null : cursor.getString(chaptersIndex);
            // Chapters are stored as text and decoded into a list by a static decoder; when the
            // column is NULL, null is what the decoder receives.
            List chapters = ListJsonDecoder.toChapters(chaptersValue);
            String podcastName = cursor.isNull(podcastNameIndex) ? null : cursor.getString(podcastNameIndex);
            String podcastId = cursor.isNull(podcastIdIndex) ? null : cursor.getString(podcastIdIndex);
            boolean finishedPlaying = cursor.getInt(finishedPlayingIndex) != 0;
            int timeSpentInMinutes = cursor.getInt(timeSpentIndex);
            String premiumTypeValue = cursor.isNull(premiumTypeIndex) ? null : cursor.getString(premiumTypeIndex);
            // Premium type is decoded by a static converter, unlike status and additional data,
            // which use mapper instances held by the dao.
            PremiumType premiumType = PremiumTypeConverter.toPremiumType(premiumTypeValue);
            String audioAdValue = cursor.isNull(audioAdIndex) ? null : cursor.getString(audioAdIndex);
            // Audio and video ad timestamps share one converter; the video value is read inline in
            // the argument, with the same null check as the audio value.
            List audioAdTimestamps = EpisodeJsonConverter.toTimestamps(audioAdValue);
            List videoAdTimestamps = EpisodeJsonConverter.toTimestamps(cursor.isNull(videoAdIndex) ? null : cursor.getString(videoAdIndex));
            String additionalDataValue = cursor.isNull(additionalDataIndex) ? null : cursor.getString(additionalDataIndex);
            AdditionalData additionalData = dao.jsonMapper2.decodeAdditionalData(additionalDataValue);
            String defaultRemote = cursor.isNull(defaultRemoteIndex) ? null : cursor.getString(defaultRemoteIndex);
            String defaultLocal = cursor.isNull(defaultLocalIndex) ? null : cursor.getString(defaultLocalIndex);
            String defaultVersion = cursor.isNull(defaultVersionIndex) ? null : cursor.getString(defaultVersionIndex);
            // The default track is built for every row, even when all three of its columns are
            // NULL, which gives a DTO holding three nulls rather than no track.
            DownloadableTrackDTO defaultTrack = new DownloadableTrackDTO(defaultRemote, defaultLocal, defaultVersion);
            // The music-free track exists only if at least one of its columns is set.
            DownloadableTrackDTO musicFreeTrack;
            // Example: with remote and version NULL but local set, a DTO holding only the local
            // value is built; with all three NULL the episode gets a null music-free track.
            if (cursor.isNull(musicFreeRemoteIndex) && cursor.isNull(musicFreeLocalIndex) && cursor.isNull(musicFreeVersionIndex)) {
               musicFreeTrack = null;
            } else {
               String musicFreeRemote = cursor.isNull(musicFreeRemoteIndex) ? null : cursor.getString(musicFreeRemoteIndex);
               String musicFreeLocal = cursor.isNull(musicFreeLocalIndex) ? null : cursor.getString(musicFreeLocalIndex);
               String musicFreeVersion = cursor.isNull(musicFreeVersionIndex) ? null : cursor.getString(musicFreeVersionIndex);
               musicFreeTrack = new DownloadableTrackDTO(musicFreeRemote, musicFreeLocal, musicFreeVersion);
            }

            // The arguments are positional and many are Strings, so swapping two of them still
            // compiles. The music-free track goes after timeSpentInMinutes, not next to the
            // default track.
            Episode episode = new Episode(name, image, description, mediaType, defaultTrack, videoLink, duration, createdAt, isBookmarked, imageBigger, views, chapters, podcastName, podcastId, finishedPlaying, timeSpentInMinutes, musicFreeTrack, premiumType, audioAdTimestamps, videoAdTimestamps, additionalData);
            // id and downloadId are both Strings; the DTO takes the row id first and the download
            // id third, with the Episode between them.
            list.add(new DownloadedMediaDTO(id, episode, downloadId, downloadStatus, updatedAt));
         }

         // The list is complete before the finally runs, so the cursor is closed and the query
         // released only after every row has been decoded.
         return list;
      } finally {
         cursor.close();
         // release hands the statement back to Room's query pool, so this callable should not run
         // it again after a type 1 read.
         query.release();
      }
   }

   // Reads the first row, or returns null when there is none, and releases the query when done.
   private final Object queryFirst() {
      EpisodeDaoImpl dao = this.dao;
      TelberiaDatabase_Impl database = dao.database;
      RoomSQLiteQuery query = this.query;
      // As in queryAll, the cursor is opened outside the try, so an exception while opening it
      // skips both the close and the release below.
      Cursor cursor = PodcastComposables.query(database, query);
      Object result;
      try {
         // Positions are resolved for all 29 columns even though at most one row is decoded,
         // keeping the mapping identical to the list readers.
         int idIndex = UiUtils.queryCursor(cursor, "id");
         int downloadIdIndex = UiUtils.queryCursor(cursor, "downloadId");
         int downloadStatusIndex = UiUtils.queryCursor(cursor, "downloadStatus");
         int updatedAtIndex = UiUtils.queryCursor(cursor, "updatedAt");
         int nameIndex = UiUtils.queryCursor(cursor, "name");
         int imageIndex = UiUtils.queryCursor(cursor, "image");
         int descriptionIndex = UiUtils.queryCursor(cursor, "description");
         int typeIndex = UiUtils.queryCursor(cursor, "type");
         int videoLinkIndex = UiUtils.queryCursor(cursor, "videoLink");
         int durationIndex = UiUtils.queryCursor(cursor, "duration");
         int createdAtIndex = UiUtils.queryCursor(cursor, "createdAt");
         int isBookmarkedIndex = UiUtils.queryCursor(cursor, "isBookmarked");
         int imageBiggerIndex = UiUtils.queryCursor(cursor, "imageBigger");
         int viewsIndex = UiUtils.queryCursor(cursor, "views");
         int chaptersIndex = UiUtils.queryCursor(cursor, "chapters");
         int podcastNameIndex = UiUtils.queryCursor(cursor, "podcastName");
         int podcastIdIndex = UiUtils.queryCursor(cursor, "podcastId");
         int finishedPlayingIndex = UiUtils.queryCursor(cursor, "finishedPlaying");
         int timeSpentIndex = UiUtils.queryCursor(cursor, "timeSpentInMinutes");
         int premiumTypeIndex = UiUtils.queryCursor(cursor, "premiumType");
         int audioAdIndex = UiUtils.queryCursor(cursor, "audioAdTimestamps");
         int videoAdIndex = UiUtils.queryCursor(cursor, "videoAdTimestamps");
         int additionalDataIndex = UiUtils.queryCursor(cursor, "mediaTypeAdditionalData");
         int defaultRemoteIndex = UiUtils.queryCursor(cursor, "default_remote");
         int defaultLocalIndex = UiUtils.queryCursor(cursor, "default_local");
         int defaultVersionIndex = UiUtils.queryCursor(cursor, "default_version_identifier");
         int musicFreeRemoteIndex = UiUtils.queryCursor(cursor, "musicfree_remote");
         int musicFreeLocalIndex = UiUtils.queryCursor(cursor, "musicfree_local");
         int musicFreeVersionIndex = UiUtils.queryCursor(cursor, "musicfree_version_identifier");
         // Starts as null so that an empty cursor returns null to the caller instead of a DTO.
         result = null;
         // moveToFirst is false when the cursor is empty, leaving result null; any rows after the
         // first are neither read nor counted.
         if (cursor.moveToFirst()) {
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String downloadId = cursor.isNull(downloadIdIndex) ? null : cursor.getString(downloadIdIndex);
            String downloadStatusValue = cursor.isNull(downloadStatusIndex) ? null : cursor.getString(downloadStatusIndex);
            DownloadState downloadStatus = dao.jsonMapper1.decodeDownloadStatus(downloadStatusValue);
            String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            // The type column is resolved through the dao exactly as in the list readers, so both
            // shapes produce the same ContentType for the same row.
            ContentType mediaType = EpisodeDaoImpl.toMediaType(dao, cursor.getString(typeIndex));
            String videoLink = cursor.isNull(videoLinkIndex) ? null : cursor.getString(videoLinkIndex);
            int duration = cursor.getInt(durationIndex);
            String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
            boolean isBookmarked = cursor.getInt(isBookmarkedIndex) != 0;
            String imageBigger = cursor.isNull(imageBiggerIndex) ? null : cursor.getString(imageBiggerIndex);
            int views = cursor.getInt(viewsIndex);
            String chaptersValue = cursor.isNull(chaptersIndex) ? null : cursor.getString(chaptersIndex);
            List chapters = ListJsonDecoder.toChapters(chaptersValue);
            String podcastName = cursor.isNull(podcastNameIndex) ? null : cursor.getString(podcastNameIndex);
            String podcastId = cursor.isNull(podcastIdIndex) ? null : cursor.getString(podcastIdIndex);
            boolean finishedPlaying = cursor.getInt(finishedPlayingIndex) != 0;
            int timeSpentInMinutes = cursor.getInt(timeSpentIndex);
            String premiumTypeValue = cursor.isNull(premiumTypeIndex) ? null : cursor.getString(premiumTypeIndex);
            PremiumType premiumType = PremiumTypeConverter.toPremiumType(premiumTypeValue);
            String audioAdValue = cursor.isNull(audioAdIndex) ? null : cursor.getString(audioAdIndex);
            List audioAdTimestamps = EpisodeJsonConverter.toTimestamps(audioAdValue);
            List videoAdTimestamps = EpisodeJsonConverter.toTimestamps(cursor.isNull(videoAdIndex) ? null : cursor.getString(videoAdIndex));
            String additionalDataValue = cursor.isNull(additionalDataIndex) ? null : cursor.getString(additionalDataIndex);
            AdditionalData additionalData = dao.jsonMapper2.decodeAdditionalData(additionalDataValue);
            String defaultRemote = cursor.isNull(defaultRemoteIndex) ? null : cursor.getString(defaultRemoteIndex);
            String defaultLocal = cursor.isNull(defaultLocalIndex) ? null : cursor.getString(defaultLocalIndex);
            String defaultVersion = cursor.isNull(defaultVersionIndex) ? null : cursor.getString(defaultVersionIndex);
            // A default track is created even for a row whose three default columns are all NULL;
            // only the music-free track can end up null.
            DownloadableTrackDTO defaultTrack = new DownloadableTrackDTO(defaultRemote, defaultLocal, defaultVersion);
            // The music-free track exists only if at least one of its columns is set.
            DownloadableTrackDTO musicFreeTrack;
            if (cursor.isNull(musicFreeRemoteIndex) && cursor.isNull(musicFreeLocalIndex) && cursor.isNull(musicFreeVersionIndex)) {
               musicFreeTrack = null;
            } else {
               String musicFreeRemote = cursor.isNull(musicFreeRemoteIndex) ? null : cursor.getString(musicFreeRemoteIndex);
               String musicFreeLocal = cursor.isNull(musicFreeLocalIndex) ? null : cursor.getString(musicFreeLocalIndex);
               String musicFreeVersion = cursor.isNull(musicFreeVersionIndex) ? null : cursor.getString(musicFreeVersionIndex);
               musicFreeTrack = new DownloadableTrackDTO(musicFreeRemote, musicFreeLocal, musicFreeVersion);
            }

            Episode episode = new Episode(name, image, description, mediaType, defaultTrack, videoLink, duration, createdAt, isBookmarked, imageBigger, views, chapters, podcastName, podcastId, finishedPlaying, timeSpentInMinutes, musicFreeTrack, premiumType, audioAdTimestamps, videoAdTimestamps, additionalData);
            // Assigned inside the try but returned after the finally, so the cursor is closed and
            // the query released before the caller receives the DTO.
            result = new DownloadedMediaDTO(id, episode, downloadId, downloadStatus, updatedAt);
         }
      } finally {
         cursor.close();
         // Released on both the found and the not-found path, because the finally runs after
         // moveToFirst regardless of its result.
         query.release();
      }

      // Returns null when the query matched nothing, and otherwise a single DownloadedMediaDTO.
      return result;
   }

   /**
    * Because the Callable is raw, call returns an untyped Object: a List of DownloadedMediaDTO for
    * types 0 and 1, and a single DTO or null for the rest.
    */
   @Override
   public final Object call() {
      switch (this.queryType) {
      // Decodes the rows exactly as queryAll does, but leaves the query's release to finalize.
      case 0: {
         // Reads every row; the query is released in finalize().
         EpisodeDaoImpl dao = this.dao;
         TelberiaDatabase_Impl database = dao.database;
         // this.query is passed directly; this is the only branch whose finally does not release
         // it.
         Cursor cursor = PodcastComposables.query(database, this.query);
         try {
            int idIndex = UiUtils.queryCursor(cursor, "id");
            int downloadIdIndex = UiUtils.queryCursor(cursor, "downloadId");
            int downloadStatusIndex = UiUtils.queryCursor(cursor, "downloadStatus");
            int updatedAtIndex = UiUtils.queryCursor(cursor, "updatedAt");
            int nameIndex = UiUtils.queryCursor(cursor, "name");
            int imageIndex = UiUtils.queryCursor(cursor, "image");
            int descriptionIndex = UiUtils.queryCursor(cursor, "description");
            int typeIndex = UiUtils.queryCursor(cursor, "type");
            int videoLinkIndex = UiUtils.queryCursor(cursor, "videoLink");
            int durationIndex = UiUtils.queryCursor(cursor, "duration");
            int createdAtIndex = UiUtils.queryCursor(cursor, "createdAt");
            int isBookmarkedIndex = UiUtils.queryCursor(cursor, "isBookmarked");
            int imageBiggerIndex = UiUtils.queryCursor(cursor, "imageBigger");
            int viewsIndex = UiUtils.queryCursor(cursor, "views");
            int chaptersIndex = UiUtils.queryCursor(cursor, "chapters");
            int podcastNameIndex = UiUtils.queryCursor(cursor, "podcastName");
            int podcastIdIndex = UiUtils.queryCursor(cursor, "podcastId");
            int finishedPlayingIndex = UiUtils.queryCursor(cursor, "finishedPlaying");
            int timeSpentIndex = UiUtils.queryCursor(cursor, "timeSpentInMinutes");
            int premiumTypeIndex = UiUtils.queryCursor(cursor, "premiumType");
            int audioAdIndex = UiUtils.queryCursor(cursor, "audioAdTimestamps");
            int videoAdIndex = UiUtils.queryCursor(cursor, "videoAdTimestamps");
            int additionalDataIndex = UiUtils.queryCursor(cursor, "mediaTypeAdditionalData");
            int defaultRemoteIndex = UiUtils.queryCursor(cursor, "default_remote");
            int defaultLocalIndex = UiUtils.queryCursor(cursor, "default_local");
            int defaultVersionIndex = UiUtils.queryCursor(cursor, "default_version_identifier");
            int musicFreeRemoteIndex = UiUtils.queryCursor(cursor, "musicfree_remote");
            int musicFreeLocalIndex = UiUtils.queryCursor(cursor, "musicfree_local");
            int musicFreeVersionIndex = UiUtils.queryCursor(cursor, "musicfree_version_identifier");
            // Presized like queryAll's list; with zero rows this branch returns an empty list.
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
               String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
               String downloadId = cursor.isNull(downloadIdIndex) ? null : cursor.getString(downloadIdIndex);
               String downloadStatusValue = cursor.isNull(downloadStatusIndex) ? null : cursor.getString(downloadStatusIndex);
               DownloadState downloadStatus = dao.jsonMapper1.decodeDownloadStatus(downloadStatusValue);
               String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
               String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
               String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
               String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
               // The per-row decoding is the same as in the other three blocks; a column that is
               // added or renamed has to change in all of them, or the branches will build
               // different Episodes from the same row.
               ContentType mediaType = EpisodeDaoImpl.toMediaType(dao, cursor.getString(typeIndex));
               String videoLink = cursor.isNull(videoLinkIndex) ? null : cursor.getString(videoLinkIndex);
               int duration = cursor.getInt(durationIndex);
               String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
               boolean isBookmarked = cursor.getInt(isBookmarkedIndex) != 0;
               String imageBigger = cursor.isNull(imageBiggerIndex) ? null : cursor.getString(imageBiggerIndex);
               int views = cursor.getInt(viewsIndex);
               String chaptersValue = cursor.isNull(chaptersIndex) ? null : cursor.getString(chaptersIndex);
               List chapters = ListJsonDecoder.toChapters(chaptersValue);
               String podcastName = cursor.isNull(podcastNameIndex) ? null : cursor.getString(podcastNameIndex);
               String podcastId = cursor.isNull(podcastIdIndex) ? null : cursor.getString(podcastIdIndex);
               boolean finishedPlaying = cursor.getInt(finishedPlayingIndex) != 0;
               int timeSpentInMinutes = cursor.getInt(timeSpentIndex);
               String premiumTypeValue = cursor.isNull(premiumTypeIndex) ? null : cursor.getString(premiumTypeIndex);
               PremiumType premiumType = PremiumTypeConverter.toPremiumType(premiumTypeValue);
               String audioAdValue = cursor.isNull(audioAdIndex) ? null : cursor.getString(audioAdIndex);
               List audioAdTimestamps = EpisodeJsonConverter.toTimestamps(audioAdValue);
               List videoAdTimestamps = EpisodeJsonConverter.toTimestamps(cursor.isNull(videoAdIndex) ? null : cursor.getString(videoAdIndex));
               String additionalDataValue = cursor.isNull(additionalDataIndex) ? null : cursor.getString(additionalDataIndex);
               AdditionalData additionalData = dao.jsonMapper2.decodeAdditionalData(additionalDataValue);
               String defaultRemote = cursor.isNull(defaultRemoteIndex) ? null : cursor.getString(defaultRemoteIndex);
               String defaultLocal = cursor.isNull(defaultLocalIndex) ? null : cursor.getString(defaultLocalIndex);
               String defaultVersion = cursor.isNull(defaultVersionIndex) ? null : cursor.getString(defaultVersionIndex);
               DownloadableTrackDTO defaultTrack = new DownloadableTrackDTO(defaultRemote, defaultLocal, defaultVersion);
               // The music-free track exists only if at least one of its columns is set.
               DownloadableTrackDTO musicFreeTrack;
               if (cursor.isNull(musicFreeRemoteIndex) && cursor.isNull(musicFreeLocalIndex) && cursor.isNull(musicFreeVersionIndex)) {
                  musicFreeTrack = null;
               } else {
                  String musicFreeRemote = cursor.isNull(musicFreeRemoteIndex) ? null : cursor.getString(musicFreeRemoteIndex);
                  String musicFreeLocal = cursor.isNull(musicFreeLocalIndex) ? null : cursor.getString(musicFreeLocalIndex);
                  String musicFreeVersion = cursor.isNull(musicFreeVersionIndex) ? null : cursor.getString(musicFreeVersionIndex);
                  musicFreeTrack = new DownloadableTrackDTO(musicFreeRemote, musicFreeLocal, musicFreeVersion);
               }

               // Same positional argument order as in queryAll; the String parameters must stay in
               // step with the Episode constructor.
               Episode episode = new Episode(name, image, description, mediaType, defaultTrack, videoLink, duration, createdAt, isBookmarked, imageBigger, views, chapters, podcastName, podcastId, finishedPlaying, timeSpentInMinutes, musicFreeTrack, premiumType, audioAdTimestamps, videoAdTimestamps, additionalData);
               list.add(new DownloadedMediaDTO(id, episode, downloadId, downloadStatus, updatedAt));
            }

            // The query is still unreleased when the list is returned, so call on a type 0
            // callable can run the same statement again.
            return list;
         } finally {
            // Only the cursor is closed here; releasing the query is left to finalize, which
            // checks for the same type 0.
            cursor.close();
         }
      }
      // Type 1 yields the same list shape as type 0, but queryAll releases the query at the end of
      // its read.
      case 1:
         return this.queryAll();
      // Type 2 reads only the first row, through queryFirst, and returns null when nothing
      // matched.
      case 2:
         return this.queryFirst();
      // Any other value, such as 3 or -1, lands here and repeats queryFirst's first-row read
      // inline, including its null result for an empty cursor.
      default: {
         EpisodeDaoImpl dao = this.dao;
         TelberiaDatabase_Impl database = dao.database;
         RoomSQLiteQuery query = this.query;
         // Opened outside the try, as in queryFirst, so the finally only covers failures after the
         // cursor exists.
         Cursor cursor = PodcastComposables.query(database, query);
         Object result;
         try {
            int idIndex = UiUtils.queryCursor(cursor, "id");
            int downloadIdIndex = UiUtils.queryCursor(cursor, "downloadId");
            int downloadStatusIndex = UiUtils.queryCursor(cursor, "downloadStatus");
            int updatedAtIndex = UiUtils.queryCursor(cursor, "updatedAt");
            int nameIndex = UiUtils.queryCursor(cursor, "name");
            int imageIndex = UiUtils.queryCursor(cursor, "image");
            int descriptionIndex = UiUtils.queryCursor(cursor, "description");
            int typeIndex = UiUtils.queryCursor(cursor, "type");
            int videoLinkIndex = UiUtils.queryCursor(cursor, "videoLink");
            int durationIndex = UiUtils.queryCursor(cursor, "duration");
            int createdAtIndex = UiUtils.queryCursor(cursor, "createdAt");
            int isBookmarkedIndex = UiUtils.queryCursor(cursor, "isBookmarked");
            int imageBiggerIndex = UiUtils.queryCursor(cursor, "imageBigger");
            int viewsIndex = UiUtils.queryCursor(cursor, "views");
            int chaptersIndex = UiUtils.queryCursor(cursor, "chapters");
            int podcastNameIndex = UiUtils.queryCursor(cursor, "podcastName");
            int podcastIdIndex = UiUtils.queryCursor(cursor, "podcastId");
            int finishedPlayingIndex = UiUtils.queryCursor(cursor, "finishedPlaying");
            int timeSpentIndex = UiUtils.queryCursor(cursor, "timeSpentInMinutes");
            int premiumTypeIndex = UiUtils.queryCursor(cursor, "premiumType");
            int audioAdIndex = UiUtils.queryCursor(cursor, "audioAdTimestamps");
            int videoAdIndex = UiUtils.queryCursor(cursor, "videoAdTimestamps");
            int additionalDataIndex = UiUtils.queryCursor(cursor, "mediaTypeAdditionalData");
            int defaultRemoteIndex = UiUtils.queryCursor(cursor, "default_remote");
            int defaultLocalIndex = UiUtils.queryCursor(cursor, "default_local");
            int defaultVersionIndex = UiUtils.queryCursor(cursor, "default_version_identifier");
            int musicFreeRemoteIndex = UiUtils.queryCursor(cursor, "musicfree_remote");
            int musicFreeLocalIndex = UiUtils.queryCursor(cursor, "musicfree_local");
            int musicFreeVersionIndex = UiUtils.queryCursor(cursor, "musicfree_version_identifier");
            // Stays null unless moveToFirst finds a row.
            result = null;
            if (cursor.moveToFirst()) {
               String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
               String downloadId = cursor.isNull(downloadIdIndex) ? null : cursor.getString(downloadIdIndex);
               String downloadStatusValue = cursor.isNull(downloadStatusIndex) ? null : cursor.getString(downloadStatusIndex);
               DownloadState downloadStatus = dao.jsonMapper1.decodeDownloadStatus(downloadStatusValue);
               String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
               String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
               String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
               String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
               ContentType mediaType = EpisodeDaoImpl.toMediaType(dao, cursor.getString(typeIndex));
               String videoLink = cursor.isNull(videoLinkIndex) ? null : cursor.getString(videoLinkIndex);
               int duration = cursor.getInt(durationIndex);
               String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
               boolean isBookmarked = cursor.getInt(isBookmarkedIndex) != 0;
               String imageBigger = cursor.isNull(imageBiggerIndex) ? null : cursor.getString(imageBiggerIndex);
               int views = cursor.getInt(viewsIndex);
               String chaptersValue = cursor.isNull(chaptersIndex) ? null : cursor.getString(chaptersIndex);
               List chapters = ListJsonDecoder.toChapters(chaptersValue);
               String podcastName = cursor.isNull(podcastNameIndex) ? null : cursor.getString(podcastNameIndex);
               String podcastId = cursor.isNull(podcastIdIndex) ? null : cursor.getString(podcastIdIndex);
               boolean finishedPlaying = cursor.getInt(finishedPlayingIndex) != 0;
               int timeSpentInMinutes = cursor.getInt(timeSpentIndex);
               String premiumTypeValue = cursor.isNull(premiumTypeIndex) ? null : cursor.getString(premiumTypeIndex);
               PremiumType premiumType = PremiumTypeConverter.toPremiumType(premiumTypeValue);
               String audioAdValue = cursor.isNull(audioAdIndex) ? null : cursor.getString(audioAdIndex);
               List audioAdTimestamps = EpisodeJsonConverter.toTimestamps(audioAdValue);
               List videoAdTimestamps = EpisodeJsonConverter.toTimestamps(cursor.isNull(videoAdIndex) ? null : cursor.getString(videoAdIndex));
               String additionalDataValue = cursor.isNull(additionalDataIndex) ? null : cursor.getString(additionalDataIndex);
               AdditionalData additionalData = dao.jsonMapper2.decodeAdditionalData(additionalDataValue);
               String defaultRemote = cursor.isNull(defaultRemoteIndex) ? null : cursor.getString(defaultRemoteIndex);
               String defaultLocal = cursor.isNull(defaultLocalIndex) ? null : cursor.getString(defaultLocalIndex);
               String defaultVersion = cursor.isNull(defaultVersionIndex) ? null : cursor.getString(defaultVersionIndex);
               // As in every branch, the default track exists even when all its columns are NULL,
               // while the music-free track below may be null.
               DownloadableTrackDTO defaultTrack = new DownloadableTrackDTO(defaultRemote, defaultLocal, defaultVersion);
               // The music-free track exists only if at least one of its columns is set.
               DownloadableTrackDTO musicFreeTrack;
               if (cursor.isNull(musicFreeRemoteIndex) && cursor.isNull(musicFreeLocalIndex) && cursor.isNull(musicFreeVersionIndex)) {
                  musicFreeTrack = null;
               } else {
                  String musicFreeRemote = cursor.isNull(musicFreeRemoteIndex) ? null : cursor.getString(musicFreeRemoteIndex);
                  String musicFreeLocal = cursor.isNull(musicFreeLocalIndex) ? null : cursor.getString(musicFreeLocalIndex);
                  String musicFreeVersion = cursor.isNull(musicFreeVersionIndex) ? null : cursor.getString(musicFreeVersionIndex);
                  musicFreeTrack = new DownloadableTrackDTO(musicFreeRemote, musicFreeLocal, musicFreeVersion);
               }

               Episode episode = new Episode(name, image, description, mediaType, defaultTrack, videoLink, duration, createdAt, isBookmarked, imageBigger, views, chapters, podcastName, podcastId, finishedPlaying, timeSpentInMinutes, musicFreeTrack, premiumType, audioAdTimestamps, videoAdTimestamps, additionalData);
               // Only the first row becomes a DTO; the cursor is not advanced past it.
               result = new DownloadedMediaDTO(id, episode, downloadId, downloadStatus, updatedAt);
            }
         } finally {
            cursor.close();
            // Released here because finalize does not release the query for any type other than 0.
            query.release();
         }

         // Returned only after the cursor is closed and the query released.
         return result;
      }
      }
   }

   // The observed query (type 0) keeps its statement until this callable is collected.
   @Override
   public void finalize() throws Throwable {
      // finalize runs on the collector's schedule, not at a fixed point, so a type 0 statement
      // stays out of Room's pool until the callable is collected.
      switch (this.queryType) {
      case 0:
         // Releases the query that case 0 of call left open; for type 0 this happens even if call
         // was never invoked.
         this.query.release();
         // Returns without calling super.finalize, which is Object's and does nothing.
         return;
      default:
         // Other types release the query inside call, so only the inherited finalize runs here.
         super.finalize();
         return;
      }
   }
}
