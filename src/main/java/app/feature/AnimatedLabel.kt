/*
 * Draws a text label centered on a rounded pill in the given colors. The class holds the two
 * colors, and its invoke composable builds the modifier chain and the Box that holds the Text.
 */
package app.feature

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feature.labelTextStyle

/**
 * Rounded label with a centered text, shown inside an animated visibility block.
 */
class AnimatedLabel(
    val backgroundColor: Color,
    val textColor: Color,
) {
    @Composable
    operator fun invoke(visibility: AnimatedVisibilityScope) {
        // Order matters here. The 24dp horizontal padding comes before clip and background, so it
        // stays outside the colored area. The 16dp vertical padding comes after them, so it grows
        // the pill around the text. RoundedCornerShape(30) rounds the corners by 30 percent of the
        // shorter side, and the clip is what rounds the rectangle-shaped background.
        val modifier = androidx.compose.foundation.layout.d_2.r(
            androidx.compose.foundation.layout.d_2.c(Modifier.padding(horizontal = 24.dp), 1.0f),
        )
            .clip(RoundedCornerShape(30))
            .background(backgroundColor, RectangleShape)
            .padding(vertical = 16.dp)
        Box(modifier) {
            val string = stringResource(2131952270)
            Text(
                text = string,
                modifier = Modifier.align(Alignment.Center),
                color = textColor,
                style = MaterialTheme.typography.labelTextStyle(),
            )
        }
    }
}
