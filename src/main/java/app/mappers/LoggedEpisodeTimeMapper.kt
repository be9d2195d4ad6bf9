package app.mappers

import app.player2.LoggedEpisodeTimeDto
import app.player3.LoggedEpisodeTime

/** A playing_log row as the player reads it; a row without flags counts as unfinished and unsynced. */
fun LoggedEpisodeTimeDto.toPlayableItem(): LoggedEpisodeTime = LoggedEpisodeTime(
    episodeId = episodeId.orEmpty(),
    playingTime = playingTime,
    playableType = mediaType,
    lastListenAt = lastListenAt,
    finishedPlaying = finishedPlaying ?: false,
    isSynced = isSynced ?: false,
)
