/*
 * Serializable snapshot of a clip being listened to, holding clip and show details, positions in
 * seconds, a start timestamp and two playback flags.
 */
package app.playback.tracking

import kotlinx.serialization.Serializable

@Serializable
data class OngoingListeningChunkDTO(
    val clipId: String,
    val clipTitle: String,
    val clipType: String,
    val clipFormat: String,
    val clipExclusivityType: String? = null,
    val showId: String,
    val showName: String,
    val clipStartTimeInSeconds: Int,
    val totalClipDurationInSeconds: Int,
    val startTimestamp: Long,
    val musicFreeMode: Boolean,
    val trimSilence: Boolean,
)
