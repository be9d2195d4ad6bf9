package app.playback.tracking

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.player2.LogDeleteCallable
import app.player2.LoggedEpisodeTimeDto
import app.player2.PlayerPreferences
import app.player2.PlayingLogQueryCallable
import app.player2.PlayingLogRepository
import app.player3.LoggedEpisodeTime
import app.mappers.toPlayableItem
import java.util.Date

/** The playing-log table behind the player preferences. */
val PlayerPreferences.dao: PlayingLogRepository
    get() = playingLogRepository

/** Every stored playing log ("SELECT * FROM playing_log"); a row without flags reads as unfinished and unsynced. */
@Suppress("UNCHECKED_CAST")
suspend fun PlayerPreferences.allPlayingLogs(): List<LoggedEpisodeTime> {
    val repository = playingLogRepository
    val query = RoomSQLiteQuery.acquire("SELECT * FROM playing_log", 0)
    val logs = CoroutinesRoom.execute(
        repository.__db, false, CancellationSignal(), PlayingLogQueryCallable(repository, query, 0)
    ) as Iterable<LoggedEpisodeTimeDto>
    return logs.map { it.toPlayableItem() }
}

/** Deletes the playing log of [episodeId] ("DELETE FROM playing_log WHERE episodeId = ?"). */
suspend fun PlayingLogRepository.delete(episodeId: String?) {
    CoroutinesRoom.execute(__db, true, LogDeleteCallable(this, episodeId, 0))
}

/** This ISO-8601 date (a playing log's lastListenAt); null when it does not parse. */
fun String.parseDate(): Date? = app.episode.parseDate(this)
