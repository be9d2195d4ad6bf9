/*
 * Draws one episode search result for callers that pass a composer directly: ResultRow runs the
 * private ResultRowContent in that composer, which lays a cropped poster beside a title and an
 * optional subtitle line, and hands the row to the callbacks on click.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.rowcallbacks.RowCallbacks
import app.rows.RowItem
import coil.compose.AsyncImage

/** The rows of the search results, called from lowered code. */
object SearchAction {
    /**
     * An episode result row: the poster, the title, the podcast name and the release date; a click hands
     * [row] to [callbacks].
     */
    @JvmStatic
    fun ResultRow(row: RowItem, callbacks: RowCallbacks, composer: Composer, changed: Int) {
        // The composable lambda runs as a plain function on the caller's composer, with 0 as its
        // changed flags.
        val body: @Composable () -> Unit = { ResultRowContent(row, callbacks) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun ResultRowContent(row: RowItem, callbacks: RowCallbacks) {
        // Clicks are off when row.isEnabled is false; clickable comes before padding, so the whole
        // padded row is the touch target.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = row.isEnabled) { callbacks(row) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            AsyncImage(
                model = row.posterUrl, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
            )
            // The weight lets the text column take the width left after the 56dp poster and the
            // 12dp gap, so long text ellipsizes instead of pushing the row wider.
            Column(Modifier.weight(1f)) {
                Text(row.title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // A blank date is dropped and a null podcast name is skipped; for example, "Show
                // A" with date "" gives "Show A", and both missing gives "".
                val subtitle = listOfNotNull(row.podcastName, row.releaseDate.takeIf { it.isNotBlank() }).joinToString(" · ")
                if (subtitle.isNotEmpty()) {
                    Text(subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}
