/*
 * Draws a card of episodes. A header row shows the bold title and a pluralized count label, then a
 * 16dp gap, then one row per item. Content extends ColumnScope, so it must be called from inside a
 * Column. The header uses the count argument rather than items.size, so the two can differ. Each
 * row receives onSelect and onItemAction directly, plus a per-item click object built from that
 * item and the shared handler state.
 */
package app.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.podcast.ui2.EpisodeUIModel
import app.ui4.getQuantityStringResource
import com.bumptech.glide.ItemRow

class CardItemsContent(
    private val title: String,
    private val count: Int,
    private val items: List<EpisodeUIModel>,
    private val onSelect: (EpisodeUIModel) -> Unit,
    private val onItemAction: (EpisodeUIModel) -> Unit,
    private val handler: MutableState<EpisodeCategoryUIModel?>
) {

    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // The count is passed twice, once to choose the plural form and once as the format
                // argument, so a count of 3 picks the plural text and shows 3 in it. Weight 1f
                // gives this label the width the title leaves over.
                Text(
                    text = getQuantityStringResource(Res.plurals.num_shows, count, count),
                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                    color = AppColors.secondaryText(MaterialTheme.colorScheme),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Spacer(Modifier.height(16.dp))
            Column(modifier = Modifier) {
                // All items are composed at once in a plain Column rather than a lazy list, so a
                // long list is laid out in full.
                for (item in items) {
                    // Cached per item so the row keeps the same click handler across recompositions
                    val onClick = remember(item) { TextLayoutCache(item, handler) }
                    ItemRow(item, onSelect, onClick, onItemAction)
                }
            }
        }
    }
}
