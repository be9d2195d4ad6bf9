/*
 * Holds the resolved values for drawing the episode-details play button: remaining time, progress,
 * icon, colours, sizes and arrangement.
 */
package app.podcast.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

data class EpisodeDetailsPlayButtonUIModel(
    val remainingTime: Int,
    val progress: Float,
    val playButtonIcon: u0.f_2,
    val iconColor: Color,
    val iconSize: Dp,
    val textColor: Color,
    val textSize: TextUnit,
    val backgroundColor: Color,
    val horizontalArrangement: A.f_2,
)
