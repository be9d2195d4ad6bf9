package app.util

import androidx.media3.common.Player
import androidx.media3.common.util.Util

/** Media helpers shared by the playback receivers: the platform SDK level and the play/pause button actions. */
object MediaUtil {
    @JvmField
    val SDK_INT: Int = Util.SDK_INT

    /** Prepares, restarts at the end or plays, as a notification's play button does. */
    @JvmStatic
    fun handlePlay(player: Player): Boolean = Util.handlePlayButtonAction(player)

    @JvmStatic
    fun handlePause(player: Player): Boolean = Util.handlePauseButtonAction(player)
}
