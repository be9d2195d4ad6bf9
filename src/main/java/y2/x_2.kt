package y2

/** ExoPlayer under its shortened name (the car's player as the media service holds it). */
typealias x_2 = androidx.media3.exoplayer.ExoPlayer
