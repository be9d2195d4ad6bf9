/*
 * Holds a listening stretch still in progress: clip and show identity, start position and
 * timestamp, total duration, and the music-free and trim-silence settings, with no end values.
 */
package app.history

import app.home.model2.ContentType
import app.home.model2.PremiumType
import app.player3.MediaType

data class OngoingListeningChunk(
  val clipId: String,
  val clipTitle: String,
  val clipType: ContentType,
  val clipFormat: MediaType,
  val clipExclusivityType: PremiumType?,
  val showId: String,
  val showName: String,
  val clipStartTimeInSeconds: Int,
  val totalClipDurationInSeconds: Int,
  val startTimestamp: Long,
  val musicFreeMode: Boolean,
  val trimSilence: Boolean,
)
