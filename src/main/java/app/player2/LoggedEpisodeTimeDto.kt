package app.player2

import app.home.model2.ContentType

/**
 * One row of playing_log: how far (seconds) an item was played, its kind, when it was last listened
 * to, whether it was played to the end and whether the row has been sent to the backend.
 */
data class LoggedEpisodeTimeDto(
    val episodeId: String?,
    val playingTime: Int,
    val mediaType: ContentType,
    val lastListenAt: String? = null,
    val finishedPlaying: Boolean? = null,
    val isSynced: Boolean? = null,
)
