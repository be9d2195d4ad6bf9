/*
 * Draws one cell of a card grid for lowered callers. GridCell takes an explicit Composer and calls
 * the private composable Cell through it. Cell lays out a clickable column: a square, cropped
 * cover loaded by Coil, a title, and an optional subtitle. A click passes the entry to the
 * handler.
 */
package app.gridcells

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.grid.GridEntry
import app.gridhandlers.GridEntryHandler
import coil.compose.AsyncImage

/** The cells of a card grid (the audiobooks of the search results), called from lowered code. */
object GridCells {
    /** A grid cell: the square cover, the title and the subtitle; a click hands [entry] to [handler]. */
    @JvmStatic
    fun GridCell(entry: GridEntry, handler: GridEntryHandler, composer: Composer, changed: Int) {
        // The body is wrapped in a composable lambda so it can be invoked with the caller's
        // composer, with 0 as its changed value.
        val body: @Composable () -> Unit = { Cell(entry, handler) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Cell(entry: GridEntry, handler: GridEntryHandler) {
        // clickable comes before padding, so the 4.dp padding is part of the touch area.
        Column(Modifier.fillMaxWidth().clickable { handler(entry) }.padding(4.dp)) {
            // aspectRatio(1f) on a full-width image makes the cover square, and Crop fills that
            // square by cutting off the overflow; the title serves as the content description.
            AsyncImage(
                model = entry.imageUrl, contentDescription = entry.title, contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)),
            )
            // A title longer than two lines is cut off with an ellipsis.
            Text(entry.title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // When subtitle is null, no second line is laid out and the cell is shorter.
            entry.subtitle?.let {
                Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
