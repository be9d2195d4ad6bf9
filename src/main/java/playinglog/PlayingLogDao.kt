package playinglog

import androidx.room.RoomDatabase

/**
 * DAO of DownloadedEpisodesDatabase's playing_log table. The sources call none of its queries (the
 * app's playing log goes through TelberiaDatabase's app.player2.PlayingLogRepository), so it only
 * keeps its database.
 */
class PlayingLogDao(val database: RoomDatabase)
