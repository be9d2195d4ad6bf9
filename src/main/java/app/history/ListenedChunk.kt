/*
 * Records one finished stretch of listening to a clip: clip and show identity, start and end
 * positions, seconds listened, total duration and start and end timestamps.
 */
package app.history

import app.home.model2.ContentType
import app.home.model2.PremiumType
import app.player3.MediaType

/**
 * chunkId defaults to wall-clock milliseconds, so chunks built in one millisecond get equal ids.
 */
data class ListenedChunk(
  val chunkId: Long = System.currentTimeMillis(),
  val clipId: String,
  val clipTitle: String,
  val clipType: ContentType,
  val clipFormat: MediaType,
  val clipExclusivityType: PremiumType?,
  val showId: String,
  val showName: String,
  val clipStartTimeInSeconds: Int,
  val clipEndTimeInSeconds: Int,
  val durationListenedInSeconds: Int,
  val totalClipDurationInSeconds: Int,
  val startTimestamp: Long,
  val endTimestamp: Long,
)
