package app.player2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.home.model2.ContentType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable

/** The playing_log row of [id], or null (suspending form of the Java member). */
suspend fun PlayingLogRepository.findPlayingLog(id: String): LoggedEpisodeTimeDto? {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM playing_log WHERE episodeId = ?", 1)
    query.bindString(1, id)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), PlayingLogQueryCallable(this, query, 1)) as LoggedEpisodeTimeDto?
}

/**
 * Saves how far [id] was played: the row is written (or replaced) with [playingTime], [type], the current time as
 * lastListenAt and not synced; a finished flag already stored is kept.
 */
suspend fun PlayingLogRepository.fetchEpisodeAndSave(
    id: String,
    playingTime: Int,
    type: ContentType,
    contentId: String,
    isAudiobook: Boolean,
) {
    val existing = findPlayingLog(id)
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val row = LoggedEpisodeTimeDto(
        episodeId = id,
        playingTime = playingTime,
        mediaType = type,
        lastListenAt = format.format(Date()),
        finishedPlaying = existing?.finishedPlaying,
        isSynced = false,
    )
    CoroutinesRoom.execute(__db, true, Callable {
        val adapter = __insertionAdapterOfLoggedEpisodeTimeDto
        val statement = adapter.acquire()
        try {
            adapter.bind(statement, row)
            statement.executeInsert()
        } finally {
            adapter.release(statement)
        }
    })
}
