package episodes

import androidx.room.RoomDatabase

/**
 * DAO of DownloadedEpisodesDatabase's episodes table. The sources call none of its queries (the
 * app reads and writes episodes through TelberiaDatabase's app.media.query.EpisodeDaoImpl), so it
 * only keeps its database.
 */
abstract class EpisodeDao(val database: RoomDatabase)
