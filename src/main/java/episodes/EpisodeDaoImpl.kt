package episodes

import androidx.room.RoomDatabase

/** Room's implementation of EpisodeDao for DownloadedEpisodesDatabase. */
class EpisodeDaoImpl(database: RoomDatabase) : EpisodeDao(database)
