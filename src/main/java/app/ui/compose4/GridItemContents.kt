/*
 * Supplies two placeholder cell bodies for lazy grids. Each is a rounded box filled with the
 * theme's surface-variant colour, and both ignore the cell index they receive.
 */
package app.ui.compose4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The loading placeholder cells of the grid screens: square cells (vertical grids) and short wide cells. */
object GridItemContents {
    /**
     * Padding comes before the width and aspect ratio, so the square is measured inside the 8dp
     * inset: a 120dp-wide cell gives a 104dp square.
     */
    @JvmField
    val verticalItem: @Composable LazyGridItemScope.(Int) -> Unit = {
        Box(
            Modifier.padding(8.dp).fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
        )
    }

    /**
     * The height is fixed at 56dp whatever the width. The clip comes before the background so the
     * fill takes the 8dp rounded corners.
     */
    @JvmField
    val horizontalItem: @Composable LazyGridItemScope.(Int) -> Unit = {
        Box(
            Modifier.padding(8.dp).fillMaxWidth().height(56.dp).clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
        )
    }
}
