/*
 * Draws a details bottom sheet's header and its option rows in Compose, inside LoweredUi.run with
 * the caller's composer. The header row puts optional artwork beside a text column holding the
 * title and an optional subtitle. Below it, each option is passed unchanged to LoweredUi.ItemRow,
 * so how each row draws and reacts to clicks depends on the option itself.
 */
package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.widget.LoweredUi
import coil.compose.AsyncImage
import header.HeaderModel

/** The sections of a details bottom sheet. */
object HeaderSections {
    /** The sheet's header (artwork, title, subtitle), then one row per entry of [options] (their clicks are the option models' own). */
    @JvmStatic
    fun headerSection(model: HeaderModel, options: List<*>, composer: Composer, changed: Int) = LoweredUi.run(composer) {
        // The full-width column stacks the header row above the option rows, which follow in list
        // order.
        Column(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // With no artwork the image is skipped, so spacedBy adds no 12dp gap and the text
                // starts at the padding edge.
                if (model.artwork != null) {
                    AsyncImage(
                        model = model.artwork, contentDescription = null, contentScale = ContentScale.Crop,
                        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                    )
                }
                // weight(1f) gives the text column the width left after the image and gap, so long
                // text ellipsizes instead of overflowing.
                Column(Modifier.weight(1f)) {
                    Text(model.title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    model.subtitle?.let {
                        Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
            // An empty options list draws only the header.
            options.forEach { option -> LoweredUi.ItemRow(option, null, Modifier) }
        }
    }
}
