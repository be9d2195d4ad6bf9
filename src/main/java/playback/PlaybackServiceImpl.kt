package playback

/** The media3 player the app plays through, as the notification, the media service and the player store see it. */
typealias PlaybackServiceImpl = androidx.media3.common.Player
