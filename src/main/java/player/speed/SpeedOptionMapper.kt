package player.speed

import player.ui.PlaybackSpeed

/** The playback rate a picked speed option stands for. */
object SpeedOptionMapper {
    @JvmStatic
    fun toValue(option: PlaybackSpeed): Float = option.speed
}
