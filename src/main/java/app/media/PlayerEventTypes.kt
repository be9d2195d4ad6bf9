package app.media

import androidx.media3.common.MediaMetadata

/** A player position (media3 Player.PositionInfo): positionMs, the media item index. */
typealias PositionInfo = androidx.media3.common.Player.PositionInfo

/** A playback failure (media3 PlaybackException). */
typealias PlaybackError = androidx.media3.common.PlaybackException

/** The player's track groups (media3 Tracks). */
typealias TracksInfo = androidx.media3.common.Tracks

/** A playable item with its metadata and tag (media3 MediaItem). */
typealias MediaItemData = androidx.media3.common.MediaItem

/** The metadata [builder] holds (MediaMetadata's builder constructor, R8 name). */
fun ItemDescription(builder: MediaMetadata.Builder): MediaMetadata = builder.build()
