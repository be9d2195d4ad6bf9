/*
 * Lays out a loading skeleton in a column with 16 dp gaps. The first row holds two placeholder
 * items, a stretching block and a fixed 40 dp block. Below it come M() and one placeholder line
 * padded 8 dp vertically.
 */
package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.widget.M
import components.PlaceholderLines
import placeholder.PlaceholderBlock
import placeholder.PlaceholderItem

@Composable
fun LazyItemsContent() {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PlaceholderItem()
            PlaceholderItem()
            // weight(1f) lets this block take whatever row width the other three children leave.
            PlaceholderBlock(modifier = Modifier.weight(1f))
            PlaceholderBlock(modifier = Modifier.width(40.dp))
        }
        M()
        PlaceholderLines(Modifier.padding(vertical = 8.dp), 1)
    }
}
