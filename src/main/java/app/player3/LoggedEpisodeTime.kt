/*
 * Serializable record of an episode's logged playing time, type and last listen; the finished and
 * synced flags default to false.
 */
package app.player3

import app.home.model2.ContentType as PlayableType
import kotlinx.serialization.Serializable

@Serializable
data class LoggedEpisodeTime(
    val episodeId: String,
    val playingTime: Int,
    val playableType: PlayableType,
    val lastListenAt: String?,
    val finishedPlaying: Boolean = false,
    val isSynced: Boolean = false
)
