package player.ui

/** One of the speeds the speed picker offers. */
typealias SpeedOption = PlaybackSpeed
